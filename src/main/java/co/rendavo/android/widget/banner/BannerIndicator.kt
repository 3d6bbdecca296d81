/*
 * Horizontal row of small circular dots that shows which banner page is current. Every update
 * rebuilds the row from scratch, adding one dot per page. The dot at the given position is marked
 * selected so that the background drawable can style it.
 */
package co.rendavo.android.widget.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.sylalor.android.R
import logging.Logger
import org.jetbrains.anko.dip

class BannerIndicator : LinearLayout {
    private val TAG = "BannerIndicator"
    private val dotSize: Int
    private val dotMargin: Int

    constructor(context: Context?) : super(context) {
        orientation = HORIZONTAL
        // The dot diameter is 6dp and each side margin is 2dp, converted to pixels for this
        // display.
        dotSize = this.context.dip(6)
        dotMargin = this.context.dip(2)

    }

    constructor(context: Context?, atts: AttributeSet?) : super(context, atts) {
        orientation = HORIZONTAL
        dotSize = this.context.dip(6)
        dotMargin = this.context.dip(2)

    }

    private fun createDot(): View {
        val params = LayoutParams(dotSize, dotSize)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.weight = 1f
        params.leftMargin = dotMargin
        params.rightMargin = dotMargin
        val view = View(context)
        view.layoutParams = params
        view.setBackgroundResource(R.drawable.bg_circle_indicator)
        return view
    }

    fun updateIndicator(position: Int, size: Int) {
        Logger.tag(TAG).log("updateIndicator position:$position size:$size")
        removeAllViews()
        // With zero or one page the row stays empty.
        if (size <= 1) return
        for (i in 0 until size) {
            val view = createDot()
            // A position outside 0 until size leaves no dot selected.
            if (i == position) {
                view.isSelected = true
            }
            addView(view)
        }
    }
}
