/*
 * Packs many unrelated deferred calls into one Runnable type that stores a target, an argument and
 * a selector. run() casts both objects to the types the chosen case expects before acting. Most
 * cases forward to a static or instance method; others do the work inline, such as cancelling
 * futures, swapping the user in a sync engine, updating reference sets, logging stream events or
 * completing a task from a Callable. The two extra constructors preset selectors 15 and 21.
 * Because casts happen only in run(), a mismatched target or argument fails there with a
 * ClassCastException, not at construction.
 */
package app.dispatch2;

import C2.j0_2;

import O1.t_2;

import X0.j;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.util.SparseArray;
import android.view.WindowInsets;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.o_2;
import com.inmobi.media.g2_2;
import com.inmobi.media.n9;
import com.inmobi.media.o9;
import com.inmobi.media.r6_2;
import com.inmobi.media.t9;
import com.inmobi.media.u0_2;
import com.inmobi.media.u6_2;
import com.inmobi.media.ub;
import com.inmobi.media.v8;
import com.inmobi.media.w3_2;
import com.inmobi.media.x9;
import com.inmobi.media.y0_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import f4.H_2;

import i4.r_2;

import io.sentry.q0_2;
import io.sentry.w0_2;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import w5.W_2;
import w5.Y_2;
import w5.b0_2;
import w5.n0_2;
import w5.o0_2;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Receiver or first operand; its runtime type must match the case picked by selector.
     */
    public final Object target;
    /**
     * Second operand, cast in run() per case; depending on selector it may be a Runnable,
     * Callable, Context, list or other value.
     */
    public final Object argument;
    // Chooses which of the deferred calls run() performs.
    public final int selector;

    /**
     * Stores the three values as given; nothing is checked until run() casts them.
     */
    public MultiTaskRunnable(Object target, int selector, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Selectors 0 to 28 each have their own case; any other value, negatives included, takes
        // the default branch, which treats target as m4.m_2.
        switch (selector) {
            case 0:
                r6_2.a((r6_2) target, (t9) argument);
                break;
            case 1:
                u0_2.a((u0_2) target, (ApplicationExitInfo) argument);
                break;
            case 2:
                u6_2.a((u6_2) target, (g2_2) argument);
                break;
            case 3:
                ub.a((ub) target, (String) argument);
                break;
            case 4:
                // Here target is passed uncast as the first argument, and the v8 comes from
                // argument.
                v8.a(target, (v8) argument);
                break;
            // Cases 5 to 7 call overloads of w3_2.a, chosen by the cast of target to a Map, a
            // WindowInsets or an Integer, each paired with a Context.
            case 5:
                w3_2.a((Map) target, (Context) argument);
                break;
            case 6:
                w3_2.a((WindowInsets) target, (Context) argument);
                break;
            case 7:
                w3_2.a((Integer) target, (Context) argument);
                break;
            case 8:
                x9.a((n9) target, (o9) argument);
                break;
            case 9:
                y0_2.c.a((Context) target, (y0_2.c) argument);
                break;
            case 10: {
                X0.s target = (X0.s) this.target;
                Future argument = (v3.b_2) this.argument;
                // Cancels the future with interruption only when target.q.a is an instance of
                // h1.a_2; otherwise the case does nothing.
                if ((target.q.a instanceof h1.a_2)) {
                    argument.cancel(true);
                }
                break;
            }
            case 11:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                break;
            case 12: {
                j0_2 target = (j0_2) this.target;
                j argument = (j) this.argument;
                ((w_2) target.c).D(argument, 3);
                break;
            }
            case 13: {
                d.n_2 target = (d.n_2) this.target;
                d.E_2 argument = (d.E_2) this.argument;
                d.n_2._access$addObserverForBackInvoker(target, argument);
                break;
            }
            case 14: {
                List target = (List) this.target;
                d1.f_2 argument = (d1.f_2) this.argument;
                // Calls a on every c1.b_2 in the list with the same argument.e value; an empty
                // list does nothing, and an element of another type throws ClassCastException.
                Iterator iterator = target.iterator();
                while (iterator.hasNext()) {
                    ((c1.b_2) iterator.next()).a(argument.e);
                }
                break;
            }
            case 15: {
                t_2 target = (t_2) this.target;
                // The cast binds tighter than !=, so this checks target.g itself for null before
                // it is used as the sync engine below.
                a.a_2.o((H_2) target.g != null, "SyncEngine not yet initialized");
                e4.c_2 argument = (e4.c_2) this.argument;
                m4.q_2.a("FirestoreClient", "Credential changed. Current user: %s", argument.a);
                H_2 syncEngine = (H_2) target.g;
                // The comparison is made before m is overwritten, so userChanged reflects the
                // previous user; the assignment happens whether or not the user changed.
                boolean userChanged = !syncEngine.m.equals(argument);
                syncEngine.m = argument;
                if (userChanged) {
                    // Fails every pending waitForPendingWrites task with CANCELLED, then empties
                    // the map so those sources are no longer held.
                    HashMap waiters = syncEngine.k;
                    Iterator it = waiters.entrySet().iterator();
                    while (it.hasNext()) {
                        Iterator sources = ((List) ((Map.Entry) it.next()).getValue()).iterator();
                        while (sources.hasNext()) {
                            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sources.next();
                            o_2 code = o_2.CANCELLED;
                            taskCompletionSource.a(new com.google.firebase.firestore.p_2("'waitForPendingWrites' task is cancelled due to User change.", code));
                        }
                    }
                    waiters.clear();
                    h4.h_2 store = syncEngine.a_4;
                    // Reads the mutation batches from store.c.e() once before and once after
                    // store.c is called with the new user, so keys from both lists are gathered.
                    List before = store.c.e();
                    store.c(argument);
                    // Runs the two g_2 tasks through runner.m under the labels shown, index
                    // manager first and mutation queue second, before the after-list is read.
                    h4.g_2 startIndexManager = new h4.g_2(store, 0);
                    h4.y_2 runner = store.a_4;
                    runner.m("Start IndexManager", startIndexManager);
                    runner.m("Start MutationQueue", new h4.g_2(store, 1));
                    List after = store.c.e();
                    // keys starts at i4.h_2.c and is reassigned with the result of each a call;
                    // when both batch lists are empty it stays i4.h_2.c.
                    W3.f_2 keys = i4.h_2.c;
                    for (List batches : Arrays.asList(before, after)) {
                        Iterator batchIterator = batches.iterator();
                        while (batchIterator.hasNext()) {
                            Iterator mutationIterator = ((j4.i_2) batchIterator.next()).d.iterator();
                            while (mutationIterator.hasNext()) {
                                i4.h_2 key = ((j4.h_2) mutationIterator.next()).a_4;
                                keys = keys.a(key);
                            }
                        }
                    }
                    syncEngine.b(store.f.b(keys), null);
                }
                // Runs whether or not the user changed: if remoteStore.a_4 is true, the streams
                // restart for the new credential.
                y5_2 remoteStore = syncEngine.b;
                if (remoteStore.a_4) {
                    m4.q_2.a("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.e();
                }
                break;
            }
            case 16: {
                g1.s target = (g1.s) this.target;
                h1.j argument = (h1.j) this.argument;
                // Inverse of case 10: when target.a.a is not an h1.a_2, argument receives the
                // foreground-info future through l; otherwise argument is cancelled with
                // interruption.
                if (!(target.a.a instanceof h1.a_2)) {
                    argument.l(target.d.getForegroundInfoAsync());
                } else {
                    argument.cancel(true);
                }
                break;
            }
            case 17:
                ((h4.h_2) this.target).c.l((com.google.protobuf.l_2) this.argument);
                break;
            case 18: {
                h4.h_2 target = (h4.h_2) this.target;
                target.getClass();
                // For each change, every added key gets a reference under change.a in both sets b
                // and c. Every removed key is first passed to target.a_4.g().j, and its references
                // are then dropped from both sets.
                for (h4.j change : (List<h4.j>) this.argument) {
                    int targetId = change.a;
                    f1.e_2 referenceSet = target.h;
                    referenceSet.getClass();
                    Iterator added = change.c.iterator();
                    while (true) {
                        // Each iterator is cast to C2.h_2 and its b field is checked for more
                        // items, so the key collections must iterate as C2.h_2.
                        C2.h_2 keyIterator = (C2.h_2) added;
                        if (!keyIterator.b.hasNext()) {
                            break;
                        }
                        i4.h_2 key = (i4.h_2) keyIterator.next();
                        h4.a_2 reference = new h4.a_2(key, targetId);
                        referenceSet.b = ((W3.f_2) referenceSet.b).a(reference);
                        referenceSet.c = ((W3.f_2) referenceSet.c).a(reference);
                    }
                    W3.f_2 removedKeys = change.d;
                    Iterator removed = removedKeys.iterator();
                    while (true) {
                        C2.h_2 keyIterator = (C2.h_2) removed;
                        if (!keyIterator.b.hasNext()) {
                            break;
                        }
                        i4.h_2 key = (i4.h_2) keyIterator.next();
                        target.a_4.g().j(key);
                    }
                    // removedKeys is walked a second time, so j has run for every removed key
                    // before any reference is removed.
                    Iterator removedAgain = removedKeys.iterator();
                    while (true) {
                        C2.h_2 keyIterator = (C2.h_2) removedAgain;
                        if (!keyIterator.b.hasNext()) {
                            break;
                        }
                        i4.h_2 key = (i4.h_2) keyIterator.next();
                        h4.a_2 reference = new h4.a_2(key, targetId);
                        referenceSet.b = ((W3.f_2) referenceSet.b).k(reference);
                        referenceSet.c = ((W3.f_2) referenceSet.c).k(reference);
                    }
                    // Only changes whose b is false update the stored entry; an unknown targetId
                    // is checked through a.a_2.o before entry is read.
                    if (!change.b) {
                        SparseArray entries = target.j;
                        h4.E_2 entry = (h4.E_2) entries.get(targetId);
                        a.a_2.o(entry != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        r_2 snapshotVersion = entry.e;
                        long sequenceNumber = entry.c;
                        h4.p_2 purpose = entry.d;
                        f4.J_2 targetValue = entry.a;
                        int id = entry.b;
                        com.google.protobuf.l_2 resumeToken = entry.g;
                        Integer count = entry.h;
                        // Copies every field of the entry except that snapshotVersion, e, fills
                        // two positions. For example, an entry whose e is v becomes one with v as
                        // both the fifth and sixth arguments.
                        h4.E_2 updated = new h4.E_2(targetValue, id, sequenceNumber, purpose, snapshotVersion, snapshotVersion, resumeToken, count);
                        entries.put(targetId, updated);
                        // The copy is stored first, then passed to target.i.k only when h4.h_2.d
                        // returns true for the old and new entries.
                        if (h4.h_2.d(entry, updated, null)) {
                            target.i.k(updated);
                        }
                    }
                }
                break;
            }
            case 19: {
                Runnable argument = (Runnable) this.argument;
                g1.o_2 target = (g1.o_2) this.target;
                target.getClass();
                // The finally block calls target.c() even if argument.run() throws, and the
                // exception still propagates.
                try {
                    argument.run();
                } finally {
                    target.c();
                }
                break;
            }
            case 20: {
                f4.q_2 target = (f4.q_2) this.target;
                // Any Throwable from target.a() is logged at ERROR through the logger taken from
                // argument and then swallowed, so the running thread does not see it.
                try {
                    target.a();
                } catch (Throwable e) {
                    ((w0_2) this.argument).getLogger().v(q0_2.ERROR, "Failed trying to send cached events.", e);
                }
                break;
            }
            case 21: {
                // Reads the flush timeout from the options and passes it to s on the target; the
                // second extra constructor sets that target to io.sentry.q_2.a.
                long flushTimeoutMillis = ((w0_2) this.argument).getFlushTimeoutMillis();
                ((io.sentry.t_2) this.target).s(flushTimeoutMillis);
                break;
            }
            case 22: {
                ConstraintTrackingWorker target = (ConstraintTrackingWorker) this.target;
                v3.b_2 argument = (v3.b_2) this.argument;
                // Holds target.f while reading g, so the check and the update of h happen
                // together. If g is set, h receives a new W0.p_2 through j; otherwise h receives
                // the argument through l.
                synchronized (target.f) {
                    if (target.g) {
                        h1.j future = target.h;
                        int ignored = j1.a_2.a;
                        future.j(new W0.p_2());
                    } else {
                        target.h.l(argument);
                    }
                }
                break;
            }
            case 23: {
                w_2 target = (w_2) this.target;
                target.getClass();
                // The log call runs only when m4.q_2.c() is true. %x prints the stream's identity
                // hash in hex, so 1234 appears as 4d2.
                boolean loggingEnabled = m4.q_2.c();
                Object argument = this.argument;
                l4.b_2 stream = (l4.b_2) target.c;
                if (loggingEnabled) {
                    m4.q_2.a(stream.getClass().getSimpleName(), "(%x) Stream received: %s", Integer.valueOf(System.identityHashCode(stream)), argument);
                }
                // stream.e receives the message whether or not logging is on; argument must be a
                // protobuf a_2.
                stream.e((com.google.protobuf.a_2) argument);
                break;
            }
            case 24: {
                w_2 target = (w_2) this.target;
                target.getClass();
                // Every step in this case serves logging, so the whole case is skipped when
                // m4.q_2.c() is false.
                if (m4.q_2.c()) {
                    HashMap headers = new HashMap();
                    b0_2 argument = (b0_2) this.argument;
                    Set names;
                    // Builds the set of header names from the b entries of argument, each decoded
                    // from argument.e(i) with new String(bytes, 0), which maps each byte to the
                    // char 0 to 255, so byte 0x41 becomes 'A'. A b of zero yields an empty set.
                    if (argument.b == 0) {
                        names = Collections.emptySet();
                    } else {
                        int size = argument.b;
                        HashSet nameSet = new HashSet(size);
                        for (int i = 0; i < argument.b; i++) {
                            byte[] bytes = argument.e(i);
                            nameSet.add(new String(bytes, 0));
                        }
                        names = Collections.unmodifiableSet(nameSet);
                    }
                    Iterator it = names.iterator();
                    while (it.hasNext()) {
                        String name = (String) it.next();
                        // Keeps only names whose English-locale lowercase form is in l4.i_2.e, and
                        // reads each kept value through argument.c with a W_2 key built from the
                        // name and the marshaller b0_2.d.
                        if (l4.i_2.e.contains(name.toLowerCase(Locale.ENGLISH))) {
                            n0_2 marshaller = b0_2.d;
                            BitSet bits = Y_2.d;
                            headers.put(name, (String) argument.c(new W_2(name, marshaller)));
                        }
                    }
                    // Logs once for all kept headers, and not at all when none matched.
                    if (!headers.isEmpty()) {
                        l4.b_2 stream = (l4.b_2) target.c;
                        m4.q_2.a(stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(stream)), headers);
                    }
                }
                break;
            }
            case 25: {
                w_2 target = (w_2) this.target;
                target.getClass();
                o0_2 argument = (o0_2) this.argument;
                // argument.e() picks the log call: q_2.a with a plain message when it is true, and
                // q_2.d including the status when it is false.
                boolean ok = argument.e();
                l4.b_2 stream = (l4.b_2) target.c;
                if (ok) {
                    m4.q_2.a(stream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(stream)));
                } else {
                    m4.q_2.d(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(stream)), argument);
                }
                // Whichever branch logged, the case then checks stream.d() and passes the status
                // to stream.a with l4.v_2.Error.
                a.a_2.o(stream.d(), "Can't handle server close on non-started stream!");
                stream.a(l4.v_2.Error, argument);
                break;
            }
            case 26: {
                y5_2 target = (y5_2) this.target;
                target.getClass();
                l4.g_2 reachable = l4.g_2.REACHABLE;
                l4.g_2 argument = (l4.g_2) this.argument;
                boolean equals = argument.equals(reachable);
                l4.q_2 tracker = (l4.q_2) target.f;
                // Does nothing when the reachability already matches the tracked state, that is
                // REACHABLE while ONLINE or UNREACHABLE while OFFLINE; REACHABLE while OFFLINE,
                // for example, continues below.
                if ((equals && tracker.a.equals(f4.y_2.ONLINE)) || (argument.equals(l4.g_2.UNREACHABLE) && tracker.a.equals(f4.y_2.OFFLINE))) {
                    break;
                }
                // Past that check, streams restart only when target.a_4 is true; both paths leave
                // the switch.
                if (target.a_4) {
                    m4.q_2.a("RemoteStore", "Restarting streams for network reachability change.");
                    target.e();
                    break;
                }
                break;
            }
            case 27: {
                TaskCompletionSource target = (TaskCompletionSource) this.target;
                Callable argument = (Callable) this.argument;
                // Completes target with the callable's result through b. On an Exception, target
                // receives it through a, and it is also rethrown wrapped in a RuntimeException so
                // the running thread sees it; a thrown Error is not caught and leaves target
                // unset.
                try {
                    Object call = argument.call();
                    target.b(call);
                    break;
                } catch (Exception e) {
                    target.a(e);
                    throw new RuntimeException(e);
                }
            }
            case 28: {
                m4.g_2 target = (m4.g_2) this.target;
                target.getClass();
                Runnable runnable = (Runnable) this.argument;
                // target.a_4.release() runs only after runnable.run() returns normally.
                runnable.run();
                target.a_4.release();
                break;
            }
            default: {
                m4.m_2 target = (m4.m_2) this.target;
                target.getClass();
                Runnable r = (Runnable) this.argument;
                // Records the current time in milliseconds in target.g before running r, so g
                // holds the start time of the latest run.
                target.g = new Date().getTime();
                r.run();
                break;
            }
        }
    }

    /**
     * Presets selector 15 with e4.c_2.b as the argument, so run() performs the user-change
     * handling above with that value.
     */
    public MultiTaskRunnable(t_2 client) {
        selector = 15;
        e4.c_2 user = e4.c_2.b;
        this.target = client;
        this.argument = user;
    }

    /**
     * Presets selector 21 with io.sentry.q_2.a as the target, so run() passes the flush timeout of
     * the given options to that object's s.
     */
    public MultiTaskRunnable(w0_2 options) {
        selector = 21;
        io.sentry.q_2 hub = io.sentry.q_2.a;
        this.target = hub;
        this.argument = options;
    }
}
