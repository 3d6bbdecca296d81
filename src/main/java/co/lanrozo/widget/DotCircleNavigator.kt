/*
 * Draws a horizontal row of equally spaced filled dots as a MagicIndicator pager navigator, with
 * the dot at currentIndex painted again in selectedColor. Dot centres are computed into
 * circlePoints from pointCount, radius, spacing and the view size, both on layout and on
 * notifyDataSetChanged. onPageSelected only stores the index and requests a redraw. Scroll
 * callbacks do nothing, so the highlight jumps from dot to dot rather than sliding. Callers set
 * pointCount and the colours, then call notifyDataSetChanged.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import app.util2.DimensionUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class DotCircleNavigator(context: Context) : View(context), IPagerNavigator {

    var pointColor: Int = 0

    var selectedColor: Int = 0

    var pointCount: Int = 0

    // 上一次的选中位置(实时更新)
    private var currentIndex: Int = 0

    private val circlePoints = ArrayList<PointF>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Pixel values are integers, so all position maths below uses integer division.
     */
    private var radius = DimensionUtils.dpToPx(3f)

    private var selectedRadius = DimensionUtils.dpToPx(3f)

    // 小圆点间距
    private var spacing = DimensionUtils.dpToPx(8f)


    /**
     * Recomputes the centres whenever the view is laid out, so they follow size changes.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        computePoints()
    }

    /**
     * Centres the dot row horizontally. Example: width 100, pointCount 3, radius 6, spacing 16.
     * Total width is 36 + 32 = 68, the first centre is (100 − 68) / 2 + 6 = 22, and each step adds
     * 12 + 16 = 28, giving 22, 50 and 78. With zero points the list is left empty.
     */
    private fun computePoints() {
        circlePoints.clear()
        if (pointCount > 0) {
            val y: Int = height / 2
            val totalSpacingWidth: Int = (pointCount - 1) * spacing
            val totalIndicatorWidth: Int = pointCount * radius * 2
            val totalWidth: Int = totalIndicatorWidth + totalSpacingWidth

            var cenX: Int = (width - totalWidth) / 2 + radius

            for (i in 0 until pointCount) {
                val point = PointF(cenX.toFloat(), y.toFloat())
                cenX += radius * 2 + spacing
                circlePoints.add(point)
            }
        }
    }

    /**
     * The selected dot is drawn last so it covers the base dot at the same position.
     */
    override fun onDraw(canvas: Canvas) {
        // 画未选中状态
        drawPoints(canvas)
        // 画选中状态
        drawSelected(canvas)
    }

    private fun drawPoints(canvas: Canvas) {

        paint.style = Paint.Style.FILL
        paint.color = pointColor
        for (i in circlePoints.indices) {
            val point = circlePoints[i]
            canvas.drawCircle(
                point.x, point.y, radius.toFloat(),
                paint
            )
        }
    }

    private fun drawSelected(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = selectedColor

        // Skips drawing when no points have been computed yet, for example before layout or with
        // pointCount 0.
        if (circlePoints.size > 0) canvas.drawCircle(
            circlePoints[currentIndex].x,
            (height / 2).toFloat(), radius.toFloat(), paint
        )
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun onPageScrollStateChanged(position: Int) {
    }

    override fun onPageSelected(index: Int) {
        // Positions are unchanged, so a redraw is enough.
        currentIndex = index
        invalidate()
    }

    override fun notifyDataSetChanged() {
        // pointCount may have changed without a new layout pass, so the positions are rebuilt here
        // before redrawing.
        computePoints()
        invalidate()
    }

}
