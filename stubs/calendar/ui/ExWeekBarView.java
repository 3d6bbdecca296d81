// Stand-in for ExWeekBarView (calendar.ui; the weekday header row of the Jeek Calendar widget
// library, which no registry here serves): a row with the short names of the seven weekdays.
package calendar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class ExWeekBarView extends LinearLayout {

    public ExWeekBarView(Context context) {
        this(context, null);
    }

    public ExWeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = DateFormatSymbols.getInstance(Locale.getDefault()).getShortWeekdays();
        // DateFormatSymbols indexes weekdays from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        for (int day = 1; day <= 7; day++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(names[day]);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
