package com.lanrozo.prayer.prayertime.data

import java.io.Serializable

/**
 * Records which location and months were fetched and when, as a serializable value with data-class
 * equality.
 */
data class PrayerTimeUpdateIdentify(var location:String, var month:List<String>, var updateTimeStamp:Long):Serializable
