/*
 * Draws each cell of a month grid, labelling it with the Umm al-Qura day of month rather than the
 * Gregorian one. a() sets circleRadius from w and v for the drawing overrides. These paint a
 * circle with paint o, a small dot and the day text, adding a currentDayPaint ring around an
 * unselected today.
 */
package co.lanrozo.module.prayer.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import co.rendavo.android.module.prayertime.util.PrayerTimeUtils;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.GregorianCalendar;

/**
 * 简约风格
 */
public class SimpleMonthView extends MonthView {

    private int circleRadius;
    private Paint currentDayPaint = new Paint();
    private Paint dotPaint = new Paint();
    private int dotOffset;
    private float dotRadius;


    public SimpleMonthView(Context context) {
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
        // Integer division runs first: if the smaller of w and v is 58, then 58 / 5 = 11, and
        // times 2 gives 22.
        circleRadius = Math.min(w, v) / 5 * 2;
        n.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + w / 2, y + v / 2, circleRadius, o);
        return true;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = w / 2;
        int cy = v / 2;

        // Both branches set a color because dotPaint is shared by every cell and would otherwise
        // keep the color from the last cell drawn.
        if (c(calendar)) {
            dotPaint.setColor(0xFFFFFFFF);
        } else {
            dotPaint.setColor(0xFF1B97AA);
        }
        // The dot is centred horizontally, dotOffset * 3 above y + v; at density 3, dotOffset is 9
        // px, so the dot sits 27 px up.
        canvas.drawCircle(x + w / 2, y + v - dotOffset * 3, dotRadius, dotPaint);
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = this.x + y;
        int cx = x + w / 2;
        int cy = y + v / 2;

        String day = "" + calendar.getDay();
        // getMonth() - 1 adapts to GregorianCalendar's zero-based months; the resulting instant is
        // then read back in the Umm al-Qura calendar.
        GregorianCalendar cal = new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        java.util.Calendar date = new UmmalquraCalendar();
        date.setTime(cal.getTime());
        day = String.valueOf(date.get(java.util.Calendar.DAY_OF_MONTH));
        // The ring goes down before the text so the digits stay on top.
        if (calendar.isCurrentDay() && !isSelected) {

            canvas.drawCircle(cx, cy, circleRadius, currentDayPaint);//绘制圆环
        }
        if (isSelected) {
            canvas.drawText(day,
                    cx,
                    baselineY,
                    q);
        } else if (hasScheme) {
            Paint target;

            if (calendar.isCurrentDay()) {
                target = r;
            } else if (calendar.isCurrentMonth()) {
                target = p;
            } else {
                target = this.i;
            }
            canvas.drawText(day,
                    cx,
                    baselineY,
                    target);
        } else {

            // A non-empty label for this Hijri date gives h the highlight color; otherwise h is
            // reset to the default.
            if (!TextUtils.isEmpty(PrayerTimeUtils.getDayLabel(date))) {
                h.setColor(0xFF1B97AA);
            } else {
                h.setColor(0xFF353A3F);
            }
            Paint target;

            if (calendar.isCurrentDay()) {
                target = r;
            } else if (calendar.isCurrentMonth()) {
                target = h;
            } else {
                target = this.i;
            }

            canvas.drawText(day,
                    cx,
                    baselineY,
                    target);


        }
    }

    /**
     * Rounds dp to the nearest pixel: 2.2 dp at density 2.75 is 6.05, plus 0.5 is 6.55, truncated
     * to 6.
     */
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void a(int year, int month) {
    }

}
