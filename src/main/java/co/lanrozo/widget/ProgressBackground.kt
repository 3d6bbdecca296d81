/*
 * Draws a circular progress ring: a colored arc sweeps clockwise from the top by progress times
 * 360 degrees, and a white disc inset by borderWidth is painted over its middle, leaving only an
 * outer band. Setting progress invalidates the view, so onDraw repaints with the new value; a
 * progress of 1 gives a full ring.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.extensions.dpToPx
import com.sylalor.android.R

class ProgressBackground : View {

    var progress: Float = 0F
        set(value) {
            field = value
            invalidate()
        }
    private var centerX: Float = 0F
    private var centerY: Float = 0F
    private var color: Int = Color.BLACK
    private val paint: Paint = Paint()
    private var borderWidth: Int = 0

    constructor(context: Context) : super(context) {
        color = ContextCompat.getColor(context, R.color.app_primary_color)
        borderWidth = 2.dpToPx()
        paint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        color = ContextCompat.getColor(context, R.color.app_primary_color)
        borderWidth = 2.dpToPx()
        paint.isAntiAlias = true
    }

    fun drawProgress(canvas: Canvas, progress: Float) {
        val bounds = RectF(
            0F, 0F,
            measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        paint.color = color
        // With useCenter false and the paint's default fill style, this fills the region between
        // the arc and its chord; for example, 0.25 sweeps 90 degrees from the top to the right.
        canvas.drawArc(bounds, -90F, progress * 360, false, paint)

        //white
        val innerBounds = RectF(
            (0 + borderWidth).toFloat(),
            (0 + borderWidth).toFloat(),
            (measuredWidth - borderWidth).toFloat(),
            (measuredHeight - borderWidth).toFloat()
        )
        paint.color = Color.WHITE
        // This inner disc hides all but the outer band of borderWidth, so the arc shows as a ring.
        canvas.drawArc(innerBounds, 0F, 360F, true, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        centerX = (right - left) / 2F
        centerY = (bottom - top) / 2F
        this.drawProgress(canvas!!, this.progress)
    }
}
