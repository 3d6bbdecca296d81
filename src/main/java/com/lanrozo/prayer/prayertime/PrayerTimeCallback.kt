/*
 * Lets a caller learn when freshly fetched prayer times have been stored.
 */
package com.lanrozo.prayer.prayertime

interface PrayerTimeCallback {
    /**
     * 加载完成回调
     */
    fun onPrayerTimesUpdated();
}
