package de.brarovex.currentlyfree

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import de.brarovex.currentlyfree.ui.offers.OffersActivity

/**
 * Posts the start notification of one offer on channel "asdf": its name, and the store it is free
 * on. Tapping it opens the app.
 */
fun showOfferNotification(context: Context, name: String, detail: String, id: String) {
    // FLAG_CANCEL_CURRENT replaces any earlier intent that used request code 0.
    val contentIntent = PendingIntent.getActivity(
        context,
        0,
        Intent(context, OffersActivity::class.java),
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    // Channel "asdf" is created in App.onCreate. From Android 8, a notification posted to a
    // channel that does not exist is dropped. The priority only counts below Android 8, where
    // there are no channels. Auto-cancel removes the notification once tapped.
    val notification = NotificationCompat.Builder(context, "asdf")
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .setContentTitle(name)
        .setContentText(context.getString(R.string.offer_start_notification_message, detail))
        .setSmallIcon(R.drawable.ic_icons8_radar)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()
    // The offer's id keys the notification, so a second message about the same offer replaces it.
    NotificationManagerCompat.from(context)
        .notify(id.hashCode(), notification)
}
