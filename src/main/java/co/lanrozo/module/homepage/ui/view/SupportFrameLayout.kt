/*
 * FrameLayout that keeps its parent from intercepting touches, releasing that hold only for moves
 * that are more vertical than horizontal. The down point saved in onInterceptTouchEvent is the
 * reference for every later move in the gesture.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SupportFrameLayout : FrameLayout {
    private var downY: Int = 0
    private var downX: Int = 0

    constructor(context: Context?) : super(context!!) {
        init()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = event.x -downX
                val disY = event.y - downY
                // For example, from a down at (50,50), a move to (80,60) compares 30 < 10, which
                // is false, so the parent stays blocked. A move to (55,90) compares 5 < 40, which
                // lets the parent intercept again.
                if (Math.abs(disX.toInt()) < Math.abs(disY.toInt())) {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    fun init() {
    }
}
