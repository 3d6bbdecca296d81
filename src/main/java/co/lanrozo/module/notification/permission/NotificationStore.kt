/*
 * Persists the counters and timestamps that throttle permission reminders in an MMKV store with
 * its own ID, so they survive restarts. Each getter returns 0 when its key was never written, and
 * PermissionNotificationManager treats that as never shown.
 */
package co.lanrozo.module.notification.permission

import com.tencent.mmkv.MMKV

/**
 * 消息计数存储
 */

class NotificationStore {
    /**
     * MMKV must be initialized before this class is built; a null result from mmkvWithID throws
     * NullPointerException here, at construction.
     */
    private val mmkv = MMKV.mmkvWithID("co.lanrozo.module.notification.permission")!!

    fun getLocationNotificationCount(): Int = mmkv.decodeInt(KEY_LOCATION_COUNT, 0)

    fun getLocationFirstTime(): Long = mmkv.decodeLong(KEY_LOCATION_FIRST_TIME, 0)

    fun getLocationLastTime(): Long = mmkv.decodeLong(KEY_LOCATION_LAST_TIME, 0)

    fun getVolumeLastTime(): Long = mmkv.decodeLong(KEY_VOLUME_LAST_TIME, 0)

    fun setLocationNotificationCount(count: Int) {
        mmkv.encode(KEY_LOCATION_COUNT, count)
    }

    fun setLocationFirstTime(time: Long) {
        mmkv.encode(KEY_LOCATION_FIRST_TIME, time)
    }

    fun setLocationLastTime(time: Long) {
        mmkv.encode(KEY_LOCATION_LAST_TIME, time)
    }

    fun setVolumeLastTime(time: Long) {
        mmkv.encode(KEY_VOLUME_LAST_TIME, time)
    }

    companion object {
        /**
         * Keys are private to this class, so all reads and writes of these values go through the
         * methods above.
         */
        private const val KEY_LOCATION_COUNT = "location_notification_count"
        private const val KEY_LOCATION_FIRST_TIME = "location_notification_first_time"
        private const val KEY_LOCATION_LAST_TIME = "location_notification_last_time"
        private const val KEY_VOLUME_LAST_TIME = "volume_notification_last_time"
    }
}
