package app.core.common

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import de.brarovex.currentlyfree.worker.SyncWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic offer sync as unique work. [schedule] with force replaces a schedule
 * that exists; without it an existing schedule is kept.
 */
class SyncScheduler {
    fun schedule(force: Boolean) {
        // Runs every 12 hours, and only while a network connection is up.
        val request = PeriodicWorkRequest.Builder(SyncWorker::class.java, SYNC_INTERVAL_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // CANCEL_AND_REENQUEUE cancels a running sync and starts the period again from now; KEEP
        // leaves the existing schedule and its timing.
        val policy = if (force) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP
        // The no-argument getInstance requires WorkManager to be initialized already; otherwise it
        // throws IllegalStateException.
        WorkManager.getInstance().enqueueUniquePeriodicWork(UNIQUE_NAME, policy, request)
    }

    companion object {
        const val UNIQUE_NAME = "periodicSync"
        const val SYNC_INTERVAL_HOURS = 12L
    }
}
