/*
 * Runs the app's settings upgrades once after an install or update, as a foreground worker. It
 * reads a stored version number, calls the sync scheduler, and then applies each upgrade step
 * whose threshold is above the old version, in order. After that it stores 21 as the version. The
 * companion's enqueue checks the same key against the same 21 before it enqueues this worker, so
 * the two literals must stay equal.
 */
package de.brarovex.currentlyfree

import android.content.Context
import androidx.core.content.edit
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.settings.NotificationsManager
import app.core.common.SyncScheduler
import model.OfferType
import de.brarovex.currentlyfree.worker.ForegroundCoroutineWorker
import kotlinx.coroutines.coroutineScope

class MigrationWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : ForegroundCoroutineWorker(appContext, workerParameters) {

    override suspend fun doForegroundWork(): Result = coroutineScope {
        val prefs = applicationContext.getSharedPreferences("version", Context.MODE_PRIVATE)
        // A fresh install has no key, so it reads -1 and both steps run. A stored 8 skips the
        // first step and runs only the second.
        val oldVersion = prefs.getInt("version", -1)

        // Called on every run, before any version check.
        SyncScheduler().schedule(true)

        // The old single start flag and end value are copied to both the permanent and the limited
        // offer types.
        if (oldVersion < 8) {
            val oldSettings = applicationContext.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)
            val notifyStart = oldSettings.getBoolean("notifyStart", true)
            val notifyEnd = oldSettings.getInt("notifyEnd", 2)

            val freeStorage = NotificationsManager(applicationContext)
            freeStorage.setNotifyStart(OfferType.PERMANENT, notifyStart)
            freeStorage.setNotifyStart(OfferType.LIMITED, notifyStart)
            freeStorage.setNotifyEnd(OfferType.PERMANENT, notifyEnd)
            freeStorage.setNotifyEnd(OfferType.LIMITED, notifyEnd)
            freeStorage.save(null)
        }
        // When the old version is below 8, this step runs in the same pass, after the first one.
        if (oldVersion < 20) {
            val freeStorage = NotificationsManager(applicationContext)
            // Users who saw permanent offers also get the newly added DLC and free-to-play types
            if (freeStorage.filter.offerTypes.contains(OfferType.PERMANENT)) {
                freeStorage.filter.dlc = true
                freeStorage.filter.offerTypes.add(OfferType.F2P)
                freeStorage.save()
            }
        }
        // If this differs from the 21 in enqueue, the worker is either enqueued again on every
        // start or never enqueued.
        val newVersion = 21

        // Skips the write when the stored version is already current.
        if (oldVersion != newVersion) {
            prefs.edit {
                putInt("version", newVersion)
            }
        }
        return@coroutineScope Result.success()
    }

    companion object {
        /**
         * Run at the app's start: enqueues the migration while the stored version is older than
         * the one it writes, so it runs once after an install or an update.
         */
        @JvmStatic
        fun enqueue(context: Context) {
            // With KEEP, a migration that is already pending or running under the name "migration"
            // stays, and this request is dropped.
            if (context.getSharedPreferences("version", Context.MODE_PRIVATE).getInt("version", -1) < 21) {
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "migration",
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(MigrationWorker::class.java)
                )
            }
        }
    }
}
