/*
 * Draws a dashed grey line along the bottom of every non-empty laid-out line of text, before the
 * TextView paints the text over it.
 */
package co.lanrozo.module.quran.detail.ui.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView


class UnderLineTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attr, defStyleAttr) {

    private var underlined = true
    private fun dpToPx(dp: Int): Float = dp * resources.displayMetrics.density
    private val bounds = Rect()
    private val linePaint = Paint()
    /**
     * Dashes of 8dp with 2dp gaps, scaled by display density.
     */
    private val dashIntervals = floatArrayOf(dpToPx(8), dpToPx(2))
    private val dashEffect = DashPathEffect(dashIntervals, 0f)
    private val capPaint = Paint()

    init {
        initPaints(context, attr, defStyleAttr)
    }

    private fun initPaints(context: Context, attr: AttributeSet?, defStyleAttr: Int) {

        linePaint.style = Paint.Style.STROKE
        linePaint.color = Color.parseColor("#878e95")
        linePaint.strokeWidth = dpToPx(2)
        linePaint.isAntiAlias = true
        linePaint.pathEffect = dashEffect

        capPaint.strokeWidth = dpToPx(20)
        capPaint.strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        if (underlined) {
            for (lineIndex in 0 until lineCount) {
                getLineBounds(lineIndex, bounds)

                val lineStart = layout.getLineStart(lineIndex)
                val lineEnd = layout.getLineEnd(lineIndex)
                // An empty line (empty text, or a text ending in a line break) has no glyph to measure.
                if (lineEnd <= lineStart) continue
                val firstCharacterOnLineX = layout.getPrimaryHorizontal(lineStart)
                // The width of the first character is reused as an estimate of the last glyph's
                // width: with x values 0 and 12 for the first two characters and 300 for the last,
                // endX is 312.
                val lastCharacterOnLineX = layout.getPrimaryHorizontal(lineStart + 1)
                val endX = layout.getPrimaryHorizontal(lineEnd - 1) + (lastCharacterOnLineX - firstCharacterOnLineX)
                // Lowering the line by its stroke width keeps the 2dp stroke inside the line's
                // bounds.
                canvas?.drawLine(
                    firstCharacterOnLineX,
                    bounds.bottom - linePaint.strokeWidth,
                    endX,
                    bounds.bottom - linePaint.strokeWidth,
                    linePaint)
            }
        }
        // Called after the underline so that the text is drawn on top of it.
        super.onDraw(canvas)
    }
}
