package co.lanrozo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * Wraps one scrollable child inside a ViewPager2 so drags along the pager's axis go to the child
 * while the child can still scroll that way.
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    constructor(context: Context) : super(context) {
        this.touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Sign is flipped: a finger moving right or down (positive delta) scrolls content toward
        // its start, which is direction -1.
        val direction = -Math.signum(delta).toInt()
        when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> return getFirstChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> return getFirstChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            // Walks past non-pager ancestors; null when no ViewPager2 is above.
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2?
        }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x
            downY = ev.y
            // Disallow parent to intercept touch events, until the user affirms
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - downX
            val dy = ev.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
// movement along the pager's axis counts half
            val scaledDx = Math.abs(dx) * (if (isVpHorizontal) .5f else 1f)
            val scaledDy = Math.abs(dy) * (if (isVpHorizontal) 1f else .5f)
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant scaled movement crosses the pager's axis.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
// Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
// Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
// Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
// Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs in dispatch so it sees every event on its way to this view, before any child
        // consumes it.
        if (ev != null) {
            handleInterceptTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getFirstChild(): View? {
        // Only the first child is queried for scrollability.
        return if (childCount > 0) getChildAt(0) else null
    }
}
