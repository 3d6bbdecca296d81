/*
 * Draws day cells for a single week row; no y is passed, so every vertical position is measured
 * from 0. Each cell shows the Umm al-Qura day of month, and today gets a currentDayPaint ring
 * unless it is selected.
 */
package co.lanrozo.module.prayer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import co.rendavo.android.module.prayertime.util.PrayerTimeUtils;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.GregorianCalendar;

/**
 * 简约风格
 */
public class SimpleWeekView extends WeekView {


    private int circleRadius;
    private Paint currentDayPaint = new Paint();

    private Paint dotPaint = new Paint();
    private int dotOffset;
    private float dotRadius;

    public SimpleWeekView(Context context) {
        super(context);

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.STROKE);
        currentDayPaint.setStrokeWidth(dp2px(context, 2.2f));
        currentDayPaint.setColor(0xFFC9CDD0);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF1B97AA);
        dotOffset = dp2px(getContext(), 3);
        dotRadius = dp2px(context, 2f);
    }

    @Override
    protected void a() {
        // Two fifths of the smaller of w and v, with the division done first: a minimum of 40
        // gives 40 / 5 * 2 = 16.
        circleRadius = Math.min(w, v) / 5 * 2;
        n.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {

        canvas.drawCircle(x + w / 2, v / 2, circleRadius, o);
        return true;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        int cx = w / 2;
        int cy = v / 2;

        // dotPaint is shared by every cell, so its color is set on both branches.
        if (c(calendar)) {
            dotPaint.setColor(0xFFFFFFFF);
        } else {
            dotPaint.setColor(0xFF1B97AA);
        }
        canvas.drawCircle(x + w / 2, v - dotOffset * 3, dotRadius, dotPaint);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // No y here: the baseline is the field this.x alone.
        float baselineY = this.x;
        int cx = x + w / 2;
        int cy = v / 2;
        String day = "" + calendar.getDay();
        // Zero-based GregorianCalendar months need the -1; the same instant is then read as an Umm
        // al-Qura date.
        GregorianCalendar cal = new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        java.util.Calendar date = new UmmalquraCalendar();
        date.setTime(cal.getTime());
        day = String.valueOf(date.get(java.util.Calendar.DAY_OF_MONTH));
        if (isSelected) {
            canvas.drawText(day,
                    cx,
                    baselineY,
                    q);
        } else if (hasScheme) {
            // Today uses r; every other scheme day uses p.
            canvas.drawText(day,
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? r : calendar.isCurrentMonth() ? p : p);
        } else {

            // h is recoloured per cell: the highlight color when getDayLabel returns a label for
            // the Hijri date, the default otherwise.
            if (!TextUtils.isEmpty(PrayerTimeUtils.getDayLabel(date))) {
                h.setColor(0xFF1B97AA);
            } else {
                h.setColor(0xFF353A3F);
            }

            canvas.drawText(day,
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? r  : calendar.isCurrentMonth() ? h : h);

        }

        // Drawn after the text, so here the ring lies over the digits.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);//绘制圆环
        }
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 is 5.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
