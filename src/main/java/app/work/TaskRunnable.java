/*
 * Runnable that carries many unrelated deferred actions through one class. The int kind chosen at
 * construction selects a branch in run(), which casts target and argument to the types that branch
 * expects. The branches save rollout assignments, schedule a delayed profile-install task, tag
 * views, complete or feed dependency providers, and run work under given thread settings. Others
 * settle a callable's result, force a transport send, finish a scheduled job, or forward to ad SDK
 * helpers. A runnable whose objects don't match its kind's casts fails with ClassCastException
 * when run.
 */
package app.work;

import A5.n_2;

import C0.k_2;

import D4.d_2;
import D4.e_2;

import E.B_2;

import G3.o_2;
import G3.q_2;

import G5.j;

import H3.i_2;

import N3.m_2;

import O3.v0_2;

import P1.r_2;

import X5.l_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.ae;
import com.inmobi.media.c1_2;
import com.inmobi.media.e2_2;
import com.inmobi.media.ec;
import com.inmobi.media.g_2;
import com.inmobi.media.gc;
import com.inmobi.media.h8;
import com.inmobi.media.k2_2;
import com.inmobi.media.l5_2;
import com.inmobi.media.m2_2;
import com.inmobi.media.n7;
import com.inmobi.media.n8;
import com.inmobi.media.od;
import com.inmobi.media.q2;
import com.inmobi.media.u8;
import com.inmobi.media.ye;

import io.sentry.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import k6.h_2;

import org.json.JSONObject;

import p.s1_2;

import p4.b_2;

