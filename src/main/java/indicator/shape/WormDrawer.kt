/*
 * Draws a circle for every slot, then a moving indicator shaped by drawMode: a sliding circle, a
 * stretching worm rectangle, or scaling or colour-filling circles. Positions come from
 * CoordinateCalculator using maxRadius, so onMeasure must run before draw. One Paint serves every
 * shape, so its colour is set before each one is drawn.
 */
package indicator.shape

import android.graphics.Canvas
import android.graphics.RectF
import com.zhpan.indicator.option.IndicatorOptions
import indicatorutils.CoordinateCalculator.centerY
import indicatorutils.CoordinateCalculator.coordinateX

class WormDrawer : BaseIndicatorDrawer {
    /**
     * Reused by every drawWorm call, with its bounds overwritten each time.
     */
    private val rectF = RectF()

    constructor(indicatorOptions: IndicatorOptions) : super(indicatorOptions)


    private fun drawCircle(canvas: Canvas, x: Float, y: Float, radius: Float) {
        canvas.drawCircle(x, y, radius, paint)
    }

    private fun drawBasic(canvas: Canvas) {
        val selectedPosition = indicatorOptions.selectedPosition
        val selectedX =
            coordinateX(indicatorOptions, maxRadius, selectedPosition)
        // The next index wraps with % count, so with count 3 and selectedPosition 2 the circle
        // slides from slot 2 toward slot 0 as progress goes from 0 to 1.
        val nextX =
            coordinateX(
                indicatorOptions,
                maxRadius,
                (selectedPosition + 1) % indicatorOptions.count
            )
        val currentX =
            selectedX + (nextX - selectedX) * indicatorOptions.progress
        val y = centerY(maxRadius)
        drawCircle(canvas, currentX, y, indicatorOptions.scaledRadius / 2)
    }

    private fun drawFill(canvas: Canvas) {
        val selected: Int = indicatorOptions.selectedPosition
        val progress = indicatorOptions.progress
        val x = coordinateX(indicatorOptions, maxRadius, selected)
        val y = centerY(maxRadius)
        // The Int casts assume argbEvaluator is non-null, which holds because drawIndicator
        // reaches drawFill only in mode 5. At progress 0 this circle is unselectedColor.
        val colorUnselected: Int = argbEvaluator?.evaluate(
            progress, indicatorOptions.unselectedColor, indicatorOptions.selectedColor
        ) as Int
        paint.color = colorUnselected
        drawCircle(canvas, x, y, indicatorOptions.radius / 2f)

        val colorSelected: Int = argbEvaluator?.evaluate(
            1 - progress, indicatorOptions.unselectedColor, indicatorOptions.selectedColor
        ) as Int
        paint.color = colorSelected
        val selectedRadius: Float = indicatorOptions.scaledRadius / 2f
        // The second circle uses the inverse fraction, so it is selectedColor at progress 0. It
        // sits spacing + radius beyond the selected slot, or at slot 0 when the last slot is
        // selected.
        val selectedX: Float = x + indicatorOptions.spacing + indicatorOptions.radius
        if (selected == indicatorOptions.count - 1) {
            val firstX: Float = coordinateX(indicatorOptions, maxRadius, 0)
            drawCircle(canvas, firstX, y, selectedRadius)
        } else {
            drawCircle(canvas, selectedX, y, selectedRadius)
        }
    }

    private fun drawBackground(canvas: Canvas) {
        val unselectedRadius: Float = indicatorOptions.radius.toFloat()
        // Every slot is painted first in selectedColor at radius / 2, and the indicator is drawn
        // over these circles.
        paint.color = indicatorOptions.selectedColor
        for (i in 0 until indicatorOptions.count) {
            val x = coordinateX(indicatorOptions, maxRadius, i)
            val y: Float = centerY(maxRadius)
            drawCircle(canvas, x, y, unselectedRadius / 2f)
        }
    }

