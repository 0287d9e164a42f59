/*
 * Routes many unrelated callback roles through one class. Each instance stores an int kind and one
 * untyped target, and most methods cast target to the type their role needs, such as a session
 * tracker, a layout, a crash-session recorder, a set of library versions or a handler executor.
 * Constructors fix kind and either receive target or build it, and onApplyInsets, onCancel and
 * onConfirm branch on kind. The session methods share the tracker's MeasurementState:
 * checkForegroundState and onSessionBegin set sessionPending, and startSession clears it once a
 * session is logged.
 */
package app.version;

import requests.HandlerExecutor;
import requests.Request;
import requests.RequestRunnable;
import requests.ResponseListener;

import app.dispatch.ViewHelper;

import metrics.AppEventListener;
import metrics.MeasurementState;

import app.billing.RouteRecord;

import app.ui2.ScrollConfig;
import app.ui2.ViewFilter;

import search.ItemFilter;
import search.SearchResultHolder;

import pool.TimedCache;

import scheduling.TaskScheduler;

import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

import crashsession.EventTask;
import crashsession.EventQueue;
import crashsession.SessionRecorder;
import crashsession.SessionState;

import crashreport.BreadcrumbSource;
import crashreport.EventLogger;
import crashevents.EventReceiver;

import delivery.TransportClient;

import views.InsetsState;
import views.InsetsHolder;
import views.ViewTags;
import views.ViewListener;

import scrolling.ScrollListener;

import searchview.QueryTextListener;

import coordinator.ChildLayoutParams;

import callbacks.PayloadTransformer;
import callbacks.UiRunnable;

import sessions.ResultCallback;
import sessions.SessionPayload;

import coroutines.ContinuationHandle;

import app.dispatch3.ResultUtils;

import threads.WorkerThreadFactory;

import connector.AnalyticsBridge;
import connector.AnalyticsBridgeImpl;

import providers.ComponentProvider;

import debugui.AdIdFragment;

