/*
 * Holds the edtSelectText and edtName fields in a box that is moved by dragging or resized from
 * its bottom-right corner. In edit mode the layout intercepts touches from the fields; a single
 * tap ends that mode, forwards the tap to edtSelectText and calls the SingleTapListener. Drags go
 * to the touch helper and are reported through DragListener. Both listeners are lateinit and must
 * be set before any touch or adjustSize call.
 */
package co.lanrozo.module.quran.share.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import co.rendavo.android.R.styleable
import co.rendavo.android.util.ResourceUtils

import com.sylalor.android.R

import app.extensions.getColorCompat

class MoveDragLayout @JvmOverloads constructor(mContext: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(mContext, set, defStyleAttr) {

    private val context = mContext

    interface DragListener {
        fun onTranslate(dx: Float, dy: Float)
        fun onResize(width: Int, height: Int, needCompact: Boolean)
    }

    interface SingleTapListener {
        fun onSingleTap()
    }

    /**
     * These are the results of detectRegion; regionResize is the corner square that onDraw covers
     * with the scale icon.
     */
    private val regionMove = 1
    private val regionResize = 2

    private val cornerSize = ResourceUtils.dpToPx(12f)
    private lateinit var mMovedDragListener: DragListener
    private lateinit var mSingleTapUpListener: SingleTapListener

    private val touchHelper = ViewTouchHelper(this)
    private val gestureDetector = GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            exitEditMode()
            requireViewById<EditText>(R.id.edtSelectText).onTouchEvent(e)
            mSingleTapUpListener.onSingleTap()
            return true
        }
    })

    private val scaleBitmapLazy = lazy { BitmapFactory.decodeResource(resources, R.mipmap.ic_scale) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var drawBorder = false
    private var enabled = false
    private var touchRegion = 0
    private var dragging = false
    private var editing = false

    init {
        // Only the attribute at index 0 is read, and it sets both drawBorder and enabled, so when
        // it is unset the view neither draws a border nor handles gestures.
        val array = context.theme.obtainStyledAttributes(set, styleable.MoveDragLayout, defStyleAttr, 0)
        if (array.length() > 0) {
            val attr = array.getIndex(0)
            if (attr == 0) {
                drawBorder = array.getBoolean(attr, false)
                enabled = array.getBoolean(attr, false)
            }
        }
        array.recycle()
        paint.isFilterBitmap = true
        // A LinearLayout skips onDraw unless this flag is cleared.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun adjustSize() {
        val srcText = requireViewById<EditText>(R.id.edtSelectText)
        val destText = requireViewById<EditText>(R.id.edtName)
        val fontMetrics = srcText.paint.fontMetrics
        val lineHeight = fontMetrics.bottom - fontMetrics.top
        //为了多加点距离,每行+3dp
        val totalHeight = ((srcText.lineCount + destText.lineCount) * (ResourceUtils.dpToPx(3f) + lineHeight)).toInt()
        val params = layoutParams

        params.width = if (width > 500) width else 500
        // Width stays at least 500 px. Height takes totalHeight if that is larger than the current
        // height, else totalHeight plus one line, so 300 and 196 give 236.
        params.height = if (totalHeight > height) totalHeight else (totalHeight + (lineHeight * 1)).toInt()

        layoutParams = params

        // The name field's height comes from the previous layout, because the new params apply on
        // the next pass; onResize gets false when that field is hidden and true otherwise.
        val titleHeight = destText.bottom - destText.top
        if (titleHeight.toFloat() < lineHeight) {
            destText.visibility = View.INVISIBLE
            mMovedDragListener.onResize(params.width, params.height, false)
        } else {
            destText.visibility = View.VISIBLE
            mMovedDragListener.onResize(params.width, params.height, true)
        }
    }

    fun enterEditMode() {
        // With drawBorder cleared, the next onDraw wipes the canvas and sets the flag again. With
        // editing set, onInterceptTouchEvent keeps touches from the fields, whose focus and
        // cursors are dropped here.
        drawBorder = false
        editing = true
        invalidate()
        val srcText = requireViewById<EditText>(R.id.edtSelectText)
        val destText = requireViewById<EditText>(R.id.edtName)
        srcText.setSelection(0)
        srcText.clearFocus()
        srcText.isCursorVisible = false
        destText.setSelection(0)
        destText.clearFocus()
        destText.isCursorVisible = false
    }

    fun exitEditMode() {
        editing = false
        invalidate()
        val srcText = requireViewById<EditText>(R.id.edtSelectText)
        val destText = requireViewById<EditText>(R.id.edtName)
        srcText.isCursorVisible = true
        destText.isCursorVisible = true
    }

    private fun detectRegion(view: View, touchX: Int, touchY: Int): Int {
        val viewLeft = view.left
        val viewRight = view.right
        val viewBottom = view.bottom
        val viewTop = view.top

        val touchYInView = touchY
        val touchXInView = touchX
        // Coordinates are view-relative: with cornerSize at 36 px and a 600 by 300 view, a touch
        // at (570, 280) is 30 and 20 px from the edges, both under 72, so it resizes.
        return when {
            //观测点处于视图区域右下角
            viewRight - viewLeft - touchXInView < cornerSize * 2 && viewBottom - viewTop - touchYInView < cornerSize * 2 -> regionResize
            else -> regionMove
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // super.onDraw runs before the children draw, so the fill and outline lie beneath the
        // fields; the scale icon fills the last 2 * cornerSize square, the zone that detectRegion
        // treats as resize.
        super.onDraw(canvas)
        if (!enabled) return
        if (drawBorder) {
            paint.color = getColorCompat(R.color.black_20)
            paint.style = Paint.Style.FILL
            canvas!!.drawRect(1f, 1f, measuredWidth.toFloat() - cornerSize - 1f, measuredHeight.toFloat() - cornerSize - 1f, paint)

            paint.color = getColorCompat(R.color.black_light_d3d3d3)
            paint.strokeWidth = ResourceUtils.dpToPx(1f).toFloat()
            paint.style = Paint.Style.STROKE
            canvas.drawRect(0f, 0f, measuredWidth.toFloat() - cornerSize, measuredHeight.toFloat() - cornerSize, paint)
            val src = Rect(0, 0, scaleBitmap.width, scaleBitmap.height)
            val dest = RectF(measuredWidth.toFloat() - cornerSize * 2,
                measuredHeight.toFloat() - cornerSize * 2,
                measuredWidth.toFloat(),
                measuredHeight.toFloat())
            canvas.drawBitmap(scaleBitmap, src, dest, paint)
        } else {
            // Wipes what onDraw painted, background included, and re-arms drawBorder so the next
            // draw shows the border.
            canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            drawBorder = true
        }
    }

    private val scaleBitmap: Bitmap
        get() = scaleBitmapLazy.value

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (enabled) {
            gestureDetector.onTouchEvent(event)
        }
        if (drawBorder) {
            // This runs only once a border has been drawn. Resize latches on a down event in the
            // corner and ends on up; dragging is cleared before it is tested, so the up event
            // itself goes to the drag handler.
            touchRegion = detectRegion(this, event.x.toInt(), event.y.toInt())
            if (event.action == MotionEvent.ACTION_DOWN && touchRegion == regionResize) {
                dragging = true
            }
            if (event.action == MotionEvent.ACTION_UP && dragging) {
                dragging = false
            }
            if (dragging) {
                touchHelper.onResizeTouch(event)
                val srcText = requireViewById<EditText>(R.id.edtSelectText)
                val singleLineHeight = srcText.paint.fontMetrics.bottom - srcText.paint.fontMetrics.top
                val destText = requireViewById<EditText>(R.id.edtName)
                val needCompact =
                    destText.bottom - destText.top < singleLineHeight
                mMovedDragListener.onResize(width, height, needCompact)
            } else {
                touchHelper.onDragTouch(event)
                mMovedDragListener.onTranslate(ViewCompat.getTranslationX(this), ViewCompat.getTranslationY(this))
            }
        }
        // Always consumes the event, so this view receives the rest of the gesture.
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // While editing and enabled, every touch is taken from the child fields and sent to
        // onTouchEvent.
        return editing && enabled
    }

    fun setDragListener(listener: DragListener) {
        this.mMovedDragListener = listener
    }

    fun setSingleTapListener(listener: SingleTapListener) {
        this.mSingleTapUpListener = listener
    }
}