    private fun drawScale(canvas: Canvas) {
        val selected: Int = indicatorOptions.selectedPosition
        val progress = indicatorOptions.progress
        val x = coordinateX(indicatorOptions, maxRadius, selected)
        val y: Float = centerY(maxRadius)
        // The outgoing circle is drawn only while progress is below 1.
        if (progress < 1) {
            val scaleColor: Int = argbEvaluator?.evaluate(
                progress,
                indicatorOptions.unselectedColor,
                indicatorOptions.selectedColor,
            ) as Int
            paint.color = scaleColor
            val distanceRadius: Float = indicatorOptions.scaledRadius / 2f


            // The radius shrinks from scaledRadius / 2 towards radius / 2 as progress grows.
            val radius: Float =
                distanceRadius - (distanceRadius - indicatorOptions.radius / 2f) * progress
            drawCircle(canvas, x, y, radius)
        }
        // On the last slot, the incoming circle is placed at maxRadius / 2 rather than at the next
        // slot.
        if (selected == indicatorOptions.count - 1) {

            val color: Int = argbEvaluator?.evaluate(
                progress,
                indicatorOptions.selectedColor,
                indicatorOptions.unselectedColor
            ) as Int
            paint.color = color
            val x1: Float = maxRadius / 2f
            val y1: Float = centerY(maxRadius)


            val radius: Float =
                minRadius / 2f + (maxRadius / 2f - minRadius / 2f) * progress
            drawCircle(canvas, x1, y1, radius)
        } else if (progress > 0) {
            val color: Int = argbEvaluator?.evaluate(
                progress,
                indicatorOptions.selectedColor,
                indicatorOptions.unselectedColor
            ) as Int
            paint.color = color
            val x1 = x + indicatorOptions.spacing + indicatorOptions.radius
            val y1: Float = centerY(maxRadius)
            // Example: radius 8, scaledRadius 12 and progress 0.25 give 4 + (6 - 4) * 0.25 = 4.5.
            val radius: Float =
                indicatorOptions.radius / 2f + (indicatorOptions.scaledRadius / 2f - indicatorOptions.radius / 2f) * progress
            drawCircle(canvas, x1, y1, radius)
        }
    }

    private fun drawWorm(canvas: Canvas) {
        val unselectedRadius: Float = indicatorOptions.radius.toFloat()
        val progress = indicatorOptions.progress
        val selectedPosition: Int = indicatorOptions.selectedPosition


        /*
            Calculate the worm distance.
        */
        val distance: Float =
            unselectedRadius + indicatorOptions.spacing
        val selectedX = coordinateX(indicatorOptions, maxRadius, selectedPosition)
        // In the first half of progress the right edge stretches toward the next slot; in the
        // second half the left edge catches up. With radius 10 and spacing 10, distance is 20:
        // progress 0.25 gives a left offset of 0 and a right offset of 15.
        val rectLeft: Float =
            selectedX + Math.max((progress - 0.5f) * distance * 2.0f, 0.0f)
        val rectRight: Float =
            selectedX + Math.min(distance * 2 * progress, distance) + indicatorOptions.radius / 2f
        // The rectangle spans y from 0 to radius and starts radius / 2 left of the slot.
        rectF.set(rectLeft - unselectedRadius / 2f, 0.0f, rectRight, unselectedRadius)
        canvas.drawRoundRect(rectF, unselectedRadius, unselectedRadius, paint)
    }

    override fun getIndicatorHeight(): Int {
        return maxRadius.toInt()
    }

    override fun draw(canvas: Canvas) {

        // Do not draw if count < 2
        if (indicatorOptions.count > 1) {
            drawBackground(canvas)
            drawIndicator(canvas)
        }
    }


    private fun drawIndicator(canvas: Canvas) {
        // Modes 0, 2 and 3 keep this colour. Mode 1 and unlisted modes draw only the background.
        paint.color = indicatorOptions.unselectedColor
        when (indicatorOptions.drawMode) {
            0, 2 -> drawBasic(canvas)
            3 -> drawWorm(canvas)
            4 -> drawScale(canvas)
            5 -> drawFill(canvas)
        }
    }
}
