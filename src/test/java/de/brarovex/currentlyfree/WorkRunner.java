/*
 * Drains one-time work from the test WorkManager. Each poll lists work that is enqueued, running
 * or blocked. It releases the constraints of each enqueued request once through TestDriver and
 * returns when no one-time work is left, failing if any work has failed. Between polls it sleeps
 * and idles the main looper, so work that posts to it can continue.
 */
package de.brarovex.currentlyfree;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/** Runs the app's one-time work in the test WorkManager of TestApp. */
public final class WorkRunner {
    private WorkRunner() {
    }

    /**
     * Meets the constraints of waiting one-time work, as a connected network would, and waits until
     * none is left; none may have failed. Periodic work stays scheduled.
     */
    public static void runOneTimeWork(Context context) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        // Ids already released, so each request gets setAllConstraintsMet once even though later
        // polls see it again.
        Set<UUID> met = new HashSet<>();
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            boolean pending = false;
            for (WorkInfo info : workManager.getWorkInfos(WorkQuery.fromStates(
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)).get()) {
                // Null periodicity info marks one-time work. Periodic work never finishes, so
                // counting it would keep the loop running until the deadline.
                if (info.getPeriodicityInfo() == null) {
                    pending = true;
                    // Blocked work is not released here; it is released on a later poll, once it
                    // has become ENQUEUED.
                    if (info.getState() == WorkInfo.State.ENQUEUED && met.add(info.getId())) {
                        driver.setAllConstraintsMet(info.getId());
                    }
                }
            }
            if (!pending) {
                if (!workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.FAILED)).get().isEmpty()) {
                    throw new AssertionError("work failed");
                }
                return;
            }
            // After 30 seconds of pending work the call fails rather than polling forever.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("work still pending");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
