/*
 * Connects app code to a bound remote service through the IPrayerNotification binder interface,
 * passing prayer types, locations and prayer times across as Gson JSON strings. Each call goes to
 * `service` when it is bound; a DeadObjectException clears it and rebinds with the single shared
 * `connection`. While unbound, sound choices and alarm resets are queued and replayed in
 * onServiceConnected, other setters are dropped and getters return fixed defaults. It also
 * schedules after-call reminder alarms directly with AlarmManager. init must run first because it
 * supplies the context that every rebind uses, and the companion hands out one lazily created
 * shared instance.
 */
package com.lanrozo.prayer.notification

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.DeadObjectException
import android.os.IBinder
import com.google.gson.Gson
import com.lanrozo.prayer.IPrayerNotification
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.notification.receiver.RingAlarmReceiver
import com.lanrozo.prayer.notification.service.AIWorkRemoteService
import com.lanrozo.prayer.prayertime.AIPrayerTimeManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.lanrozo.prayer.utils.CASaveUtils
import com.lanrozo.prayer.utils.LogUtils
import java.util.Calendar
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

/**
 * Every rebind path and onServiceConnected read `context`, which only init assigns; only
 * resetAlarm and scheduleRingNotifications check that it is initialized.
 */
class AIPrayerNotificationManager {
    private lateinit var context: Context

    // Set when the service had to be rebound; the prayer alarm is handled once it connects
    private var alarmResetPending: Boolean = false

    /**
     * Null until onServiceConnected runs, and set back to null on disconnect or on a
     * DeadObjectException; a null value decides whether a call is queued, dropped or answered with
     * a default.
     */
    private var service: IPrayerNotification? = null

    /**
     * Only startNotificationSound writes this and prayerTimeMode; they are read once, in
     * onServiceConnected, when alarmResetPending is set.
     */
    private var locationInfo: AILocationInfo? = null

    private var prayerTimeMode: PrayerTimeMode? = null

    // Calls made before the service is bound, replayed in onServiceConnected
    private val pendingSounds = LinkedList<Pair<PrayerTimeType, Int>>()

    /**
     * Each entry holds the location, today's prayer times and tomorrow's prayer times as JSON, in
     * the argument order resetAlarm expects; entries are replayed oldest first.
     */
    private val pendingAlarms = LinkedList<Triple<String, String, String>>()