import app.version.c_2;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector for run(); 0 to 28 have their own cases and any other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * target is usually the receiver of the action and argument its input; both are held as Object
     * and only cast inside run().
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: target comes first, then the kind, then the
     * argument.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Completes a one-shot provider: target's b field must still hold the q_2.d sentinel,
     * otherwise provide() has already run and an IllegalStateException is thrown.
     */
    private final void completeProvider() {
        q_2 deferred = (q_2) this.target;
        b_2 provider = (b_2) this.argument;
        if (deferred.b == q_2.d) {
            p4.a_2 handler;
            // Taking the pending handler, clearing it and storing the provider happen together
            // under the object's lock, so the handler is handed out once.
            synchronized (deferred) {
                handler = deferred.a;
                deferred.a = null;
                deferred.b = provider;
            }
            // The handler is invoked after the lock is released, so its callback does not run
            // while holding the deferred object's monitor.
            handler.f(provider);
            return;
        }
        throw new IllegalStateException("provide() can be called only once.");
    }

    /**
     * Adds a provider to a lazily filled set: while b is null the provider itself is queued in a,
     * and once b exists the provider's value is fetched with get() and added directly.
     */
    private final void deliverValue() {
        o_2 lazySet = (o_2) this.target;
        b_2 provider = (b_2) this.argument;
        // Holding the lock across the null check and the add keeps the choice between a and b
        // consistent with other code locking the same object.
        synchronized (lazySet) {
            if (lazySet.b == null) {
                lazySet.a.add(provider);
            } else {
                lazySet.b.add(provider.get());
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.kind) {
            // Converts each rollout assignment into a record and, when the store reports a change,
            // passes a task built from the store's snapshot to persistence.b.q.
            case 0:
                c_2 dispatcher = (c_2) this.target;
                d_2 rolloutsState = (d_2) this.argument;
                dispatcher.getClass();
                h_2.f(rolloutsState, "rolloutsState");
                s1_2 persistence = (s1_2) dispatcher.b;
                Set assignments = rolloutsState.a;
                h_2.e(assignments, "rolloutsState.rolloutAssignments");
                Iterable iterable = (Iterable) assignments;
                ArrayList arrayList = new ArrayList<>(l_2.K(iterable));
                for (e_2 entry : (Iterable<e_2>) iterable) {
                    D4.c_2 assignment = (D4.c_2) entry;
                    String rolloutId = assignment.b;
                    String variantId = assignment.d;
                    String parameterValue = assignment.e;
                    String parameterKey = assignment.c;
                    long templateVersion = assignment.f;
                    L5.a_2 encoder = m_2.a;
                    // values longer than 256 characters are cut
                    String value = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
                    // Record arguments go in this order: rollout id, variant id, value, parameter
                    // key, then template version.
                    arrayList.add(new N3.b_2(rolloutId, variantId, value, parameterKey, templateVersion));
                }
                n_2 store = (n_2) persistence.f;
                synchronized (store) {
                    // The snapshot is only taken when v returns true, and the store's lock is held
                    // across both calls so n() reflects that update.
                    if (((n_2) persistence.f).v(arrayList)) {
                        List snapshot = ((n_2) persistence.f).n();
                        ((f1.n_2) persistence.b).q(new A4.d_2(persistence, 1, snapshot));
                    }
                }
                Log.isLoggable("FirebaseCrashlytics", 3);
                return;
            // Schedules profile-installation work on the main looper; on API 28 and above the
            // handler comes from k_2.a instead of the plain Handler constructor.
            case 1:
                ((ProfileInstallerInitializer) this.target).getClass();
                Handler handler = Build.VERSION.SDK_INT >= 28 ? k_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the task runs
                // between 5000 and 5999 ms after posting.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new C0.h_2((Context) this.argument, 0), jitter + 5000);
                return;
            // Stamps each view with the current System.nanoTime() under tag id p and clears tag id
            // q, skipping either step when its id is -1.
            case 2:
                B_2 tagger = (B_2) this.target;
                int timestampTag = tagger.p;
                View[] views = (View[]) this.argument;
                if (timestampTag != -1) {
                    for (View view : views) {
                        view.setTag(tagger.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagger.q != -1) {
                    int length = views.length;
                    for (; i < length; i++) {
                        views[i].setTag(tagger.q, null);
                    }
                }
                return;
            case 3:
                completeProvider();
                return;
            case 4:
                deliverValue();
                return;
            case 5:
                j binding = (j) this.target;
                binding.f = binding.u((z_2) this.argument);
                return;
            // Applies the configured priority and, if present, StrictMode thread policy to the
            // current thread before running the wrapped task; neither is restored afterwards.
            case 6:
                H3.a_2 threadConfig = (H3.a_2) this.target;
                android.os.Process.setThreadPriority(threadConfig.c);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            // Runs the callable on this thread; its value is passed to p, and an exception thrown
            // in the try block is passed to q.
            case 7:
                Callable callable = (Callable) this.target;
                c_2 resultHolder = (c_2) this.argument;
                try {
                    Object call = callable.call();
                    ((i_2) resultHolder.b).p(call);
                    return;
                } catch (Exception e) {
                    ((i_2) resultHolder.b).q(e);
                    return;
                }
            case 8:
                ((M.n_2) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            // Forces a send at HIGHEST priority when the transport is a non-null P1.q_2; any
            // exception is swallowed so the latch count-down still happens.
            case 9:
                S3.c_2 sender = (S3.c_2) this.target;
                sender.getClass();
                try {
                    P1.q_2 transport = sender.h;
                    M1.d_2 priority = M1.d_2.HIGHEST;
                    if (transport instanceof P1.q_2) {
                        P1.j sendTarget = transport.a.b(priority);
                        r_2.a().d.a(sendTarget, 1);
                    } else if (Log.isLoggable(v0_2.p("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (Exception e2) {
                    // send failures are ignored; the latch is released below
                }
                ((CountDownLatch) this.argument).countDown();
                return;
            // Cases 10 to 28 and the default each hand target and argument to a static method of
            // an ad or transport class; the casts fix which object types each kind must be built
            // with.
            case 10:
                InMobiBanner.a((InMobiBanner) this.target, (j6.a_2) this.argument);
                return;
            case 11:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (od) this.argument);
                return;
            case 12:
                com.inmobi.ads.controllers.a_2.a((Context) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 13:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (JSONObject) this.argument);
                return;
            case 14:
                a_2$e.a((u8) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 15:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (RelativeLayout) this.argument);
                return;
            case 16:
                com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) this.target, (od) this.argument);
                return;
            case 17:
                com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) this.target, (AdMetaInfo) this.argument);
                return;
            case 18:
                com.inmobi.ads.controllers.e_2.r((com.inmobi.ads.controllers.e_2) this.target, (byte[]) this.argument);
                return;
            case 19:
                com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) this.target, (com.inmobi.ads.banner.a_2) this.argument);
                return;
            case 20:
                com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) this.target, (String) this.argument);
                return;
            // Tells the job scheduler the job is done; passing false asks it not to reschedule the
            // job.
            case 21:
                int serviceField = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 22:
                ae.a((ae) this.target, this.argument);
                return;
            case 23:
                c1_2.b((g_2) this.target, (String) this.argument);
                return;
            case 24:
                ec.a((ec) this.target, (gc) this.argument);
                return;
            case 25:
                h8.a((e2_2) this.target, (h8) this.argument);
                return;
            case 26:
                m2_2.a((k2_2) this.target, (l5_2) this.argument);
                return;
            case 27:
                n7.a((n7) this.target, (Context) this.argument);
                return;
            case 28:
                n8.a((n8) this.target, (ye) this.argument);
                return;
            // Any kind outside 0 to 28, including negative values, ends here and is passed to q2.a
            // with a ViewGroup argument.
            default:
                q2.a((q2) this.target, (ViewGroup) this.argument);
                return;
        }
    }
}
