/*
 * Defines four daily reminders, each with a numeric code and a string value, and works out when
 * each should next fire. Callers turn a stored name or code into a type with either format
 * overload, then pass it to getAlarmTime. getAlarmTime picks a fixed hour for the type, and
 * getTimeDiff moves that moment to tomorrow once it has passed today.
 */
package com.lanrozo.prayer.prayertime.data

import java.util.Calendar

enum class DailyNotifationsType(val code:Int,val value:String) {
    QURAN_READING_REMINDER(500,"QuranReadingReminder"), DHIKR_REMINDER(501,"DhikrReminder"),DAILY_DUAS_REMINDER(502,"DailyDuasReminder"),DAILYVERSE_REMINDER(503,
        "DailyVerseReminder");

    companion object {
        const val CODE_QURAN_READING_REMINDER = "QuranReadingReminder"
        const val CODE_DHIKR_REMINDER = "DhikrReminder"
        const val CODE_DAILY_DUAS_REMINDER = "DailyDuasReminder"
        const val CODE_DAILYVERSE_REMINDER = "DailyVerseReminder"
        //获取对应时间的毫秒值
        private fun getTimeDiff(hour:Int, minute:Int):Long{
            val calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY,hour)
                set(Calendar.MINUTE,minute)
            }
            // Compared with a fresh now. At 21:30, a request for 20:00 gives 20:00 tomorrow, while
            // the same request at 19:00 stays today. Seconds and milliseconds keep their current
            // values because only hour and minute are set.
            if(calendar.before(Calendar.getInstance())){
                calendar.add(Calendar.DAY_OF_MONTH,1)
            }
            // The result is an absolute epoch instant in milliseconds, not an interval.
            return calendar.timeInMillis
        }
        //将简要类型转换为对应的枚举
        fun format(name:String?):DailyNotifationsType{
            DailyNotifationsType.values().forEach {
                // Matches the constant name, such as "DHIKR_REMINDER", not the value string
                // "DhikrReminder". A null or unmatched name falls through to the default below.
                if(it.name == name){
                    return it
                }
            }
            return DailyNotifationsType.QURAN_READING_REMINDER
        }
        //获取对应时间类型的提醒时间（以毫秒为单位）
        fun getAlarmTime(dailyNotifationsType:DailyNotifationsType):Long{
            return when(dailyNotifationsType){
                QURAN_READING_REMINDER -> getTimeDiff(7,0)
                DHIKR_REMINDER -> getTimeDiff(20,0)
                DAILY_DUAS_REMINDER -> getTimeDiff(9,0)
                DAILYVERSE_REMINDER -> getTimeDiff(21,0)
            }
        }
        //获取所有的类型
        fun getAllCode():List<DailyNotifationsType>{
            return listOf(QURAN_READING_REMINDER,DHIKR_REMINDER,DAILY_DUAS_REMINDER,DAILYVERSE_REMINDER)
        }
        //通过类型码转换为对应的枚举
        fun format(integer: Int?): DailyNotifationsType {
            DailyNotifationsType.values().forEach {
                // A null code never matches, so it ends at QURAN_READING_REMINDER, as does an
                // unknown code such as 499.
                if(integer != null) {
                    if(it.code == integer){
                        return it
                    }
                }
            }
            return DailyNotifationsType.QURAN_READING_REMINDER
        }
    }
}
