package indicatorutils

import com.zhpan.indicator.option.IndicatorOptions

/**
 * Where the indicator's drawers put a dot. The drawers draw every circle at half its radius
 * value, so a radius here is the dot's width.
 */
object CoordinateCalculator {
    /** The centre x of dot [index]: the first one's half width, then one radius and spacing a dot. */
    @JvmStatic
    fun coordinateX(indicatorOptions: IndicatorOptions, maxRadius: Float, index: Int): Float =
        maxRadius / 2f + (indicatorOptions.radius + indicatorOptions.spacing) * index

    /** The centre y of every dot: half the tallest one. */
    @JvmStatic
    fun centerY(maxRadius: Float): Float = maxRadius / 2f
}
