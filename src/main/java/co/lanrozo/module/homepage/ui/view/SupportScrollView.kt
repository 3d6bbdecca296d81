/*
 * NestedScrollView that reports every vertical scroll offset to a ScrollListener and never takes
 * part in nested scrolling started by its children. Touch interception, acceptance of the initial
 * down in onTouchEvent, and the drag-direction reports in dispatchTouchEvent all depend on
 * scrollEnabled.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class SupportScrollView : NestedScrollView {

    /**
     * Must be assigned before the first scroll change, because onScrollChanged reads it without an
     * initialization check and an unassigned lateinit throws.
     */
    lateinit var mScrollVerticalListener: ScrollListener

    interface ScrollListener {
        fun onScrolled(top: Int)
        fun onScrollDirectionChanged(scrollDown: Boolean)
    }

    private var downY = 0f
    private var downX = 0f

    private var scrollEnabled: Boolean = true

    constructor(context: Context?) : super(context!!) {
        init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(scrollEnabled) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                if(downY > ev.y) {
                    mScrollVerticalListener.onScrollDirectionChanged(false)
                }

                if(downY < ev.y) {
                    mScrollVerticalListener.onScrollDirectionChanged(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // t is the new vertical offset from the top, in pixels.
        mScrollVerticalListener.onScrolled(t)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if(ev.action == MotionEvent.ACTION_DOWN) {
            // Refusing the down event means the rest of that gesture is not delivered to this
            // view's onTouchEvent.
            scrollEnabled && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev)
        }
    }

    private fun init() {
    }

    /**
     * Both overloads return false, so nested scrolls from child views are never accepted and never
     * move this view.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean = false

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        scrollEnabled && super.onInterceptTouchEvent(ev)
}
