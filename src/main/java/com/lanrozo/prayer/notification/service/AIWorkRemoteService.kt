/*
 * Exposes the IPrayerNotification binder interface to clients. Most calls read or write settings
 * in AIPrayerNotificationCached. Sound play and stop requests are forwarded as start commands to
 * AINotificationRemoteService. resetAlarm decodes JSON location and prayer-time lists and picks
 * today's or the next day's list. scheduleAlarms then replaces every pending alarm and starts the
 * permanent notification with a text about the next prayer. onBind may store a sound URI and sets
 * up notification channels before handing out the single binder.
 */
package com.lanrozo.prayer.notification.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.lanrozo.prayer.IPrayerNotification
import com.lanrozo.prayer.R
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.AIPrayerNotificationCached
import com.lanrozo.prayer.notification.AIPrayerNotificationHandlerManager
import com.lanrozo.prayer.notification.data.PrayerNotificationChannel
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.prayertime.LocalPrayerTimeCalculator
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.utils.LogUtils
import logging.Logger

class AIWorkRemoteService : Service() {
    /**
     * One binder instance is created per service and returned from every bind.
     */
    private val binder = PrayerNotificationBinder()

    companion object WorkServiceCompanion

    /**
     * Nothing is shown unless the permanent setting is on. msg travels as intent_permanent_key,
     * and a null or blank msg makes the notification service keep its previous text.
     */
    private fun startPermanentNotification(msg:String?){
        if (AIPrayerNotificationCached.getInstanceLazy().isPermanentEnabled()){
            val intent = Intent(applicationContext, AINotificationRemoteService::class.java).apply {
                putExtra("intent_permanent_key", msg)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }



    @SuppressLint("InvalidWakeLockTag")
    private fun scheduleAlarms(data:AILocationInfo?, prayerTimes:List<PrayerTimeMode>?) {
        // Alarms are cancelled before the null and empty checks, so a call with no location or no
        // times clears every pending alarm and shows nothing new.
        AIPrayerTimeReceiver.cancelAllAlarms(applicationContext)
        if (data != null && !prayerTimes.isNullOrEmpty()) {
            val wakeLock =
                (application.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "PrayerTimeManager LOCK"
                )
            // The wake lock has a 5000 ms timeout, so it frees itself even though it is never
            // released here.
            wakeLock?.acquire(5000)
            // Only entries whose alarm time is strictly later than now get an alarm; past entries
            // are skipped.
            prayerTimes.forEach {
                if (AIPrayerTimeReceiver.getAlarmTimeMillis(it) > System.currentTimeMillis()) {
                    Logger.log("dispatchAlarm %s %s %s",it.type,it.time,AIPrayerTimeReceiver.getAlarmTimeMillis(it))
                    AIPrayerTimeReceiver.setPrayerAlarm(applicationContext, it, data)
                }
            }
            // This text remains when no entry lies in the future. The loop picks the first future
            // entry in list order. For five entries with the first two past, alarms cover the last
            // three and the text names the third.
            var notificationDesc:String = getString(R.string.select_location)
            // the notification shows the next upcoming prayer
            for (prayerTimeMode in prayerTimes) {
                if (AIPrayerTimeReceiver.getAlarmTimeMillis(prayerTimeMode) > System.currentTimeMillis()) {
                    notificationDesc = getString(
                        R.string.prayer_time_notification, AIPrayerNotificationHandlerManager.getLocalizedPrayerName(
                            this, prayerTimeMode.type.name
                        ),
                        data.targetMatchLocation,
                        AIPrayerTimeReceiver.formatAlarmTime(prayerTimeMode)
                    )
                    break
                }
            }

            // The notification starts even when every entry is past, showing the select_location
            // text.
            startPermanentNotification(notificationDesc)
        }
    }






    override fun onBind(intent: Intent?): IBinder? {

        LogUtils.log("AIWorkRemoteService onBind")
        intent?.let {
            // The sound URI is stored only when the extra is present; a bind without it keeps the
            // cached value.
            if (it.hasExtra("intent_extra_key") ){
                val sound = it.getStringExtra("intent_extra_key")
                AIPrayerNotificationCached.getInstanceLazy().setSoundUri(sound)
            }
        }
        PrayerNotificationChannel.init(applicationContext)
        return  binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return  START_STICKY
    }


    /**
     * Being inner gives the binder methods access to the service context and to stopService.
     */
    private  inner  class  PrayerNotificationBinder : IPrayerNotification.Stub(){

        /**
         * Sound is played by the notification service rather than here; a null soundUri is passed
         * along unchanged.
         */
        override fun playSound(soundUri: String?) {
            val intent = Intent(applicationContext, AINotificationRemoteService::class.java).apply {
                action = "com.lanrozo.prayer.notification.play"
                putExtra("intent_extra_sound_uri", soundUri)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(intent)
            } else {
                applicationContext.startService(intent)
            }
        }

        override fun setSoundByType(prayerTimeType:String? , soundType:Int){

            LogUtils.log("AIWorkRemoteService setSoundByType")
            // prayerTimeType arrives as JSON and Gson decodes it into PrayerTimeType before it is
            // used as the key.
            AIPrayerNotificationCached.getInstanceLazy().setPrayerSoundType(Gson().fromJson(prayerTimeType , PrayerTimeType::class.java), soundType)
        }

        override fun setAlarmEnable(enabled: Boolean) {
            LogUtils.log("AIWorkRemoteService setAlarmEnable")
            AIPrayerNotificationCached.getInstanceLazy().setAlarmEnabled(enabled)
        }

        override fun getAlarmEnable(): Boolean {
            LogUtils.log("AIWorkRemoteService getAlarmEnable")
            return AIPrayerNotificationCached.getInstanceLazy().isAlarmEnabled()
        }

        override fun setPermanentNotificationEnable(enabled: Boolean) {
            LogUtils.log("AIWorkRemoteService setPermanentNotificationEnable")
            AIPrayerNotificationCached.getInstanceLazy().setPermanentEnabled(enabled)

            // Disabling stops the notification service, whose onDestroy removes the notification
            // and stops any sound. Enabling starts nothing; the notification appears on the next
            // startPermanentNotification call.
            if(!enabled){
                stopService(Intent(this@AIWorkRemoteService, AINotificationRemoteService::class.java))
            }
        }

        override fun setAdhanNotificationMode(mode: Int){
            LogUtils.log("AIWorkRemoteService setAdhanotificationMode")
            AIPrayerNotificationCached.getInstanceLazy().setAdhanNotificationType(mode)
            // The mode is stored first and the channels are reset afterwards.
            PrayerNotificationChannel.resetChannels()
        }

        override fun getPermanentNotificationEnable(): Boolean {
            LogUtils.log("AIWorkRemoteService getPermanentNotificationEnable")
            return  AIPrayerNotificationCached.getInstanceLazy().isPermanentEnabled()
        }

        override fun stopNotificationSound()  {
            val intent = Intent(applicationContext, AINotificationRemoteService::class.java).apply {
                        action = "com.lanrozo.prayer.notification.stop"
                    }
            // Even a stop request goes through startForegroundService. That starts the
            // notification service if it is not running, and its start command posts the permanent
            // notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                applicationContext.startForegroundService(intent)
            } else {
                applicationContext.startService(intent)
            }

        }

        override fun setRenreVanBeforeTime(time: Long){
            LogUtils.log("AIWorkRemoteService setRenreVanBeforeTime")
            AIPrayerNotificationCached.getInstanceLazy().setRenreVanBeforeTime(time)
        }

        /**
         * Like the sound type, the prayer type is decoded from JSON before the offset is stored
         * for it.
         */
        override fun setRenreVanOffsetByType(prayerTimeType: String?, offset: Long){
            LogUtils.log("AIWorkRemoteService setRenreVanOffsetByType")
            AIPrayerNotificationCached.getInstanceLazy().setRenreVanOffset(
                Gson().fromJson(prayerTimeType, PrayerTimeType::class.java), offset)
        }

        override fun resetAlarm(locationInfoJson: String?, prayerTimesJson: String?, nextPrayerTimesJson: String?){
            LogUtils.log("AIWorkRemoteService resetAlarm")
            // Gson serializes JsonNull as the text null, so a caller that sent a null location
            // reaches the else branch. That branch leaves existing alarms untouched and only shows
            // the select_location text.
            if(locationInfoJson != Gson().toJson(JsonNull.INSTANCE)){
                val locationInfo = Gson().fromJson(locationInfoJson, AILocationInfo::class.java)
                // The TypeToken keeps the generic List type, so Gson builds PrayerTimeMode
                // elements rather than untyped maps.
                val typeToken = object : TypeToken<List<PrayerTimeMode>>(){}.type
                val sundownPrayerTimes = Gson().fromJson<List<PrayerTimeMode>>(prayerTimesJson, typeToken)
                // When shouldUseNextDay is true, the next day's list replaces today's entirely;
                // otherwise today's list is scheduled.
                val tomorrowSundownPrayerTimes = if (LocalPrayerTimeCalculator.shouldUseNextDay(sundownPrayerTimes)) {
                    Gson().fromJson<List<PrayerTimeMode>>(nextPrayerTimesJson, typeToken)
                } else {
                    sundownPrayerTimes
                }
                scheduleAlarms(locationInfo, tomorrowSundownPrayerTimes)
            } else{
                startPermanentNotification(getString(R.string.select_location))
            }
        }



        override fun getAdhanCloseMode(): Boolean {
            LogUtils.log("AIWorkRemoteService getAdhanCloseMode")
            return AIPrayerNotificationCached.getInstanceLazy().isAdhanCloseMode()
        }

        override fun setAdhanCloseMode(enabled: Boolean) {
            LogUtils.log("AIWorkRemoteService setAdhanCloseMode")
            AIPrayerNotificationCached.getInstanceLazy().setAdhanCloseMode(enabled)
            // As in setAdhanNotificationMode, the value is stored before the channels are reset.
            PrayerNotificationChannel.resetChannels()
        }

        override fun isNotificationSoundPlaying(): Boolean {
            // This reads the companion flag of AINotificationRemoteService, which is per-process
            // state; a null value counts as not playing.
            return AINotificationRemoteService.isPlaying ?:false ;

        }

        override fun getCurrentPlayingPrayerTimeMode(): String? {
            return AIPrayerNotificationCached.getInstanceLazy().getCurrentPlayingPrayerTimeMode() ;
        }

        override fun getSoundByType(prayerTimeType: String?): Int {
            // A null or unparseable type string is handed to Gson as is, and its decoded result is
            // the key the cache looks up.
            return AIPrayerNotificationCached.getInstanceLazy().
            getPrayerSoundType(Gson().fromJson(prayerTimeType, PrayerTimeType::class.java));
        }

        override fun getAdhanNotificationMode(): Int {
            LogUtils.log("AIWorkRemoteService getAdhanNotificationMode")
            return AIPrayerNotificationCached.getInstanceLazy().getAdhanNotificationMode()
        }


    }

}
