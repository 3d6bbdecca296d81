/*
 * A LinearLayout that CalendarLayout can consult through its scroll-view interface; the answer
 * comes solely from the second child's vertical scroll position.
 */
package co.lanrozo.module.prayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {


    public CalendarLinearLayout(Context context) {
        super(context);
    }

    public CalendarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean a() {
        // Only the child at index 1 is checked, and it must be at offset 0 for the result to be
        // true.
        if(getChildCount() > 1 && getChildAt(1) instanceof  NestedScrollView){
            NestedScrollView child2 = (NestedScrollView) getChildAt(1);
            return child2 != null && child2.getScrollY() == 0;
        }
        if(getChildCount() > 1 && getChildAt(1) instanceof RecyclerView){
             RecyclerView child2 = (RecyclerView) getChildAt(1);
             return   child2 != null && child2.computeVerticalScrollOffset() == 0 ;
         }
        // Fewer than two children, or a second child of another type, yields false.
        return false;
    }

}
