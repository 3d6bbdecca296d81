/*
 * Draws a circular download indicator: an outline circle plus a filled pie wedge whose angle
 * follows progress, both in the app primary color. Setting progress invalidates the view, and
 * onDraw recomputes the wedge from it.
 */
package co.lanrozo.module.quran.share.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

class DownloadProgressBar : View {
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }
    private val primaryColor = ResourceUtils.getColorCompat(R.color.app_primary_color)
    private val strokeWidth = ResourceUtils.dpToPx(1f).toFloat()
    private var startOffset = 0f

    private var sweepAngle = 0f

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    private lateinit var rectF: RectF
    private lateinit var circlePaint: Paint
    private lateinit var arcPaint: Paint
    /**
     * Both constructors call this, since onDraw reads these lateinit paints and the rect.
     */
    private fun initPaints() {
        sweepAngle = progress * 360
        rectF = RectF()

        circlePaint = Paint().apply {
            isAntiAlias = true
        }
        circlePaint.color = primaryColor
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth

        arcPaint = Paint().apply {
            isAntiAlias = true
        }
        arcPaint.color = primaryColor
    }

    override fun onDraw(canvas: Canvas?) {
        // Sized once, on the first draw after the view has a size, and inset by the stroke width
        // on each side.
        if (rectF.isEmpty) {
            rectF.set(strokeWidth, strokeWidth, width.toFloat() - strokeWidth, height.toFloat() - strokeWidth)
        }
        // progress is a fraction of a turn: 0.25 gives 90 degrees, starting at -90, which is the
        // top of the circle, and sweeping clockwise.
        sweepAngle = progress * 360
        canvas?.drawArc(rectF, startOffset - 90, sweepAngle, true, arcPaint)
        canvas?.drawCircle(width / 2f, height / 2f, (width - strokeWidth * 2) / 2f, circlePaint)
    }


}
