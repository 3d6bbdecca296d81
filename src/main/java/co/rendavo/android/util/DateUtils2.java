/*
 * Formats and compares times for display in the default time zone. Minute counts become "HH:MM"
 * text, millisecond spans become hour, minute and second text built from string resources through
 * ResourceUtils, and timestamps become year-month-day text. The Calendar-based helpers compare
 * year and day of year. isNowBetween parses the wall-clock text from getCurrentTime with Joda-Time
 * to test a daily window. The two methods at the end only forward to formatDate and
 * formatDuration.
 */
package co.rendavo.android.util;

import android.annotation.SuppressLint;
import android.text.format.Time;

import com.sylalor.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalTime;

public class DateUtils2 {
    /**
     * Pads hours and minutes to two digits each, and hours are not wrapped at 24: 125 gives
     * "02:05", 605 gives "10:05", 45 gives "00:45", 7 gives "00:07" and 1500 gives "25:00".
     */
    public static String formatMinutes(int minutes) {
        StringBuilder stringBuilder;
        if (minutes >= 60) {
            int hours = minutes / 60;
            minutes %= 60;
            if (hours < 10) {
                if (minutes < 10) {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("0");
                    stringBuilder.append(hours);
                    stringBuilder.append(":0");
                    stringBuilder.append(minutes);
                    return stringBuilder.toString();
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append("0");
                stringBuilder.append(hours);
                stringBuilder.append(":");
                stringBuilder.append(minutes);
                return stringBuilder.toString();
            }
            if (minutes < 10) {
                stringBuilder = new StringBuilder();
                stringBuilder.append(hours);
                stringBuilder.append(":0");
                stringBuilder.append(minutes);
                return stringBuilder.toString();
            }
            stringBuilder = new StringBuilder();
            stringBuilder.append(hours);
            stringBuilder.append(":");
            stringBuilder.append(minutes);
            return stringBuilder.toString();
        }
        StringBuilder noHoursBuilder;
        // Counts from 10 to 59 need no padding, so they take this branch; 0 to 9 fall through to
        // the zero-padded form below.
        if (minutes < 0 || minutes >= 10) {
            noHoursBuilder = new StringBuilder();
            noHoursBuilder.append("00:");
            noHoursBuilder.append(minutes);
            return noHoursBuilder.toString();
        }
        noHoursBuilder = new StringBuilder();
        noHoursBuilder.append("00:0");
        noHoursBuilder.append(minutes);
        return noHoursBuilder.toString();
    }

    /**
     * Counts calendar-day boundaries crossed in the default time zone, not 24-hour periods, so
     * 23:00 one day to 01:00 the next gives 1. An end at or before the start gives 0.
     */
    public static int daysBetween(long startMillis, long endMillis) {
        int days = 0;
        if (endMillis <= startMillis) {
            return 0;
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startMillis);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endMillis);
        // Calendar field 6 is DAY_OF_YEAR and field 1 is YEAR.
        int startDay = startCalendar.get(6);
        int endDay = endCalendar.get(6);
        int startYear = startCalendar.get(1);
        int endYear = endCalendar.get(1);
        // This is negative when the end falls earlier in its own year than the start did in its
        // year; the loop below adds back the length of each year crossed.
        long dayDiff = (long) (endDay - startDay);
        if (startYear == endYear) {
            return (int) dayDiff;
        }
        // Add the length of every full year from the start year up to the end year
        while (startYear < endYear) {
            // A year divisible by 4 but not by 100, or divisible by 400, counts 366 days. Each
            // pass adds the length of the year being left, not the year being entered.
            if ((startYear % 4 == 0 && startYear % 100 != 0) || startYear % 400 == 0) {
                days += 366;
            } else {
                days += 365;
            }
            startYear++;
        }
        // Example: from day 365 of a 365-day year to day 1 of the next, dayDiff is -364 and the
        // loop adds 365, giving 1.
        return (int) (dayDiff + ((long) days));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timeMillis) {
        // A new formatter is built on each call, so no formatter state is shared between callers;
        // it uses the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }

    /**
     * Hour (0 to 23) and minute are appended without zero padding, so 09:05 comes out as "9:5".
     * isNowBetween parses this text.
     */
    public static String getCurrentTime() {
        Time time = new Time();
        time.setToNow();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(time.hour);
        stringBuilder.append(":");
        stringBuilder.append(time.minute);
        return stringBuilder.toString();
    }

    public static String formatDuration(Long durationMillis) {
        // Each unit is taken modulo the next larger one, so whole days are dropped: 90,000,000 ms
        // (25 hours) gives 1 hour. The Long must not be null, because longValue() would throw.
        int seconds = (int) (durationMillis.longValue() / 1000) % 60;
        int minutes = (int) (durationMillis.longValue() / 60_000 % 60);
        int hours = (int) (durationMillis.longValue() / 3_600_000 % 24);
        StringBuilder stringBuilder;
        String hourText;
        String minuteText;
        String result;
        // A count of zero or one takes the singular resource, and any other count takes the
        // plural.
        if (hours == 0 || hours == 1) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(hours);
            stringBuilder.append(" ");
            stringBuilder.append(ResourceUtils.getString(R.string.hour));
            hourText = stringBuilder.toString();
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(hours);
            stringBuilder.append(" ");
            stringBuilder.append(ResourceUtils.getString(R.string.hours));
            hourText = stringBuilder.toString();
        }
        if (minutes == 0 || minutes == 1) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(minutes);
            stringBuilder.append(" ");
            stringBuilder.append(ResourceUtils.getString(R.string.minute));
            minuteText = stringBuilder.toString();
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(minutes);
            stringBuilder.append(" ");
            stringBuilder.append(ResourceUtils.getString(R.string.minutes));
            minuteText = stringBuilder.toString();
        }
        // With no hours the text is minutes plus seconds, e.g. 65,000 ms gives 1, the minute word,
        // 5 and the txt_second word, whatever the seconds count. With hours the seconds are
        // dropped, e.g. 3,725,000 ms gives 1 hour 2 minutes.
        if (hours == 0) {
            StringBuilder minutesSecondsBuilder = new StringBuilder();
            minutesSecondsBuilder.append(minuteText);
            minutesSecondsBuilder.append(" ");
            minutesSecondsBuilder.append(seconds);
            minutesSecondsBuilder.append(" ");
            minutesSecondsBuilder.append(ResourceUtils.getString(R.string.txt_second));
            result = minutesSecondsBuilder.toString();
        } else {
            StringBuilder hoursMinutesBuilder = new StringBuilder();
            hoursMinutesBuilder.append(hourText);
            hoursMinutesBuilder.append(" ");
            hoursMinutesBuilder.append(minuteText);
            result = hoursMinutesBuilder.toString();
        }
        // This is checked last, so a span under one second, or a whole number of days, replaces
        // the built text with the "now" string.
        if (hours == 0 && minutes == 0 && seconds == 0) {
            return ResourceUtils.getString(R.string.now);
        }
        return result;
    }

    /**
     * Start is inclusive and end is exclusive. If any of the three times fails to parse, including
     * the current time, the stack trace is printed and the method returns false.
     */
    public static boolean isNowBetween(String startTime, String endTime) {
        boolean inRange = true;
        try {
            LocalTime now = LocalTime.parse(getCurrentTime());
            LocalTime start = LocalTime.parse(startTime);
            LocalTime end = LocalTime.parse(endTime);
            // For a normal range, inRange stays true only when start <= now < end. When start
            // equals end no time qualifies, so the result is false.
            if (now.isBefore(start) || !now.isBefore(end)) {
                inRange = false;
            }
            // Example for 22:00 to 06:00: 23:00 and 05:00 are inside and 12:00 is not. The value
            // computed above is not used on this path.
            if (start.isAfter(end)) {
                // Range wraps past midnight: inside unless between end and start
                return now.isBefore(end) || !now.isBefore(start);
            }
            return inRange;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Compares year plus day of year in the default time zone, so 23:59 and 00:01 the next day
     * count as different days although they are two minutes apart.
     */
    public static boolean isSameDay(long firstMillis, long secondMillis) {
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        firstCalendar.setTimeInMillis(firstMillis);
        secondCalendar.setTimeInMillis(secondMillis);
        if (firstCalendar.get(1) != secondCalendar.get(1) || firstCalendar.get(6) != secondCalendar.get(6)) {
            return false;
        }
        return true;
    }

    // The names the callers use: a prayer's time as year-month-day, the time left on a countdown.
    public static String formatTimestamp(long timeMillis) { return formatDate(timeMillis); }
    public static String getTimeRemaining(long millisUntilFinished) { return formatDuration(millisUntilFinished); }
}
