/*
 * Static month-grid arithmetic on java.util.Calendar, with zero-based months and
 * Sunday-to-Saturday weeks. getWeeksInMonth and getWeekOfDate build on getFirstWeekday, and
 * getWeeksInMonth also uses getDaysInMonth. Nothing is cached; each call makes its own Calendar.
 */
package app.calendar;

public class CalendarUtils
{
    public static int getFirstWeekday(final int year, final int month)
    {
        // getInstance() starts at the current time, so set() replaces only year, month and day.
        // Field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
        final java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month, 1);
        return calendar.get(7);
    }
    
    public static int getWeeksInMonth(final int year, final int month) {
    final int firstWeekday = getFirstWeekday(year, month);
    final int daysInMonth = getDaysInMonth(year, month);
    // Days plus blank leading cells: 31 days starting on a Saturday (7) gives 37, so 5 full weeks
    // with remainder 2, which makes 6 rows. 28 days starting on a Sunday gives 28 with remainder
    // 0, which makes 4 rows.
    final int remainder = (daysInMonth + firstWeekday - 1) % 7;
    final int weeks = (daysInMonth + firstWeekday - 1) / 7;
    roundUp: {
        if (remainder == 0) {
            break roundUp;
        }
        return weeks + 1;
    }
    return weeks;
}
    
    public static int getWeekOfDate(final int year, final int month, final int date) {
    final int firstWeekday = getFirstWeekday(year, month);
    final java.util.Calendar calendar = java.util.Calendar.getInstance();
    calendar.set(year, month, date);
        // Zero-based row index. Only a Saturday makes date + firstWeekday - 1 a multiple of 7, so
        // a Saturday is pulled back one day to stay in its own row. In a month starting on a
        // Wednesday (4), Saturday the 4th gives 6 / 7 = 0.
        return (((calendar.get(7) == 7) ? (date - 1) : date) + firstWeekday - 1) / 7;
}
    
    // Counts whole weeks between the start of the first date's week and the end of the last date's week, minus one.
    public static int getWeeksBetween(final int startYear, final int startMonth, final int startDay, final int endYear, final int endMonth, final int endDay) {
    final java.util.Calendar startCalendar = java.util.Calendar.getInstance();
    final java.util.Calendar endCalendar = java.util.Calendar.getInstance();
    startCalendar.set(startYear, startMonth, startDay);
    endCalendar.set(endYear, endMonth, endDay);
    // Field 5 is DAY_OF_MONTH. The start moves back to the Saturday before its week, and the end
    // moves forward to its own Saturday. Two days in the same week span 7 days, which gives 0.
    startCalendar.add(5, -startCalendar.get(7));
    endCalendar.add(5, 7 - endCalendar.get(7));
        // 6.048E8 is the number of milliseconds in a week; the float division is rounded to the
        // nearest whole week, so a daylight-saving hour does not change the count.
        return Math.round((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 6.048E8f) - 1;
}
    
    // month is zero-based, as in java.util.Calendar
    public static int getDaysInMonth(final int year, final int month) {
    // A month outside 0–11 reaches default and yields -1.
    switch (month + 1) {
        default:
            return -1;
        case 1:
        case 3:
        case 5:
        case 7:
        case 8:
        case 10:
        case 12:
            return 31;
        case 4:
        case 6:
        case 9:
        case 11:
            return 30;
        case 2:
            // A year divisible by 100 but not by 400 gets 28; a year divisible by 400 gets 29.
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
			}
            return 28;
    }
}
    
    /**
     * Days are ignored: month 10 to month 1 of the next year gives 12 + (1 - 10) = 3. The result
     * is negative when the end is earlier.
     */
    public static int getMonthsBetween(final int startYear, final int startMonth, final int endYear, final int endMonth) {
        return (endYear - startYear) * 12 + (endMonth - startMonth);
}
    
    /**
     * Returns true for twelve fixed (month, date) pairs with zero-based months, in any year. Any
     * match skips the innermost break and returns true; no match breaks out to false.
     */
    public static boolean isHoliday(final int month, final int date) {
    notHoliday: {
        if (month != 0 || date != 1) {
            if (month != 0 || date != 10) {
                if (month != 6 || date != 1) {
                    if (month != 6 || date != 27) {
                        if (month != 7 || date != 1) {
                            if (month != 7 || date != 15) {
                                if (month != 8 || date != 1) {
                                    if (month != 8 || date != 17) {
                                        if (month != 9 || date != 1) {
                                            if (month != 11 || date != 1) {
                                                if (month != 11 || date != 9) {
                                                    if (month != 11 || date != 10) {
                                                        break notHoliday;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
    return false;
            }
}
