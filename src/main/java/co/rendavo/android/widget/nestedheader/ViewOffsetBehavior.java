/*
 * Base CoordinatorLayout behavior that lays out its child through an overridable layoutChild and
 * then reapplies offsets through a ViewOffsetHelper created on first layout. Each onLayoutChild
 * runs layoutChild, lets the helper record the new layout, and applies any non-zero pending top or
 * left offset once before clearing it.
 */
package co.rendavo.android.widget.nestedheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Bound to the child passed on the first layout and reused on later layouts.
     */
    private ViewOffsetHelper offsetHelper;

    private int pendingTopOffset = 0;
    private int pendingLeftOffset = 0;


    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // First lay the child out
        layoutChild(parent, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        offsetHelper.onViewLayout();

        // A pending offset is applied after onViewLayout so it sits on top of the fresh layout,
        // and it is reset so it is not applied again.
        if (pendingTopOffset != 0) {
            offsetHelper.setTopAndBottomOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        if (pendingLeftOffset != 0) {
            offsetHelper.setLeftAndRightOffset(pendingLeftOffset);
            pendingLeftOffset = 0;
        }
        // Returning true tells CoordinatorLayout that the child has been laid out here.
        return true;
    }

    /**
     * Lay out the child with the parent.
     */
    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