    fun startNotificationSound(
        soundUri: String, locationInfo: AILocationInfo?,
        prayerTimeMode: PrayerTimeMode?
    ) {
        // The flag is cleared first, so it ends up true only when this call takes a rebind path; a
        // flag left by an earlier call is dropped if the service is bound by now.
        alarmResetPending = false

        // Stored before binding because onServiceConnected runs later, on the main thread, and
        // needs these values for handlePrayerAlarm.
        this.locationInfo = locationInfo

        this.prayerTimeMode = prayerTimeMode

        LogUtils.log("AIPrayerNotificationManager startNotificationSound")

        try {
            // When bound, only playSound(soundUri) is called. handlePrayerAlarm runs only after a
            // rebind.
            if (service != null) {
                service?.playSound(soundUri)
            } else {
                service = null

                alarmResetPending = true

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        } catch (e: Exception) {
            // Only a dead binder triggers a rebind; any other exception is swallowed, and no sound
            // plays for this call.
            if (e is DeadObjectException) {
                service = null

                alarmResetPending = true

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    fun stopNotificationSound() {
        LogUtils.log("AIPrayerNotificationManager stopNotificationSound")

        try {
            // Unlike setSoundByType, a stop request made while unbound is not queued; it simply
            // does nothing.
            service ?: return
            service?.stopNotificationSound()
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Each getter returns a fixed default both while unbound and when the call throws, so callers
     * cannot tell a real false or 0 from a missing service.
     */
    fun getAdhanCloseMode(): Boolean {
        LogUtils.log("AIPrayerNotificationManager getAdhanCloseMode")

        return try {
            service?.adhanCloseMode ?: false
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            false
        }
    }

    fun getAdhanNotificationMode(): Int {
        LogUtils.log("AIPrayerNotificationManager getAdhanNotificationMode")

        return try {
            service?.adhanNotificationMode ?: 0
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            0
        }
    }

    fun getAlarmEnable(): Boolean {
        LogUtils.log("AIPrayerNotificationManager getAlarmEnable")

        return try {
            service?.alarmEnable ?: false
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            false
        }
    }

    fun getPrayerTimeMode(): PrayerTimeMode? {
        return try {
            // While unbound json is null, and Gson returns null for a null string, so the result
            // is null without reaching the catch.
            val json = service?.getCurrentPlayingPrayerTimeMode()

            Gson().fromJson(json, PrayerTimeMode::class.java)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            null
        }
    }

    fun getPermanentEnable(): Boolean {
        LogUtils.log("AIPrayerNotificationManager getPermanentEnable")

        return try {
            // Unlike the other boolean getters, this defaults to true when unbound or when the
            // call fails.
            service?.permanentNotificationEnable ?: true
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            true
        }
    }

    /**
     * Returns null while unbound, because the safe call yields null; the per-type fallback below
     * applies only when the remote call throws.
     */
    fun getSoundByType(prayerTimeType: PrayerTimeType): Int? {
        return try {
            service?.getSoundByType(Gson().toJson(prayerTimeType))
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            // Fallback for any exception: Fajr gets SOUND_3's status and every other type
            // SOUND_1's, whether or not a rebind was started.
            if (prayerTimeType == PrayerTimeType.Fajr) {
                PrayerSoundType.SOUND_3.status
            } else {
                PrayerSoundType.SOUND_1.status
            }
        }
    }

    /**
     * Stores the context, then binds with the sound map keyed by status and serialized as JSON;
     * the result arrives later through connection.onServiceConnected, so calls made right after
     * this still see a null service.
     */
    fun init(context: Context, soundUri: HashMap<Int, String>) {
        LogUtils.log("AIPrayerNotificationManager init")

        this.context = context

        context.bindService(
            Intent(context, AIWorkRemoteService::class.java)
                .putExtra("intent_extra_key", Gson().toJson(soundUri)),
            connection,
            Context.BIND_AUTO_CREATE
        )
    }

    fun isNotificationSoundPlaying(): Boolean {
        LogUtils.log("AIPrayerNotificationManager isNotificationSoundPlaying")

        return try {
            service?.isNotificationSoundPlaying ?: false
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }

            false
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    fun resetAlarm() {
        // Returns before init so the prayer-time lookups below never get an uninitialized context.
        if (!::context.isInitialized) return

        LogUtils.log("AIPrayerNotificationManager resetAlarm")

        // The cached location may be null; Gson then serializes it as the string "null" and sends
        // that on.
        val locationInfo = AILocationManager.getInstance().cachedLocation

        val prayerTimes = AIPrayerTimeManager.getInstance()
            .getPrayerTimes(context, Calendar.getInstance())

        // Tomorrow's times are computed from the current instant plus one day, so the service gets
        // today and tomorrow together.
        val tomorrowCalendar = Calendar.getInstance()
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)

        val tomorrowPrayerTimes = AIPrayerTimeManager.getInstance()
            .getPrayerTimes(context, tomorrowCalendar)

        // All three JSON strings are built before the try so the same values can be queued in
        // either branch without computing them again.
        val locationJson = Gson().toJson(locationInfo)
        val prayerTimesJson = Gson().toJson(prayerTimes)
        val tomorrowPrayerTimesJson = Gson().toJson(tomorrowPrayerTimes)

        try {
            if (service != null) {
                service?.resetAlarm(
                    locationJson,
                    prayerTimesJson,
                    tomorrowPrayerTimesJson
                )
            } else {
                // Queued instead of dropped; each unbound call adds one more entry, and all of
                // them are replayed in order once the service connects.
                pendingAlarms.add(
                    Triple(
                        locationJson,
                        prayerTimesJson,
                        tomorrowPrayerTimesJson
                    )
                )
            }
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                // The payload is queued before bindService so it is already waiting when
                // onServiceConnected replays pendingAlarms.
                pendingAlarms.add(
                    Triple(
                        locationJson,
                        prayerTimesJson,
                        tomorrowPrayerTimesJson
                    )
                )

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * Sets one alarm for each stored after-call reminder that is still ahead; a reminder's id is its
     * alarm's request code, so scheduling again replaces rather than repeats it.
     */
    fun scheduleRingNotifications() {
        if (!::context.isInitialized) return
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (ring in CASaveUtils.instance.getRingBeans()) {
            // Reminders at or before the current time are skipped, so they never fire late.
            if (ring.alarmTime <= System.currentTimeMillis()) continue
            val intent = Intent(context, RingAlarmReceiver::class.java)
                .putExtra(RingAlarmReceiver.EXTRA_ID, ring.id)
                .putExtra(RingAlarmReceiver.EXTRA_MESSAGE, ring.ringMsg)
            // FLAG_UPDATE_CURRENT replaces the extras of an existing broadcast with the same
            // request code, and FLAG_IMMUTABLE is required for PendingIntents on newer Android
            // versions.
            val pendingIntent = PendingIntent.getBroadcast(
                context, ring.id.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // RTC_WAKEUP wakes the device at the wall-clock time; since API 19, set() may deliver
            // the alarm somewhat after that time.
            alarmManager.set(AlarmManager.RTC_WAKEUP, ring.alarmTime, pendingIntent)
        }
    }

    /**
     * Like the other plain setters below, the value is dropped rather than queued when no service
     * is bound, so it must be set again after the service connects.
     */
    fun setAdhanCloseMode(adhanCloseMode: Boolean) {
        LogUtils.log("AIPrayerNotificationManager setAdhanCloseMode")

        try {
            service ?: return
            service?.setAdhanCloseMode(adhanCloseMode)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }

    }

    fun setAdhanNotificationMode(notificationMode: Int) {
        LogUtils.log("AIPrayerNotificationManager setAdhanNotificationMode")

        try {
            service ?: return
            service?.setAdhanNotificationMode(notificationMode)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    fun setAlarmEnable(enable: Boolean) {
        LogUtils.log("AIPrayerNotificationManager setAlarmEnable")

        try {
            service ?: return
            service?.setAlarmEnable(enable)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    fun setPermanentEnable(enable: Boolean) {
        LogUtils.log("AIPrayerNotificationManager setPermanentEnable")

        try {
            service ?: return
            service?.setPermanentNotificationEnable(enable)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    fun setRenreVanBeforeTime(time: Long) {
        LogUtils.log("AIPrayerNotificationManager setRenreVanBeforeTime")

        try {
            service ?: return
            service?.setRenreVanBeforeTime(time)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * The type crosses the binder as JSON and the offset, in seconds, is passed as it is; dropped
     * while unbound.
     */
    fun setRenreVanOffsetByType(type: PrayerTimeType, offsetInSeconds: Long) {
        LogUtils.log("AIPrayerNotificationManager setRenreVanOffsetByType")

        try {
            service ?: return
            service?.setRenreVanOffsetByType(Gson().toJson(type), offsetInSeconds)
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * The only setter that queues its call: pairs wait in pendingSounds and replay in order, so
     * later choices for the same type override earlier ones.
     */
    fun setSoundByType(prayerTimeType: PrayerTimeType, soundStatus: Int) {
        LogUtils.log("AIPrayerNotificationManager setSoundByType")

        try {
            if (service != null) {
                service?.setSoundByType(Gson().toJson(prayerTimeType), soundStatus)
            } else {
                pendingSounds.add(Pair(prayerTimeType, soundStatus))
            }
        } catch (e: Exception) {
            if (e is DeadObjectException) {
                service = null

                // Requeued before the rebind so the dead-binder call is not lost.
                pendingSounds.add(Pair(prayerTimeType, soundStatus))

                context.bindService(
                    Intent(context, AIWorkRemoteService::class.java),
                    connection,
                    Context.BIND_AUTO_CREATE
                )
            }
        }
    }

    /**
     * One shared connection object serves init and every rebind, so replays and the deferred alarm
     * handling all run from this single callback.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // The service is assigned before the queues are replayed so that setSoundByType goes
            // straight to the service. If it were still null, it would queue the call again in
            // pendingSounds.
            this@AIPrayerNotificationManager.service = IPrayerNotification.Stub.asInterface(binder)

            // The queue is copied and emptied before the replay because setSoundByType can add to
            // pendingSounds again if the new binder dies at once; looping over the live list would
            // then change it during iteration.
            val sounds = pendingSounds.toList()
            pendingSounds.clear()
            for (sound in sounds) {
                setSoundByType(sound.first, sound.second)
            }

            // Here resetAlarm is called on the service directly rather than through the outer
            // method, so a failing entry is not requeued; it is skipped and the rest still run.
            for (alarm in pendingAlarms) {
                try {
                    this@AIPrayerNotificationManager.service?.resetAlarm(
                        alarm.first,
                        alarm.second,
                        alarm.third
                    )
                } catch (e: Throwable) {
                    // a failed replay of a queued alarm is ignored
                }
            }
            // Cleared only after the loop, so every entry was tried once, whatever the results.
            pendingAlarms.clear()

            // Runs only after a rebind started by startNotificationSound, with the location and
            // mode stored by that call; the flag is cleared first so a second connect does not run
            // it again.
            if (alarmResetPending) {
                alarmResetPending = false

                AIPrayerTimeReceiver.handlePrayerAlarm(context, locationInfo, prayerTimeMode)
            }
        }

        // Only nulls the reference; the system may reconnect later through this same connection,
        // with the queues replayed then.
        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    companion object {
        /**
         * getInstance and get return the same object, and the SYNCHRONIZED lazy creates it only
         * once, even when several threads ask at the same time.
         */
        fun getInstance(): AIPrayerNotificationManager {
            return lazyInstance.value
        }

        fun get(): AIPrayerNotificationManager = lazyInstance.value

        private val lazyInstance = lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            AIPrayerNotificationManager()
        }
    }
}
