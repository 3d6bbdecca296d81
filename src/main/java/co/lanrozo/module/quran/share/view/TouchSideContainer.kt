package co.lanrozo.module.quran.share.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The card editor's touch area over the card: a vertical drag reports, move by move, how far it went
 * as a share of the area's height (upwards positive), and its end; a tap without a drag is a click.
 */
class TouchSideContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var slideListener: ((Float) -> Unit)? = null
    private var slideEndListener: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var sliding = false

    fun setOnSlideListener(listener: (Float) -> Unit) {
        slideListener = listener
    }

    fun setOnSlideEndListener(listener: () -> Unit) {
        slideEndListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                lastY = event.y
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!sliding && abs(event.y - downY) > touchSlop) sliding = true
                if (sliding && height > 0) slideListener?.invoke((lastY - event.y) / height)
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (sliding) slideEndListener?.invoke() else performClick()
                sliding = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (sliding) slideEndListener?.invoke()
                sliding = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
