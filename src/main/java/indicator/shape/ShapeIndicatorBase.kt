package indicator.shape

import android.graphics.Canvas
import android.graphics.RectF
import com.zhpan.indicator.option.IndicatorOptions

/**
 * The drawers of shaped dots (square, round rectangle): each dot is laid out in [rect], the
 * selected one [maxRadius] wide and the others [minRadius], and drawn by the subclass.
 */
abstract class ShapeIndicatorBase(indicatorOptions: IndicatorOptions) :
    BaseIndicatorDrawer(indicatorOptions) {

    /** The rectangle of the dot being drawn. */
    val rect = RectF()

    fun shapeRect(): RectF = rect

    override fun draw(canvas: Canvas) {
        val count = indicatorOptions.count
        if (count < 2) return
        val selected = indicatorOptions.selectedPosition
        val height = getIndicatorHeight().toFloat()
        var left = 0f
        for (i in 0 until count) {
            val width = if (i == selected) maxRadius else minRadius
            rect.set(left, 0f, left + width, height)
            paint.color = if (i == selected) indicatorOptions.selectedColor else indicatorOptions.unselectedColor
            drawIndicator(canvas, height / 2f, height / 2f)
            left += width + indicatorOptions.spacing
        }
    }

    /** Draws the dot in [rect] with corner radii [rx] and [ry]; shapes without corners ignore them. */
    protected open fun drawIndicator(canvas: Canvas, rx: Float, ry: Float) {
        drawIndicator(canvas)
    }

    protected open fun drawIndicator(canvas: Canvas) {
    }
}
