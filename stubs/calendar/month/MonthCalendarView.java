// Stand-in for MonthCalendarView (calendar.month; the month pager of the Jeek Calendar widget
// library, which no registry here serves): a ViewPager of month pages; its owner pages it with
// setCurrentItem and reads its adapter's count.
package calendar.month;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MonthCalendarView extends ViewPager {

    public MonthCalendarView(Context context) {
        super(context);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
