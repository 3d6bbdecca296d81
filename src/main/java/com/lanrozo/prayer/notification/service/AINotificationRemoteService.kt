/*
 * Runs a foreground service that keeps a permanent notification posted and plays one notification
 * sound at a time through a MediaPlayer. Each start command may carry a play or stop action plus
 * an optional key text. The action is handled first, then the notification is posted again with
 * the latest non-blank key. Playback is prepared asynchronously: the prepared listener starts it
 * and sets the shared isPlaying flag, while errors, completion, stop commands and destruction all
 * end in stopPlayback.
 */
package com.lanrozo.prayer.notification.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder
import android.os.PowerManager
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.utils.LogUtils
import logging.Logger
import org.jetbrains.anko.attempt
import java.util.Random

class AINotificationRemoteService : Service() {

    companion object NotificationServiceCompanion{
        /**
         * Kept in the companion so other code in the same process can ask whether a sound is
         * playing, but only this class can write it. Although the type is nullable, the shown code
         * only ever assigns true or false.
         */
        var isPlaying:Boolean? = false
           get() = field
           private set

          private  fun startPlayback(player: MediaPlayer){
                player.start()
               isPlaying = true
            }
            /**
             * Returning true marks the error as handled, so MediaPlayer does not also call the
             * completion listener and stopPlayback runs once for this failure.
             */
            private  fun onPlaybackError(service: AINotificationRemoteService, player: MediaPlayer, what: Int, extra: Int): Boolean {
                service.stopPlayback()
                return true
            }
            private  fun onPlaybackCompleted(service: AINotificationRemoteService, player: MediaPlayer,){
                service.stopPlayback()
            }
    }
    private var mediaPlayer: MediaPlayer? = null
    private var permanentKey:String? = null
    /**
     * A random ID from 1 to 9999 is chosen once per service instance, and every startForeground
     * call reuses it.
     */
    private val notificationId = Random().nextInt(9999) + 1



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }




    /**
     * The done broadcast is sent even when no player exists, so every stop path, including
     * onDestroy, notifies receivers in this package; setPackage limits delivery to this app.
     */
    private fun stopPlayback(){
        this.sendBroadcast(Intent().also {
            it.setPackage(applicationContext.packageName)
            it.action = "co.rendavo.android.prayer.notification.alarm.song.done"
        })
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isPlaying = false
    }

    private fun showPermanentNotification(arg:String?){
        LogUtils.log("AINotificationRemoteService showPermanentNotification")
        try{
               // The same notificationId is reused, so each call replaces the posted notification
               // instead of adding another. A failure is only logged, and the service keeps
               // running.
               val notification = AIPrayerNotificationHandlerManager.createPermanentNotification(this,arg)
               startForeground(notificationId,notification)
           } catch (ex:Exception){
              Logger.e(ex)
        }


    }



    private fun playSound(uri:Uri) {
        // Any earlier player is released first, so a new play request replaces the current sound
        // instead of overlapping it.
        mediaPlayer?.release()
        mediaPlayer = null
        val result = attempt {
            // mediaPlayer is assigned as soon as the player is created, so if a later setup step
            // throws, stopPlayback can release this partly built player.
            MediaPlayer().also { mediaPlayer = it }.apply {
                setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
                // Alarm usage is picked when alarms are enabled in the cache, otherwise ringtone
                // usage; this decides which volume stream controls the sound.
                setAudioAttributes(
                        AudioAttributes.Builder().setUsage(
                            if (AIPrayerNotificationCached.getInstanceLazy().isAlarmEnabled()) AudioAttributes.USAGE_ALARM
                            else AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
                )
                setDataSource(applicationContext, uri)
                setOnPreparedListener { player -> startPlayback(player) }
                setOnErrorListener { player, what, extra ->
                    onPlaybackError(this@AINotificationRemoteService, player, what, extra) }
                setOnCompletionListener { player ->
                    onPlaybackCompleted(this@AINotificationRemoteService, player) }
                prepareAsync()
            }
        }
        // attempt catches anything thrown during setup, such as an unusable data source, and
        // stopPlayback then cleans up and broadcasts done.
        if (result.error != null) {
            stopPlayback()
        }
    }






    override fun onCreate() {
        super.onCreate()
        // Sent once per service instance, not once per start command.
        this.sendBroadcast(Intent().also {
            it.setPackage(applicationContext.packageName)
            it.action = "co.rendavo.android.prayer.permanent.notification.show"
        })



    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the notification before playback is torn down.
        stopForeground(true)
        stopPlayback()

    }


    override fun onStartCommand(intent:Intent? , flags:Int , startId:Int): Int {
        when (intent?.action) {
            "com.lanrozo.prayer.notification.stop" ->{
                stopPlayback()
            }

          "com.lanrozo.prayer.notification.play" ->{
                val uri = Uri.parse(intent?.getStringExtra("intent_extra_sound_uri"))
                playSound(uri)
            }
        }


        val key = intent?.getStringExtra("intent_permanent_key")

        // a blank key keeps the last shown one
        if(!key.isNullOrBlank()){
            permanentKey = key
        }

        // Runs after every command, stop included. Callers use startForegroundService on newer
        // systems, which requires the started service to call startForeground. permanentKey stays
        // null until some command brings a non-blank key.
        showPermanentNotification(permanentKey)
        // After being killed, the service is recreated with a null intent. Then no action runs,
        // and the notification is shown with the key this new instance holds.
        return  START_STICKY
    }


}
