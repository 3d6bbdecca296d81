// Stand-in for ScheduleLayout (calendar.schedule; the month/week calendar with a list below it of
// the Jeek Calendar widget library, which no registry here serves). It keeps the selected day
// (months zero-based, as java.util.Calendar), tells the listener when a day is picked, and says
// whether it shows the month or the week; it draws no calendar of its own.
package calendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Calendar;

import app.calendar.DateChangeListener;

public class ScheduleLayout extends FrameLayout {

    private final Calendar calendar = Calendar.getInstance();
    @Nullable
    private DateChangeListener onDateChangeListener;
    private boolean monthMode = true;

    public ScheduleLayout(Context context) {
        super(context);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The selected day; callers may move it and then call {@link #selectDate}. */
    public Calendar getCalendar() {
        return calendar;
    }

    public void setOnDateChangeListener(@Nullable DateChangeListener listener) {
        this.onDateChangeListener = listener;
    }

    public int getSelectedYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getSelectedMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getSelectedDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public boolean isMonthMode() {
        return monthMode;
    }

    public void setMonthMode(boolean monthMode) {
        this.monthMode = monthMode;
    }

    /** Whether the day lies in the month of the selected day. */
    public boolean isInSelectedMonth(int year, int month, int day) {
        return year == getSelectedYear() && month == getSelectedMonth();
    }

    /** Whether the day is today. */
    public boolean isToday(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                && today.get(Calendar.DAY_OF_MONTH) == day;
    }

    /**
     * Selects the day; with {@code notify} the listener hears of it. {@code sameMonth} says whether
     * the day lies in the month shown, so no month page needs turning.
     */
    public void selectDate(int year, int month, int day, boolean sameMonth, boolean notify) {
        calendar.set(year, month, day);
        if (notify && onDateChangeListener != null) {
            onDateChangeListener.onDateSelected(year, month, day);
        }
    }

    /** Selects today and tells the listener. */
    public void selectToday() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        selectDate(year, month, day, isInSelectedMonth(year, month, day), true);
    }
}
