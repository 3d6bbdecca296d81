/*
 * A row of dot views used as a position indicator. setCount rebuilds the row, and selectDot
 * highlights one dot while clearing the previous one. Dot radii and colors come from four
 * styleable attributes, with dp and color-resource fallbacks.
 */
package co.lanrozo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sylalor.android.R
import app.extensions.dpToPx
import org.jetbrains.anko.horizontalMargin

class DotIndicator(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val inactiveColor: Int
    private val activeColor: Int
    private val activeRadius: Float
    private val inactiveRadius: Float
    private val dots = mutableListOf<DotView>()

    /**
     * -1 means no dot is selected. The value is not reset when the dots are rebuilt.
     */
    private var selectedIndex: Int = -1

    init {
        val array = context.obtainStyledAttributes(attrs, co.rendavo.android.R.styleable.style_dot_indicator)
        activeRadius = array.getDimension(3, dpToPx(2).toFloat())
        inactiveRadius = array.getDimension(1, dpToPx(3).toFloat())
        inactiveColor = array.getColor(0, ContextCompat.getColor(context, R.color.grey_dark_text_primary_color))
        activeColor = array.getColor(2, ContextCompat.getColor(context, R.color.grey_88))
        array.recycle()
    }

    private fun addDots(count: Int) {
        removeAllViews()
        dots.clear()

        for (i in 0 until count) {
            // From the attributes, index 3 (default 2dp) becomes the unselected radius and index 1
            // (default 3dp) the selected radius. Index 2 becomes the unselected color and index 0
            // the selected color.
            val dotView = DotView.Builder(context).setUnselectedRadius(activeRadius)
                .setSelectedRadius(inactiveRadius)
                .setUnselectedColor(activeColor)
                .setSelectedColor(inactiveColor)
                .build()

            // Each view is sized to fit the larger circle. With the 2dp and 3dp defaults, both
            // sides are 6dp in pixels.
            val diameter = dotView.diameter
            val lp = LinearLayout.LayoutParams(diameter, diameter)
            // This sets both the left and right margins, so neighbouring dots sit 4dp apart.
            lp.horizontalMargin = dpToPx(2)

            dotView.layoutParams = lp
            addView(dotView)
            dots.add(dotView)
        }
    }

    fun selectDot(index: Int) {
        // Out-of-range indexes are ignored, including any index at all before setCount has built
        // dots.
        if (index !in 0 until dots.size) return

        // After a rebuild to fewer dots, the old index can be past the end, so the deselect is
        // skipped then.
        if (selectedIndex != -1 && selectedIndex < dots.size) {
            dots[selectedIndex].select(false)
        }
        dots[index].select(true)
        selectedIndex = index
    }

    fun setCount(count: Int) {
        // A zero or negative count leaves the existing dots untouched rather than clearing them.
        if (count <= 0) return
        addDots(count)
    }

}
