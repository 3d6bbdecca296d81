/*
 * ReplacementSpan that measures the characters it covers and redraws them as plain text. It makes
 * the line taller when the text's bounds are taller than the font metrics. getSize must run before
 * draw, because it stores the text and the bounds that draw reads.
 */
package co.rendavo.android.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan
import logging.Logger

class TextBadgeSpan : ReplacementSpan() {
    private var bounds: Rect = Rect()
    private lateinit var text: String
    private var color: Int = 0

    override fun draw(
        canvas: Canvas,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.setColor(color)
        val rectBottom = bounds.bottom
        val title = 0
        val text: String = this.text
        canvas.save()
        // Shifts the origin so the baseline sits bounds.bottom above the line bottom, which puts
        // the text's lowest pixel on the line bottom.
        val yPos = bottom - rectBottom - title
        canvas.translate(x, yPos.toFloat())
        canvas.drawText(text, 0f, 0f, paint)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        charSequence: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        text = charSequence.subSequence(start, end).toString()
        paint.getTextBounds(text, 0, text.length, bounds)
        Logger.log("replace $text")
        if (fmi != null) {
            val rw = bounds.height()
            val pw = fmi.descent - fmi.ascent
            // Example: a bounds height of 30 with ascent -20 and descent 6 leaves 4 extra pixels.
            // p is 2, so ascent becomes -22 and descent becomes 8.
            if (rw - pw > 0) {
                val p = (rw - pw) / 2
                fmi.descent = fmi.descent + (rw - pw - p)
                fmi.ascent = fmi.ascent - p
                fmi.bottom = fmi.bottom + (rw - pw - p)
                fmi.top = fmi.top - p
            }
        }
        // The width reported to layout is the right edge of the measured bounds.
        return bounds.right
    }
}
