/*
 * Draws the indicator as a rectangle from shapeRect() using the inherited shared paint.
 */
package indicator.shape

import android.graphics.Canvas
import com.zhpan.indicator.option.IndicatorOptions

class SquareDrawer(indicatorOptions: IndicatorOptions) :
    ShapeIndicatorBase(indicatorOptions) {
    // 子类绘制具体图形的实现
    override fun drawIndicator(canvas: Canvas) {
        canvas.drawRect(shapeRect(), paint)
    }
}
