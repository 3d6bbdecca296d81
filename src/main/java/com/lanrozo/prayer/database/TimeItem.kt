/*
 * Holds one prayer time as a colon-separated string together with its type. It parses the hour and
 * minute from that string and stamps them onto a Joda DateTime.
 */
package com.lanrozo.prayer.database

import logging.Logger
import org.joda.time.DateTime

class TimeItem(var prayerTime: String?, var prayerType: String?) {

    /**
     * Only the hour and minute change. The date, seconds and millis are kept, so "05:30" applied
     * to 14:07:22 gives 05:30:22.
     */
    fun applyTime(time: DateTime): DateTime {
        return time.withHourOfDay(hour).withMinuteOfHour(minute)
    }

    val hour: Int
        get() {
            // Any failure is logged and returns 0, whether a null time, no colon or a non-number.
            // For example, "7" gives hour 7 and minute 0.
            try {
                return prayerTime!!.split(":").toTypedArray()[0].toInt()
            } catch (throwable: Throwable) {
                Logger.e(throwable)
            }
            return 0
        }
    val minute: Int
        get() {
            try {
                return prayerTime!!.split(":").toTypedArray()[1].toInt()
            } catch (throwable: Throwable) {
                Logger.e(throwable)
            }
            return 0
        }
}
