// Stand-in for WeekCalendarView (calendar.week; the week pager of the Jeek Calendar widget library,
// which no registry here serves): a ViewPager of week pages; its owner pages it with
// setCurrentItem and reads its adapter's count.
package calendar.week;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class WeekCalendarView extends ViewPager {

    public WeekCalendarView(Context context) {
        super(context);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
