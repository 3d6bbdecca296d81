/*
 * Slides a header up and down in response to nested vertical scrolls in a CoordinatorLayout.
 * onStartNestedScroll records the header view and the scroll's axes and type. isHeaderCollapsed
 * and the touch handling then rely on them. Pre-scroll deltas move the header at half speed
 * between fully shown and fully hidden, and the whole delta is taken from the scrolling target.
 * When a touch that began with the header shown sees it collapse mid-gesture, a nested scroll
 * start is sent again through the parent.
 */
package co.rendavo.android.widget.nestedheader

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class HeaderBehavior(ctx: Context, attributeSet: AttributeSet)
    : CoordinatorLayout.Behavior<View>(ctx, attributeSet) {

    /**
     * Set only in onStartNestedScroll, so isHeaderCollapsed returns false before the first nested
     * scroll.
     */
    private var trackedChild: View? = null
    private var nestedScrollAxes = ViewCompat.SCROLL_AXIS_VERTICAL
    private var nestedScrollType = ViewCompat.TYPE_TOUCH
    private var flingVelocityY: Float = 0f
    /**
     * The collapsed state saved at ACTION_DOWN and compared during ACTION_MOVE.
     */
    private var collapsedOnTouchDown = true


    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: View, directTargetChild: View,
                                     target: View, axes: Int, type: Int): Boolean {
        trackedChild = child
        nestedScrollAxes = axes
        nestedScrollType = type

        // Only a purely vertical scroll is accepted; axes with both bits set return false.
        return (axes == ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: View, target: View, dx: Int, dy: Int,
                                   consumed: IntArray, type: Int) {

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)

        // Moves the header while it is not fully hidden, or when the finger pulls down (dy < 0)
        // and the target is already at its top.
        if (!isHeaderCollapsed() || (dy < 0 && !target.canScrollVertically(-1))) {
            // The header moves half as far as the finger, so dy = 20 shifts it up 10 pixels.
            val ddy = dy / 2f
            // Clamped to [−height, 0]: with height 200, −195 minus 10 gives −205, which becomes
            // −200.
            val translationY = (child.translationY - ddy)
                .coerceAtMost(0f).coerceAtLeast(-child.measuredHeight.toFloat())
            child.translationY = translationY
            // The full dy is consumed even though the header moved half of it, so the target does
            // not scroll at the same time.
            consumed[1] = dy
        }
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout,
                                  child: View, target: View, velocityX: Float,
                                  velocityY: Float): Boolean {
        flingVelocityY = velocityY
        // Returning false leaves the fling to the target; the velocity is only recorded.
        return false
    }


    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View,
                                       ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Records the starting state so ACTION_MOVE can tell that the header collapsed
                // during this gesture.
                collapsedOnTouchDown = isHeaderCollapsed()
            }
            MotionEvent.ACTION_UP -> {

            }
            MotionEvent.ACTION_MOVE -> {
                if (isHeaderCollapsed() && !collapsedOnTouchDown) {
                    // Starts a nested scroll through the CoordinatorLayout again, using the axes
                    // and type saved in onStartNestedScroll.
                    parent.onStartNestedScroll(parent, child, nestedScrollAxes, nestedScrollType)
                }
            }
        }

        // Never intercepts on its own account; the default result is returned.
        return super.onInterceptTouchEvent(parent, child, ev)
    }


    fun isHeaderCollapsed(): Boolean {
        val child = trackedChild ?: return false
        // toInt truncates toward zero, so −199.6 becomes −199 and does not count as collapsed when
        // the height is 200.
        return child.translationY.toInt() <= -child.measuredHeight
    }
}
