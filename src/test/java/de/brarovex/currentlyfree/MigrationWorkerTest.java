/*
 * Checks that MigrationWorker turns settings stored under version 5 into the per-type notification
 * switches in AppContainer.prefs. It also checks that the stored version becomes 21 and that the
 * periodic sync stays enqueued. The work the app enqueued at start is drained first; then the old
 * values are written, and the migration is enqueued again and run through WorkRunner.
 */
package de.brarovex.currentlyfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core.common.SyncScheduler;
import app.di.AppContainer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MigrationWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void migratesTheSettingsOfAnOldVersion() throws Exception {
        // The migration the app enqueued at its start finishes first; the next start finds version 5.
        WorkRunner.runOneTimeWork(context);
        // The settings of version 5: start notifications off, end notifications never.
        SharedPreferences version = context.getSharedPreferences("version", Context.MODE_PRIVATE);
        // commit writes synchronously, so the old values are in place before the worker reads
        // them.
        version.edit().putInt("version", 5).commit();
        context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("notifyStart", false).putInt("notifyEnd", 0).commit();
        // The DLC switch is stored as off to see that the migration does not turn it back on.
        AppContainer.prefs.edit().putBoolean("notify_on_start_dlc", false).commit();

        MigrationWorker.enqueue(context);
        WorkRunner.runOneTimeWork(context);

        SharedPreferences prefs = AppContainer.prefs;
        assertFalse(prefs.getBoolean("notify_on_start_perm", true));
        assertFalse(prefs.getBoolean("notify_on_start_limited", true));
        assertFalse(prefs.getBoolean("notify_on_end_perm", true));
        // Permanent offers are not followed, so DLC and free-to-play are not switched on.
        assertFalse(prefs.getBoolean("notify_on_start_dlc", true));
        assertTrue(prefs.getBoolean("notify_on_start_subs", true));
        assertEquals(21, version.getInt("version", -1));
        // WorkRunner leaves periodic work scheduled, so the sync stays ENQUEUED; get(0) expects at
        // least one entry under the unique name.
        List<WorkInfo> sync = WorkManager.getInstance(context).getWorkInfosForUniqueWork(SyncScheduler.UNIQUE_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, sync.get(0).getState());
    }
}
