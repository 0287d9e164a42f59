package de.brarovex.currentlyfree.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.settings.NotificationsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ShowOfferAboutToEndWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {
    /**
     * A missing "offerId" skips the notification and still reports success.
     */
    override suspend fun doWork() = coroutineScope {
        val remoteId = inputData.getString("offerId")
        if (remoteId != null)
            withContext(Dispatchers.IO) {
                // Blocking is confined to the IO dispatcher opened above.
                // OfferNotifier's end rule decides on the offer and posts its notification.
                NotificationsManager(applicationContext).notifyEnd(remoteId)
            }
        return@coroutineScope Result.success()
    }
}
