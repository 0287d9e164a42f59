package de.brarovex.currentlyfree.worker

import android.content.Context
import androidx.work.WorkerParameters
import app.di.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync work of a push message and of the periodic schedule: runs the offer sync in the
 * foreground. A sync that is already running elsewhere makes this one retry, so work chained
 * after it sees the synced database.
 */
class SyncWorker(appContext: Context, workerParams: WorkerParameters) :
    ForegroundCoroutineWorker(appContext, workerParams) {

    /**
     * Runs on the IO dispatcher, so a blocking sync stays off the worker's default dispatcher.
     */
    override suspend fun doForegroundWork(): Result = withContext(Dispatchers.IO) {
        // A false result from sync() returns retry, which makes WorkManager run this work again
        // after its backoff instead of marking it done.
        if (AppContainer.syncInteractor.sync()) Result.success() else Result.retry()
    }
}
