/*
 * Serves as the base for workers that must run in the foreground. doWork builds an ongoing, silent
 * notification with an indeterminate progress bar on the "sync" channel, using the string resource
 * as both title and ticker. It then calls setForeground before delegating to doForegroundWork. The
 * Result from doForegroundWork is returned unchanged, so a subclass only supplies that method.
 */
package de.brarovex.currentlyfree.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import de.brarovex.currentlyfree.R
import kotlin.random.Random

/**
 * Runs [doForegroundWork] while the worker is shown in the foreground with a sync notification.
 */
abstract class ForegroundCoroutineWorker constructor(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val syncNotificationTitle = applicationContext.getString(R.string.sync_notification_title)
        val notification = NotificationCompat.Builder(applicationContext, "sync").run {
            setContentTitle(syncNotificationTitle)
            setTicker(syncNotificationTitle)
            setSmallIcon(R.drawable.ic_icons8_radar)
            // A max of 0 with indeterminate set to true shows a spinning bar with no value.
            setProgress(0, 0, true)
            setOngoing(true)
            setVibrate(null)
            setSound(null)
            build()
        }

        // A random id is used on each run, so two workers running at once are unlikely to replace
        // each other's notification.
        setForeground(ForegroundInfo(Random.nextInt(), notification))

        return doForegroundWork()
    }

    abstract suspend fun doForegroundWork(): Result
}
