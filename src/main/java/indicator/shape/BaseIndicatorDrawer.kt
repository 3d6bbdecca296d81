/*
 * Base for the indicator drawers: it holds the options, one anti-aliased Paint shared by all
 * drawing, and one MeasureResult. onMeasure first derives maxRadius and minRadius from radius and
 * scaledRadius, then stores the width and height, and subclasses can change the height through
 * getIndicatorHeight. The measure specs are ignored.
 */
package indicator.shape

import android.animation.ArgbEvaluator
import android.graphics.Paint
import com.zhpan.indicator.option.IndicatorOptions
import kotlin.math.max
import kotlin.math.min

abstract class BaseIndicatorDrawer(
    val indicatorOptions: IndicatorOptions
) : Drawer {

    /**
     * Every onMeasure call returns this same instance, so values a caller got earlier are
     * overwritten by the next measure.
     */
    private val measure = MeasureResult()
    val paint = Paint()
    var maxRadius = 0f
        private set
    var minRadius = 0f
        private set
    // Colour blending is only needed by the scale (4) and fill (5) draw modes
    val argbEvaluator: ArgbEvaluator? =
        if (indicatorOptions.drawMode == 4 || indicatorOptions.drawMode == 5)
            ArgbEvaluator()
        else null


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult {
        maxRadius = max(indicatorOptions.radius, indicatorOptions.scaledRadius).toFloat()
        minRadius = min(indicatorOptions.radius, indicatorOptions.scaledRadius).toFloat()
        // The radii must be set first because calculateIndicatorWidth reads them.
        measure[calculateIndicatorWidth()] = getIndicatorHeight()
        return measure
    }

    private fun calculateIndicatorWidth(): Int {
        val count = indicatorOptions.count
        val spacing = indicatorOptions.spacing
        // Example: count 3, spacing 10, radii 8 and 12 give 12 + 20 + 16 = 48.
        return (maxRadius + spacing * (count - 1) + minRadius * (count - 1)).toInt()
    }

    protected open fun getIndicatorHeight(): Int {
        return indicatorOptions.maxIndex.toInt() + 1
    }

    protected val isCircleShape: Boolean
        get() = indicatorOptions.radius == indicatorOptions.scaledRadius

    inner class MeasureResult {
        var width = 0
            private set
        var height = 0
            private set

        operator fun set(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    init {
        paint.isAntiAlias = true
    }
}
