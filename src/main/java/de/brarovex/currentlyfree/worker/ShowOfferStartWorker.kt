/*
 * Loads an offer by the id in the work input and posts a notification for it when the notification
 * settings allow that offer's remote id.
 */
package de.brarovex.currentlyfree.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.AppContainer
import app.settings.NotificationsManager
import game.offers.DetailsFromId
import de.brarovex.currentlyfree.showOfferNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class ShowOfferStartWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = coroutineScope {
        inputData.getString("offerId")
        val offerId = inputData.getString("offerId")

        // Without an offer id the lookup is skipped and the work still succeeds.
        if (offerId != null) {
            withContext(Dispatchers.IO) {
                // The database lookup runs on Dispatchers.IO so the blocking query stays off the
                // default pool.
                val offer = AppContainer.db.listingQueries.detailsFromId(offerId).executeAsOneOrNull() as DetailsFromId?

                if (offer != null && NotificationsManager(applicationContext).shouldNotify(offer.offerRemoteId)) {
                    // A null title falls back to the game name.
                    showOfferNotification(applicationContext, offer.title ?: offer.gameName, offer.storeName, offer.offerRemoteId)
                }
            }
        }


        // Success is returned on every path, including a missing id or no matching row, so none of
        // them triggers a retry.
        Result.success()
    }
}