import testsuite.AdvertisingIdStore;
import testsuite.SuiteState;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;
import com.google.android.gms.internal.ads.U8;
import com.google.android.gms.internal.measurement.zzoc;
import com.google.android.gms.internal.measurement.zzod;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzeu;
import com.google.android.gms.measurement.internal.zzey;
import com.google.android.gms.measurement.internal.zzfa;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzip;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentDispatcher implements ViewHelper, zzr, zzeu, AppEventListener, OnCompleteListener, Continuation, ViewListener, ViewFilter, QueryTextListener, ScrollListener, BreadcrumbSource, EventReceiver, EventLogger {

    public static volatile ComponentDispatcher instance;
    /**
     * Role-specific object that each method casts to its own expected type, so calling a method
     * meant for another role fails with ClassCastException.
     */
    public Object target;
    /**
     * Fixed at construction. onApplyInsets, onCancel and onConfirm pick their branch from it,
     * while the other methods rely on target already holding the right type.
     */
    public final int kind;

    public ComponentDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Synchronizes on this dispatcher, not on the set, and expects target to be a LinkedHashSet
     * such as the one built for kind 26.
     */
    public synchronized void removeRoute(RouteRecord route) {
        ((LinkedHashSet)target).remove(route);
    }

    /**
     * Kind 21 with a pool that has no core threads, no thread limit and a SynchronousQueue. Each
     * task is handed straight to an idle thread or a new one, and threads idle for 60 seconds
     * exit.
     */
    public ComponentDispatcher(WorkerThreadFactory threadFactory) {
        this(21, new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory));
    }

    /**
     * Bridges a finished Task into the ContinuationHandle in target. The exception is checked
     * first, so a task reporting one resumes as a failure. A cancelled task without an exception
     * cancels the handle with no cause, and otherwise the handle resumes with the task's result.
     */
    @Override
    public void onComplete(Task task) {
        Exception ex = task.getException();
        ContinuationHandle tcs = (ContinuationHandle)target;
        if (ex == null) {
            if (task.isCanceled()) {
                tcs.cancel(null);
            } else {
                tcs.resumeWith(task.getResult());
            }
        } else {
            tcs.resumeWith(ResultUtils.createFailure(ex));
        }
    }

    /**
     * Builds a JSON object holding name and a nested parameters object with one entry per bundle
     * key; name "click" with key count=2 gives name "click" and parameters {count: 2}. A
     * JSONException from put reaches the caller, and onEvent drops the event in that case.
     */
    public static String bundleToJson(String name, Bundle bundle) throws JSONException {
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        for (String k : bundle.keySet()) {
            params.put(k, bundle.get(k));
        }
        data.put("name", name);
        data.put("parameters", params);
        return data.toString();
    }

    // The kind selects which role this instance plays and what the target holds.
    public ComponentDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            // TimedCache driven by the shared TaskScheduler, with minutes as its time unit.
            case 13:
                target = new TimedCache(TaskScheduler.shared, TimeUnit.MINUTES);
                break;
            // Kinds 22 and 28 leave target null. registerRecorder is the shown method that assigns
            // it later, and onEvent tolerates the null.
            case 22:
                target = null;
                break;
            case 26:
                // Insertion-ordered set, the type removeRoute casts to.
                target = new LinkedHashSet();
                break;
            case 28:
                break;
            default :
                // Every other kind gets a HashSet, the type that snapshotLibraries and
                // LibraryVersionSet.describe cast to and lock on.
                target = new HashSet();
        }
    }

    public ComponentDispatcher(Handler handler) {
        // Kind 1 with the handler wrapped in a HandlerExecutor, which postResponse casts target
        // to.
        this(1, new HandlerExecutor(0, handler));
    }

    /**
     * Kind 15 applies insets to a CoordinatorLayout and any other kind to an AppBarLayout. Both
     * return the incoming insets unchanged, so the caller still sees them.
     */
    @Override
    public InsetsHolder onApplyInsets(View v, InsetsHolder insets) {
        switch (this.kind)
        {
            case 15:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Skipping equal insets avoids a repeated relayout when the same insets are
                // dispatched again.
                if (!Objects.equals(coordinatorLayout.n, insets)) {
                    coordinatorLayout.n = insets;
                    // A positive top inset is stored in o and keeps drawing enabled; drawing is
                    // turned off only when there is no such inset and no background.
                    boolean z = insets.getTopInset() > 0;
                    coordinatorLayout.o = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    InsetsState insetsState = insets.state;
                    if (!insetsState.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        // Visits children that fit system windows and stops at the first one that
                        // has a behavior while the insets are consumed.
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewTags.cache;
                            if (childAt.getFitsSystemWindows()) {
                                ChildLayoutParams params = (ChildLayoutParams) childAt.getLayoutParams();
                                if (params.behavior != null && insetsState.isConsumed()) {
                                    break;
                                }
                            }
                        }
                    }
                    // Requests a new layout pass whenever the stored insets change.
                    coordinatorLayout.requestLayout();
                }
                return insets;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                appBarLayout.getClass();
                InsetsHolder insetsHolder = null;
                WeakHashMap viewTags = ViewTags.cache;
                // The app bar keeps the insets only when it fits system windows; otherwise null is
                // stored, so turning that setting on or off also counts as a change below.
                if (appBarLayout.getFitsSystemWindows()) {
                    insetsHolder = insets;
                }
                if (!Objects.equals(appBarLayout.g, insetsHolder))
                {
                    appBarLayout.g = insetsHolder;

                    // Drawing stays on only when u is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
        }
    }

    /**
     * An expired session sets sessionPending, the activity time is then updated to timeMillis, and
     * startSession runs if the flag is set. That includes a flag left set earlier by
     * checkForegroundState or by a startSession that returned early.
     */
    public void onSessionBegin(boolean firstOpenOfAppOnInstall, long timeMillis) {
        zzku sessionTracker = (zzku)target;
        sessionTracker.j();
        sessionTracker.n();
        zzgk measurement = (zzgk)sessionTracker.b;
        MeasurementState state = measurement.h;
        zzgk.d(state);
        if (state.isSessionExpired(timeMillis)) {
            MeasurementState expiredState = measurement.h;
            zzgk.d(expiredState);
            expiredState.sessionPending.set(true);
            zzps.a();
            if (measurement.g.s(null, zzen.D0)) {
                measurement.j().q();
            }
        }
        MeasurementState activityState = measurement.h;
        zzgk.d(activityState);
        activityState.sessionActivityTime.set(timeMillis);
        MeasurementState pendingState = measurement.h;
        zzgk.d(pendingState);
        if (pendingState.sessionPending.get()) {
            startSession(firstOpenOfAppOnInstall, timeMillis);
        }
    }

    @Override
    public boolean accepts(View v)
    {
        // Visible AbsListView and ScrollView instances pass, and a ScrollingView passes only when
        // includeScrollingViews is set. Any INVISIBLE or GONE view fails.
        return (((!((ScrollConfig)this.target).includeScrollingViews) ? false : ScrollingView.class.isAssignableFrom(v.getClass())) || AbsListView.class.isAssignableFrom(v.getClass()) || ScrollView.class.isAssignableFrom(v.getClass())) && v.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean perform(View child) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        // When w accepts the child, the child is moved a full width aside and made transparent,
        // and true reports the view was handled.
        if (swipeDismissBehavior.w(child))
        {
            boolean z = child.getLayoutDirection() == 1;
            int i = swipeDismissBehavior.d;
            // Layout direction 1 is right-to-left, so d 0 in RTL or d 1 in LTR moves left; d 1,
            // LTR and width 300 give an offset of -300.
            boolean z4 = (i == 0 && z) || (i == 1 && !z);
            int width = child.getWidth();
            if (z4) {
                width = -width;
            }
            WeakHashMap weakHashMap = ViewTags.cache;
            ViewTags.offsetHorizontally(child, width);
            child.setAlpha(0.0F);
            return true;
        }
        return false;
    }

    @Override
    public void a(int i, String message, List list, boolean primary, boolean secondary) {
        zzey level;
        zzgb logSource = (zzgb)target;
        // Cases run on i - 1. i 1 uses n, i 2 uses h, g or i by primary then secondary, and i 4
        // uses o. i 5 uses k, j or l, and anything else, including i 3, uses m.
        switch (i - 1) {
            case 0: {
                zzfa logger = ((zzgk)logSource.b).i;
                zzgk.f(logger);
                level = logger.n;
                break;
            }
            case 1:
                if (primary) {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.h;
                } else if (secondary) {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.g;
                } else {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.i;
                }
                break;
            case 3: {
                zzfa logger = ((zzgk)logSource.b).i;
                zzgk.f(logger);
                level = logger.o;
                break;
            }
            case 4:
                if (primary) {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.k;
                } else if (secondary) {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.j;
                } else {
                    zzfa logger = ((zzgk)logSource.b).i;
                    zzgk.f(logger);
                    level = logger.l;
                }
                break;
            default: {
                zzfa logger = ((zzgk)logSource.b).i;
                zzgk.f(logger);
                level = logger.m;
                break;
            }
        }
        // One to three list items are passed as arguments, with message first in the three-item
        // call. An empty list or more than three items logs message alone.
        switch (list.size()) {
            case 1:
                level.b(list.get(0), message);
                return;
            case 2:
                level.c(list.get(0), list.get(1), message);
                return;
            case 3:
                level.d(message, list.get(0), list.get(1), list.get(2));
                return;
            default:
                level.a(message);
        }
    }

    @Override
    public void onResultReceived(int code, Serializable serializable) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) serializable;
        }
        ((ProfileInstallReceiver)target).setResultCode(code);
    }

    /**
     * Marks an expired session pending, but starts a new one at the current time only if the
     * process reports importance 100, the foreground level. Otherwise the flag stays set for
     * onSessionBegin to act on.
     */
    public void checkForegroundState() {
        zzku sessionTracker = (zzku) target;
        sessionTracker.j();
        zzgk measurement = (zzgk)sessionTracker.b;
        MeasurementState state = measurement.h;
        zzgk.d(state);
        measurement.n.getClass();
        if (state.isSessionExpired(System.currentTimeMillis())) {
            MeasurementState expiredState = measurement.h;
            zzgk.d(expiredState);
            expiredState.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                zzfa logger = measurement.i;
                zzgk.f(logger);
                logger.o.a("Detected application was in foreground");
                measurement.n.getClass();
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    @Override
    public void f(String origin, Bundle bundle) {
        // A non-empty origin is rejected with IllegalStateException; only a null or empty one
        // reaches the logging below.
        if (!TextUtils.isEmpty(origin)) {
            zzip events = (zzip)target;
            events.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        zzip events = (zzip)target;
        ((zzgk)events.b).n.getClass();
        // Logs the bundle as an "_err" event under origin "auto" at the current wall-clock time.
        events.p("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public void onQueryChanged(String query) {
        SearchResultHolder results = ((ConfigurationItemsSearchActivity) target).a.e;
        // Both query callbacks filter the same result holder with a fresh ItemFilter, so typing
        // and submitting behave alike.
        new ItemFilter(results).filter(query);
    }

    @Override
    public void onQuerySubmitted(String query) {
        SearchResultHolder results = ((ConfigurationItemsSearchActivity) target).a.e;
        new ItemFilter(results).filter(query);
    }

    /**
     * Forwards the bundle to the analytics bridge as event "_ae" with origin "clx".
     */
    @Override
    public void sendEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) (AnalyticsBridge) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onEvent(String name, Bundle bundle) {
        SessionRecorder recorder = (SessionRecorder) target;
        // Events arriving before registerRecorder sets target are dropped.
        if (recorder != null) {
            try {
                // Breadcrumbs from analytics events carry this prefix.
                String entry = "$A$:" + bundleToJson(name, bundle);
                SessionState state = recorder.state;
                // Offset from the recorder's session start: start 1000 and now 4500 give 3500 ms.
                long elapsed = System.currentTimeMillis() - state.startTime;
                EventQueue queue = state.eventQueue;
                EventTask task = new EventTask(queue, elapsed, entry);
                // Queued on the event queue's worker rather than written on the calling thread.
                queue.worker.submit(task);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Locks the HashSet only while wrapping it. The result is a read-only view, not a copy, so it
     * shows later additions and is read without that lock.
     */
    public Set snapshotLibraries() {
        HashSet hashSet = (HashSet)target;
        synchronized(hashSet)
        {
            return Collections.unmodifiableSet((HashSet) target);
        }
    }

    /**
     * Copies target's elements into a new list, so later changes to target do not alter what goes
     * to Tasks.e. The incoming task is not read.
     */
    @Override
    public Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) target);
        return Tasks.e(arrayList);
    }

    /**
     * False whenever measurement.b is non-empty; otherwise true only if the logger's tag from t()
     * is loggable at level 3, which is Log.DEBUG.
     */
    @Override
    public boolean c() {
        zzgk measurement = (zzgk)target;
        if (!TextUtils.isEmpty(measurement.b)) {
            return false;
        }
        zzfa logger = measurement.i;
        zzgk.f(logger);
        return Log.isLoggable(logger.t(), 3);
    }

    /**
     * Returns true or false from Build properties, or null after logging to the ILogger in target
     * if reading them throws, so callers must handle all three outcomes.
     */
    public Boolean isEmulator() {
        try
        {
            String brand = Build.BRAND;
            String device = Build.DEVICE;
            // Brand and device both starting with "generic" decide the result alone; otherwise any
            // one listed fingerprint, hardware, model, manufacturer or product marker makes it
            // true.
            if (brand.startsWith("generic") && device.startsWith("generic"))
            {
                return true;
            }
            String fingerprint = Build.FINGERPRINT;
            if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown") && !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu") && !Build.MODEL.contains("google_sdk") && !Build.MODEL.contains("Emulator") && !Build.MODEL.contains("Android SDK built for x86") && !Build.MANUFACTURER.contains("Genymotion") && (!Build.PRODUCT.contains("sdk_google")) && !Build.PRODUCT.contains("google_sdk") && !Build.PRODUCT.contains("sdk") && !Build.PRODUCT.contains("sdk_x86") && !Build.PRODUCT.contains("vbox86p") && !Build.PRODUCT.contains("emulator") && !Build.PRODUCT.contains("simulator"))
            {
                return false;
            }
            return true;
        } catch (Throwable throwable) {
            ((ILogger)target).log(SentryLevel.ERROR, "Error checking whether application is running in an emulator.", throwable);
        }
        return null;
    }

    public void logSessionEvent(SessionPayload settings) {
        // The transport source is fetched from the provider on every call.
        TransportSource transportFactory = (TransportSource)((ComponentProvider)target).get();
        // Each payload is encoded as JSON and scheduled on the FIREBASE_APPQUALITY_SESSION
        // transport at default priority.
        PayloadEncoding encoding = new PayloadEncoding("json");
        PayloadTransformer transformer = new PayloadTransformer(1, this);
        ((TransportClient)transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new TransportEvent(settings, EventPriority.DEFAULT, null), new ResultCallback(18));
    }

    public void onCancel() {
        // Kind 18 acts on the advertising-id fragment. Every other kind forwards to the search
        // holder's delegate and does nothing when it is null.
        switch (kind) {
            case 18:
                {
                    // Marks the suite state handled before posting UiRunnable 8 to the fragment's
                    // activity on its UI thread.
                    SuiteState.state().handled = true;
                    Fragment fragment = (AdIdFragment) target;
                    fragment.getActivity().runOnUiThread(new UiRunnable(8, fragment));
                    return;
                }
            default:
                {
                    ComponentDispatcher delegate = ((SearchResultHolder) target).delegate;
                    if (delegate != null) {
                        delegate.onCancel();
                    }
                    return;
                }
        }
    }

    public void onConfirm() {
        switch (kind) {
            case 18:
                {
                    Fragment fragment = (AdIdFragment) target;
                    try {
                        String advertisingId = AdvertisingIdStore.get();
                        // A missing advertising id shows a short toast and returns without marking
                        // the state handled.
                        if (advertisingId == null) {
                            Toast.makeText(fragment.getContext(), "AdvertisingId not available", 0).show();
                            return;
                        }
                        String url = SuiteState.urlBuilder().buildUrl(advertisingId);
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.getLocalizedMessage();
                        e.printStackTrace();
                    }
                    SuiteState.state().handled = true;
                    fragment.getActivity().runOnUiThread(new UiRunnable(8, fragment));
                    return;
                }
            default:
                {
                    ComponentDispatcher delegate = ((SearchResultHolder) target).delegate;
                    if (delegate != null) {
                        delegate.onConfirm();
                    }
                    return;
                }
        }
    }

    public void postResponse(Request request, ResponseListener response, U8 extra) {
        // Sets delivered under the request's lock, so readers taking the same lock see it before
        // the response is posted.
        synchronized (request.lock) {
            request.delivered = true;
        }
        // The marker is added first, then the RequestRunnable runs through the HandlerExecutor
        // that the Handler constructor stored.
        request.addMarker("post-response");
        ((HandlerExecutor) target).execute(new RequestRunnable(request, response, extra, 0));
    }

    @Override
    public void registerRecorder(SessionRecorder customSessionPayload) {
        // Replaces whatever target held with the recorder that onEvent casts to.
        target = customSessionPayload;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public void startSession(boolean firstOpenOfAppOnInstall, long timeMillis) {
        zzku sessionTracker = (zzku)target;
        sessionTracker.j();
        zzgk measurement = (zzgk)sessionTracker.b;
        // Returns early when measurement.b() is false, leaving sessionPending set so a later
        // onSessionBegin retries.
        if (!measurement.b()) {
            return;
        }
        MeasurementState state = measurement.h;
        zzgk.d(state);
        state.sessionActivityTime.set(timeMillis);
        measurement.n.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        zzfa logger = measurement.i;
        zzgk.f(logger);
        logger.o.b(Long.valueOf(elapsedRealtime), "Session started, time");
        // Session id is timeMillis in whole seconds, so 12345678 ms gives 12345. The same value
        // goes to events.z under "_sid" and into the "_s" bundle.
        long seconds = timeMillis / 1000;
        Long valueOf = Long.valueOf(seconds);
        zzip events = measurement.p;
        zzgk.e(events);
        events.z(timeMillis, valueOf, "auto", "_sid");
        MeasurementState startedState = measurement.h;
        zzgk.d(startedState);
        // Pending is cleared after the id is recorded and before the "_s" event is logged.
        startedState.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        // "_aib" is added only for a first open on install, and only when the zzen.a0 flag check
        // passes.
        if (measurement.g.s(null, zzen.a0) && firstOpenOfAppOnInstall) {
            bundle.putLong("_aib", 1L);
        }
        zzip sessionEvents = measurement.p;
        zzgk.e(sessionEvents);
        sessionEvents.r(timeMillis, bundle, "auto", "_s");
        ((zzod) zzoc.b.a.c()).getClass();
        // When the zzen.d0 flag check passes, a non-empty stored referrer is logged as a "_ssr"
        // event under key "_ffr".
        if (measurement.g.s(null, zzen.d0)) {
            MeasurementState referrerState = measurement.h;
            zzgk.d(referrerState);
            String referrer = referrerState.referrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                zzip referrerEvents = measurement.p;
                zzgk.e(referrerEvents);
                referrerEvents.r(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
