/*
 * RecyclerView that claims touch gestures from its parent unless they turn mostly vertical. Every
 * dispatched event asks the parent not to intercept. onInterceptTouchEvent records the down point,
 * and on a move whose vertical distance exceeds the horizontal one, it lets the parent intercept
 * again.
 */
package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class OnlyHorizontalRecycleView : RecyclerView {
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
                // Distances are truncated to whole pixels before comparing. For example, a down at
                // (100,100) and a move to (110,140) compare 10 < 40, so the parent may intercept;
                // a tie keeps the parent blocked.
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

    private fun init() {
    }
}
