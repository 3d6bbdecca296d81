/*
 * Holds a time-of-day string split by a colon into hour and minute, plus a type label, and
 * applyTime writes those two numbers onto a Joda DateTime.
 */
package co.rendavo.android.storage.db.entity;

import logging.Logger;

import org.joda.time.DateTime;

public class TimeItem
{
    private String prayerTime;
    private String prayerType;

    public TimeItem()
    {
    }

    public TimeItem(String prayTime, String prayerType)
    {
        this.prayerTime = prayTime;
        this.prayerType = prayerType;
    }

    public String getPrayerTime()
    {
        return prayerTime;
    }

    public String getPrayerType()
    {
        return prayerType;
    }

    public void setPrayerTime(String prayerTime)
    {
        this.prayerTime = prayerTime;
    }

    public void setPrayerType(String prayerType)
    {
        this.prayerType = prayerType;
    }

    /**
     * Parses the text before the first colon, so "05:30" gives 5; a null time or a non-numeric
     * part is logged and yields 0.
     */
    public int getHour()
    {
        try
        {
            return Integer.parseInt(prayerTime.split(":")[0]);
        }
        catch (Throwable e)
        {
            Logger.e(e);
        }
        return 0;
    }

    /**
     * Parses the second colon-separated part, so "05:30" gives 30, while "5" fails on the missing
     * index and falls back to 0.
     */
    public int getMinute()
    {
        try
        {
            return Integer.parseInt(prayerTime.split(":")[1]);
        }
        catch (Throwable e)
        {
            Logger.e(e);
        }
        return 0;
    }

    /**
     * Returns a new DateTime on the same date with seconds and millis kept; an hour above 23 makes
     * withHourOfDay throw, and that is not caught here.
     */
    public DateTime applyTime(DateTime time)
    {
        return time.withHourOfDay(getHour())
                .withMinuteOfHour(getMinute());
    }
}
