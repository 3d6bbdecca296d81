/*
 * Sizes and places a scrolling child below a header view that a subclass picks from the child's
 * CoordinatorLayout dependencies. onMeasureChild lets a MATCH_PARENT or WRAP_CONTENT child claim
 * the parent's available height, adjusted by getHeaderHeight. layoutChild sets the child below the
 * header's bottom with its gravity, then shifts it up by getScrollRange. With no header, both
 * steps defer to default CoordinatorLayout handling.
 */
package co.rendavo.android.widget.nestedheader;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import java.util.List;

public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior<View> {

    /**
     * These scratch rectangles are reused on every layout pass: childRect holds the box under the
     * header and resolvedRect receives the bounds after gravity is applied.
     */
    private final Rect childRect = new Rect();
    private final Rect resolvedRect = new Rect();

    /**
     * Distance from the header's bottom to the child's resolved top after the last layout; it is
     * reset to 0 when no header is found.
     */
    private int headerOffset = 0;

    /**
     * Upper bound for getScrollRange; while it is 0 the child is not shifted.
     */
    private int maxOffset;

    public HeaderScrollingViewBehavior() {

    }

    public HeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning null makes both measuring and layout fall back to the parent's default handling.
     */
    abstract protected View findHeaderView(List<View> views);


    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        // Only flexible heights are adjusted; a child with a fixed height gets false back and is
        // measured by the parent as usual.
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final List<View> dependencies = parent.getDependencies(child);
            final View header = findHeaderView(dependencies);
            if (header != null) {
                if (ViewCompat.getFitsSystemWindows(header) && !ViewCompat.getFitsSystemWindows(child)) {
                    // If the header is fitting system windows then we need to also,
                    // otherwise we'll get CoL's compatible measuring
                    ViewCompat.setFitsSystemWindows(child, true);

                    if (ViewCompat.getFitsSystemWindows(child)) {
                        // If the measured frame has now changed, we now need to re-measure
                        child.requestLayout();
                        return true;
                    }
                }

                // The height math needs the header's measured height, so it runs only once the
                // header has been laid out; before that, false lets the parent measure the child
                // normally.
                if (ViewCompat.isLaidOut(header)) {
                    int availableHeight = MeasureSpec.getSize(parentHeightMeasureSpec);
                    if (availableHeight == 0) {
                        // If the measure spec doesn't specify a size, use the current height
                        availableHeight = parent.getHeight();
                    }

                    int height;
                    final int headerHeight = header.getMeasuredHeight();
                    // Example: available height 1000, header measured 200; the default
                    // getHeaderHeight cancels the subtraction, giving 1000, while an override
                    // returning 150 would give 950.
                    height = availableHeight - headerHeight + getHeaderHeight(header);

                    // A MATCH_PARENT child gets exactly this height, while a WRAP_CONTENT child
                    // gets it as an upper limit.
                    final int heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,
                            childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT ?
                                    MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The default returns the measured height, which cancels the subtraction in onMeasureChild; an
     * override changes how much height the child gains beyond the space under the header.
     */
    protected int getHeaderHeight(final View header) {
        return header.getMeasuredHeight();
    }

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final List<View> dependencies = parent.getDependencies(child);
        final View header = findHeaderView(dependencies);
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = childRect;
            // The box starts at the header's bottom and is about the parent's height tall: with a
            // header bottom of 200 on a parent 1000 high with no padding or margins, it spans 200
            // to 1200.
            available.set(parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    header.getBottom() + parent.getHeight() - parent.getPaddingBottom() - lp.bottomMargin);

            final Rect out = resolvedRect;
            // Gravity places the measured child inside that box, honouring layout direction for
            // start and end.
            GravityCompat.apply(resolveGravity(lp.gravity),
                    child.getMeasuredWidth(), child.getMeasuredHeight(),
                    available, out, layoutDirection);

            // While maxOffset is 0 this is 0, so the child stays at its resolved position.
            final int scrollRange = getScrollRange(header);
            // Shift the child up by the header's scroll range so it is laid out
            // relative to the scrolled header position
            child.layout(out.left, out.top - scrollRange, out.right, out.bottom - scrollRange);
            // With top gravity this equals the top margin, for example 16 for a margin of 16.
            headerOffset = out.top - header.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            // Without a header there is no header-relative offset to record.
            headerOffset = 0;
        }
    }

    /**
     * Example: maxOffset 300 with the default ratio 1 gives 300, and a ratio of 0.5 gives 150;
     * clamping keeps the result within 0 and maxOffset.
     */
    final int getScrollRange(View v) {
        if (maxOffset != 0) {
            return clamp(Math.round(getOverlapRatio(v) * maxOffset), 0, maxOffset);
        }
        return 0;
    }


    /**
     * A child with NO_GRAVITY is placed in the top start corner of the box.
     */
    private static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
    }

    /**
     * Returns min for values below min and max for values above max; the min check runs first.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * This hook scales maxOffset in getScrollRange; the default of 1 applies the full offset.
     */
    float getOverlapRatio(View v) {
        return 1;
    }


}
