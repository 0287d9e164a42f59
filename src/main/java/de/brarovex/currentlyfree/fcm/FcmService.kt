/*
 * Reacts to Firebase Cloud Messaging pushes from one topic by queueing a two-step WorkManager
 * chain: a sync job that waits for a network connection, then a notification job fed with the
 * message's data payload. Messages from other senders are dropped, and new tokens are ignored.
 */
package de.brarovex.currentlyfree.fcm

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.brarovex.currentlyfree.worker.ShowOfferStartWorker
import de.brarovex.currentlyfree.worker.SyncWorker

class FcmService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {}

    override fun onMessageReceived(message: RemoteMessage) {
        if (message.from == "/topics/notifications_v6_prod") {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val syncRequest = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                .setConstraints(constraints)
                .build()
            val notifBuilder = OneTimeWorkRequest.Builder(ShowOfferStartWorker::class.java)
                .setInputData(Data.Builder().putAll(message.data as Map<String, Any>).build())
            // The notification work runs only after the sync work.
            WorkManager.getInstance(this)
                .beginWith(syncRequest)
                .then(notifBuilder.build())
                .enqueue()
        }
    }
}
