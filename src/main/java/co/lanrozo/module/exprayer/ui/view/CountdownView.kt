/*
 * Draws a white disc with a gradient ring on top, and the ring's sweep shrinks as progress rises
 * from 0 to 1. The constructor reads the colors and the starting progress from XML attributes.
 * onMeasure then sets the arc bounds and onSizeChanged builds a sweep gradient centred on the
 * view. onDraw combines both, and setProgress stores a new value and asks for a redraw.
 */
package co.lanrozo.module.exprayer.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import co.rendavo.android.R
import co.rendavo.android.util.DisplayUtils

class CountdownView(context: Context?, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Applied to every side of arcBounds in onMeasure, so the stroke drawn on the arc's edge stays
     * inside the view.
     */
    private var inset: Int = DisplayUtils.toPx(10.5)
    private var startColor = Color.parseColor("#FF7CBD36")
    private var centerColor = Color.parseColor("#FF008CCA")
    private var endColor = Color.parseColor("#FF7CBD36")
    private val gradientColors: IntArray
    private val arcBounds = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var sweepGradient : SweepGradient? = null
    /**
     * Fraction of the ring already removed: 0 draws a full 360° ring and 0.25 draws 270°.
     */
    private var progress = .0f // [0, 1]

    init {
        var array: TypedArray? = null
        try {
            // Attributes are read by raw index into R.styleable.CountdownView, so these numbers
            // must match that array's order.
            array = context!!.obtainStyledAttributes(attrs, R.styleable.CountdownView)
            progress = array.getFloat(2, .0f)
            startColor = array.getColor(3, startColor)
            centerColor = array.getColor(0, centerColor)
            endColor = array.getColor(1, endColor)
        } finally {
            // Runs in finally so the TypedArray is recycled even when reading an attribute throws.
            array?.recycle()
        }

        // Fixed here, after the attributes are applied; onSizeChanged turns these three colors
        // into the shader.
        gradientColors = intArrayOf(startColor, centerColor, endColor)

        fillPaint.color = Color.WHITE
        fillPaint.style = Paint.Style.FILL

        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = DisplayUtils.toPx(8).toFloat()
        strokePaint.strokeJoin = Paint.Join.ROUND
        strokePaint.strokeCap = Paint.Cap.ROUND

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


        //画弧区域向内缩进，确保stroke区域完整
        arcBounds.left = inset.toFloat()
        arcBounds.top = inset.toFloat()
        // For a 100-pixel-wide view with an inset of 10, the arc spans x from 10 to 90.
        arcBounds.right = (measuredWidth - inset).toFloat()
        arcBounds.bottom = (measuredHeight - inset).toFloat()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Needs the view's size for its centre, so it is built here rather than in init; until
        // then the shader is null and the stroke draws without a gradient.
        sweepGradient = SweepGradient(measuredWidth/2f, measuredHeight/2f, gradientColors, null)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        //draw circle
        canvas?.drawCircle(measuredWidth/2f, measuredHeight/2f, measuredWidth/2f, fillPaint)

        //draw arc
        strokePaint.shader = sweepGradient
        // save and restore keep the rotation from affecting anything drawn after the arc.
        canvas?.save()
        // Rotating by 184° about the centre moves the arc's 0° start from the right side to just
        // past the left side, and it turns the gradient with it.
        canvas?.rotate(184f, measuredWidth/2f, measuredHeight/2f)
        // The sweep is 360 × (1 − progress): progress 0.75 leaves a 90° arc, drawn clockwise from
        // the rotated start.
        canvas?.drawArc(arcBounds, .0f, 360f * (1 - progress), false, strokePaint)
        canvas?.restore()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        // invalidate schedules onDraw, and it must be called on the UI thread.
        this.invalidate()
    }

}
