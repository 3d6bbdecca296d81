/*
 * Shape indicator that fills the inherited `rect` with the inherited `paint` as a rounded
 * rectangle, using the `rx` and `ry` corner radii.
 */
package indicator.shape

import android.graphics.Canvas
import com.zhpan.indicator.option.IndicatorOptions

class RoundRectIndicator(indicatorOptions: IndicatorOptions) : ShapeIndicatorBase(indicatorOptions) {
    override fun drawIndicator(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }
}
