// Stand-in for Android-PickerView (com.bigkoo.pickerview; not served by the registry here):
// wheels for the year, month and day (and hour, minute, second when asked), kept within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final boolean[] type;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener, boolean[] type,
            Calendar date, Calendar startDate, Calendar endDate) {
        super(context, options);
        this.listener = listener;
        this.type = type == null || type.length < 6 ? new boolean[]{true, true, true, false, false, false} : type;
        Calendar now = Calendar.getInstance();
        start = startDate != null ? startDate : yearsFrom(now, -100);
        end = endDate != null ? endDate : yearsFrom(now, 100);
        for (int i = 0; i < 6; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            p.setOnValueChangedListener((w, o, n) -> clamp());
            pickers[i] = p;
            if (this.type[i]) {
                wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        pickers[0].setMinValue(start.get(Calendar.YEAR));
        pickers[0].setMaxValue(end.get(Calendar.YEAR));
        pickers[1].setMinValue(1);
        pickers[1].setMaxValue(12);
        pickers[2].setMinValue(1);
        pickers[3].setMinValue(0);
        pickers[3].setMaxValue(23);
        pickers[4].setMinValue(0);
        pickers[4].setMaxValue(59);
        pickers[5].setMinValue(0);
        pickers[5].setMaxValue(59);
        setDate(date != null ? date : now);
    }

    private static Calendar yearsFrom(Calendar c, int years) {
        Calendar r = (Calendar) c.clone();
        r.add(Calendar.YEAR, years);
        return r;
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            if (i == 2) {
                pickers[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            pickers[i].setValue(value);
        }
        clamp();
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1, pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, pickers[2].getValue());
        return c;
    }

    /** Keeps the picked moment within the range. */
    private void clamp() {
        Calendar c = picked();
        Calendar bound = c.before(start) ? start : (c.after(end) ? end : null);
        if (bound != null) {
            for (int i = 0; i < 6; i++) {
                pickers[i].setValue(bound.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    protected void returnData(View submitButton) {
        if (listener != null) {
            listener.onTimeSelect(picked().getTime(), submitButton);
        }
    }
}
