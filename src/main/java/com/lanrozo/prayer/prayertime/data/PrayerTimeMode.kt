/*
 * Holds one scheduled prayer: its type, its time text and an epoch timestamp, all required at
 * construction.
 */
package com.lanrozo.prayer.prayertime.data

import java.io.Serializable

class PrayerTimeMode :Serializable {
    var type: PrayerTimeType
    var time:String
    var timestamp:Long
    constructor(type: PrayerTimeType, time:String, timestamp:Long){
        this.type = type
        this.time = time
        this.timestamp = timestamp
    }

    /**
     * Returns the stored timestamp as is, with no adjustment.
     */
    fun getAlarmTimestamp():Long{
        return this.timestamp
    }

    override fun toString(): String {
        return "PrayerTimeMode(type=$type, time=$time, timestamp=$timestamp)"
    }

}
