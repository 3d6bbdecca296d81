/*
 * Holds a prayer time as colon-separated hour and minute text and applies that hour and minute to
 * a Joda DateTime.
 */
package com.lanrozo.prayer.prayertime.data

import org.joda.time.DateTime

//用于存储有关时间的数据
class TimeItemResponse(var prayerTime:String?, var prayerType:String?){
    constructor():this(null,null)
    fun applyTime(time:DateTime):DateTime{
        // The argument's date, seconds and millis stay the same, so "05:30" applied to any moment
        // yields 05:30 on that day.
        return time.withHourOfDay(getHour()).withMinuteOfHour(getMinute())
    }
    fun getHour():Int{
        return try{
            // Null text, a missing part or non-numeric text gives 0. So "x:15" yields hour 0 and
            // minute 15, and "7" yields minute 0.
            this.prayerTime!!.split(":")[0].toInt()
        }catch (e:Throwable){
            0
        }
    }
    fun getMinute():Int{
        return try{
            this.prayerTime!!.split(":")[1].toInt()
        }catch (e:Throwable){
            0
        }
    }
}
