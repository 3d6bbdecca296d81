/*
 * Counts the calendar days from one Date to another, ignoring the time of day.
 */
package co.lanrozo.module.notification.permission

import java.util.Calendar
import java.util.Date

/**
 * 计算两个日期相差的天数
 */
fun daysBetween(startDateTime: Date, endDateTime: Date): Int {
    // Calendar.getInstance uses the default time zone, so the same two instants can give different
    // counts in different zones.
    val startCal = Calendar.getInstance()
    startCal.time = startDateTime
    val endCal = Calendar.getInstance()
    endCal.time = endDateTime
    val startDay = startCal[Calendar.DAY_OF_YEAR]
    val endDay = endCal[Calendar.DAY_OF_YEAR]
    val startYear = startCal[Calendar.YEAR]
    val endYear = endCal[Calendar.YEAR]
    var result: Int // 返回的天数
    // Adds the length of each year from startYear up to but not including endYear, then corrects
    // by the day-of-year difference: day 365 of a 365-day year to day 2 of the next gives 365 + (2
    // - 365) = 2.
    if (startYear != endYear) { // 不同一年
        var timeDistance = 0
        for (year in startYear until endYear) {
            // 每一年的总天数
            timeDistance += if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 366 else 365
        }

        result = timeDistance + (endDay - startDay)
    } else { // 同年
        result = endDay - startDay
        println("判断day2 - day1 : $result")
    }
    return result
}
