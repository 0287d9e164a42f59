package de.brarovex.currentlyfree.worker

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.common.ServiceLocator
import de.brarovex.currentlyfree.ui.offers.OffersActivity
import de.brarovex.free.games.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.UUID

class ShowOfferAboutToEndWorker(appContext: Context, workerParams: WorkerParameters)
    : CoroutineWorker(appContext, workerParams) {
    /**
     * A missing "offerId" skips the notification and still reports success.
     */
    override suspend fun doWork() = coroutineScope {
        val remoteId = inputData.getString("offerId")
        if (remoteId != null)
            withContext(Dispatchers.IO) {
                val offerStorage = ServiceLocator.db.offerDao()
                // Blocking is confined to the IO dispatcher opened above.
                val offer = offerStorage.getOfferById(remoteId).blockingGet()

                val context = applicationContext
                // FLAG_CANCEL_CURRENT replaces any earlier intent that used request code 0.
                val contentIntent = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, OffersActivity::class.java),
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
                // The first offer type is the permanent one
                val textRes = if (offer.offerType.ordinal != 0) R.string.end_offer_text_limited
                else R.string.end_offer_text_perm
                val notification = NotificationCompat.Builder(context, "asdf")
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setContentTitle(context.getString(R.string.end_offer))
                    .setContentText(context.getString(textRes, offer.gameName))
                    .setSmallIcon(R.drawable.ic_icons8_radar)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build()
                // A random id lets several end notices stay visible instead of overwriting one
                // another.
                NotificationManagerCompat.from(context)
                    .notify(UUID.randomUUID().toString().hashCode(), notification)
            }
        return@coroutineScope Result.success()
    }
}
