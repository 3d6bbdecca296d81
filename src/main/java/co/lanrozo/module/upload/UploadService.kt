/*
 * Foreground service that shows a notification for upload tasks. In onCreate it injects
 * UploadManager and observes its single-task LiveData. On each change, updateNotification builds
 * one shared NotificationCompat.Builder if none exists yet, which also starts foreground mode. It
 * then chooses the progress, success or failure display from the task state. The success and
 * failure displays add a tap action from the task's Uploader and leave foreground mode while
 * keeping the notification. Because the builder is shared, settings made for one task carry over
 * to later tasks.
 */
package co.lanrozo.module.upload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService

import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.TaskState
import co.lanrozo.module.upload.uploader.Uploader

import com.blankj.utilcode.util.Utils
import com.sylalor.android.R

import dagger.android.AndroidInjection

import javax.inject.Inject

import logging.Logger

class UploadService : LifecycleService() {

    @Inject
    lateinit var uploadManager: UploadManager

    /**
     * Assigned in onCreate; used for every notify call.
     */
    private lateinit var notificationManager: NotificationManager
    /**
     * Set in onCreate to the same string that createNotificationChannel uses as the channel id, so
     * the builder posts to that channel.
     */
    private lateinit var CHANNEL_ID: String
    /**
     * Null until the first non-null task arrives; after that it is reused for every task.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Offset added to task ids to form notification ids.
     */
    private val notificationIdBase = 100

    /**
     * The channel id and name are both the upload_server string. Creating a channel that already
     * exists with that id does not add a second one.
     */
    private fun createNotificationChannel() {
        val channelName = getString(R.string.upload_server)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel =
                NotificationChannel(channelName, channelName, importance).apply {
                    description = "Upload state notification"
                    enableLights(false)
                    setShowBadge(false)
                }
            val notificationManager =
                Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun updateNotification(task: TaskEntity?) {
        if (task == null) {
            return
        }
        // Only the first task creates the builder and calls startForeground; later tasks just
        // update it.
        if (notificationBuilder == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel()
            }
            notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Uploading init").setChannelId(CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_notification_transparent)
                .setPriority(
                    NotificationCompat.PRIORITY_LOW
                ).setContentText(task.progressCurrent.toString() + "/" + task.progressMax)
            // A failing startForeground is logged and swallowed, so the notification updates below
            // still run.
            try {
                startForeground(getNotificationId(task), notificationBuilder!!.build())
            } catch (ignore: Exception) {
                Logger.e(ignore)
            }
        }
        // The title always follows the task's stateMsg, whatever the state.
        notificationBuilder!!.setContentTitle(task.stateMsg)
        if (task.taskState == TaskState.STATE_UPLOADING) {
            showUploadProgressNotification(task)
        } else if (task.taskState == TaskState.STATE_SUCCESS) {
            showUploadSuccessNotification(task)
        } else if (task.taskState == TaskState.STATE_FAILED) {
            showUploadFailNotification(task)
        } else if (task.taskState == TaskState.STATE_IDLE) {
            // An idle task that is waiting to retry only gets logged, so the notification keeps
            // its previous content.
            UploadLogger.logDebug("service retrying " + task.id)
        }
    }

    private fun showUploadFailNotification(task: TaskEntity) {
        UploadLogger.logDebug("showUploadFailNotification " + task.id)
        // Calling setProgress(0, 0, false) removes the progress bar.
        notificationBuilder!!.setProgress(0, 0, false)
        val taskUploader: Uploader<Any> =
            uploadManager.uploaderPool.getTaskUploader(task.taskDetailType)
        // The task detail must be set here or the !! throws. A null intent leaves the notification
        // without a new tap action.
        val failIntent = taskUploader.failIntent(this, task.taskDetail!!, task.id)
        if (failIntent != null) {
            notificationBuilder!!.setContentText(getString(R.string.click_to_retry))
            // The task id is the request code, so each task gets its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one. Android S and later
            // require a mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                this, task.id.toInt(), failIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationBuilder!!.setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent).setAutoCancel(true)
        }
        notificationManager.notify(getNotificationId(task), notificationBuilder!!.build())
        // Passing false leaves foreground mode but keeps the notification on screen. The service
        // itself keeps running.
        stopForeground(false)
    }

    private fun showUploadSuccessNotification(task: TaskEntity) {
        UploadLogger.logDebug("showUploadSuccessNotification " + task.id)
        notificationBuilder!!.setProgress(0, 0, false)
            .setContentText(getString(R.string.click_to_view))
        val taskUploader: Uploader<Any> =
            uploadManager.uploaderPool.getTaskUploader(task.taskDetailType)
        // The task detail must be non-null here as well.
        val successIntent = taskUploader.successIntent(this, task.taskDetail!!)
        val activity = PendingIntent.getActivity(
            this, task.id.toInt(), successIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder!!.setContentIntent(activity).setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
        notificationManager.notify(getNotificationId(task), notificationBuilder!!.build())
        stopForeground(false)
    }

    private fun showUploadProgressNotification(task: TaskEntity) {
        // Longs are scaled down so that the max fits in an Int.
        val scale = task.progressMax / Int.MAX_VALUE + 1
        notificationBuilder!!.setProgress(
            (task.progressMax / scale).toInt(),
            (task.progressCurrent / scale).toInt(),
            false
        ).setContentText(task.progressCurrent.toString() + "/" + task.progressMax)
        notificationManager.notify(getNotificationId(task), notificationBuilder!!.build())
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must run before uploadManager is used below, because the field is lateinit.
        AndroidInjection.inject(this)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This must be set before the first updateNotification call builds the notification.
        CHANNEL_ID = getString(R.string.upload_server)
        // The observers are tied to the service's lifecycle, so they are removed when the service
        // is destroyed.
        uploadManager.getTaskListLiveData().observe(this) { tasks: List<TaskEntity>? ->
            onQueueChanged(
                tasks
            )
        }
        uploadManager.getTaskLiveData().observe(this) { task: TaskEntity? -> onTaskChanged(task) }
    }

    private fun getNotificationId(task: TaskEntity): Int {
        // Example: task id 7 gives notification id 107. The offset keeps ids away from 0, which
        // startForeground does not accept.
        return (notificationIdBase + task.id).toInt()
    }

    private fun onQueueChanged(tasks: List<TaskEntity>?) {}
    private fun onTaskChanged(task: TaskEntity?) {
        updateNotification(task)
    }

    override fun onBind(intent: Intent): IBinder? {
        // super is called so LifecycleService can dispatch its lifecycle event. Returning null
        // means clients cannot bind.
        super.onBind(intent)
        return null
    }
}
