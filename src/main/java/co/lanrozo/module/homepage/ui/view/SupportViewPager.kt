package co.lanrozo.module.homepage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager

class SupportViewPager : ViewPager {
    private var downY: Int = 0
    private var downX: Int = 0

    constructor(context: Context?) : super(context!!) {
        init()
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
                // A mostly horizontal move past the touch slop takes the gesture from the children; a
                // vertical move, a tie or a smaller move leaves it with them. super never sees ACTION_MOVE here.
                return Math.abs(disX.toInt()) > ViewConfiguration.get(context).scaledTouchSlop &&
                        Math.abs(disX.toInt()) > Math.abs(disY.toInt())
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
