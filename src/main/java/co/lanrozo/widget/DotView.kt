/*
 * A single dot that draws either its selected or its unselected circle, centered in its measured
 * bounds. Radius and color for each state come from a Builder, which starts from defaults of 2dp
 * and 3dp radii and two color resources. Setters overwrite those defaults, and build hands the
 * Builder to the constructor, which copies its values once. select changes the state and redraws,
 * and diameter tells a parent how large to make the view so either circle fits.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.sylalor.android.R
import app.extensions.dpToPx

class DotView(context: Context, builder: Builder) : View(context) {
    private var unselectedRadius = 0f
    private var selectedRadius = 0f
    private val selectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unselectedPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selected: Boolean = false

    init {
        unselectedRadius = builder.unselectedRadius
        selectedRadius = builder.selectedRadius
        selectedPaint.color = builder.selectedColor
        unselectedPaint.color = builder.unselectedColor
    }

    fun select(selected: Boolean): DotView {
        this.selected = selected
        // Without the invalidate, the new state would only show on the next unrelated redraw.
        this.invalidate()

        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (selected) {
            canvas?.drawCircle(measuredWidth.toFloat() / 2, measuredHeight.toFloat() / 2, selectedRadius, selectedPaint)
        } else {
            canvas?.drawCircle(measuredWidth.toFloat() / 2, measuredHeight.toFloat() / 2, unselectedRadius, unselectedPaint)
        }
    }

    /**
     * The larger radius is doubled and rounded to the nearest pixel. Radii of 4.0 and 6.3 give
     * 12.6 + 0.5 = 13.1, which becomes 13.
     */
    val diameter: Int
        get() = (Math.max(unselectedRadius, selectedRadius) * 2 + 0.5).toInt()

    class Builder(private val context: Context) {
        var unselectedRadius = 0f
            private set
        var selectedRadius = 0f
            private set
        var selectedColor = 0
            private set
        var unselectedColor = 0
            private set

        fun setUnselectedRadius(unselectedRadius: Float) = apply {
            this.unselectedRadius = unselectedRadius
        }

        fun setSelectedRadius(selectedRadius: Float) = apply {
            this.selectedRadius = selectedRadius
        }

        fun setSelectedColor(selectedColor: Int) = apply {
            this.selectedColor = selectedColor
        }

        fun setUnselectedColor(unselectedColor: Int) = apply {
            this.unselectedColor = unselectedColor
        }

        // This runs after the zero initializers above and before any setter call, so the setters
        // always override these defaults.
        init {
            unselectedRadius = dpToPx(2).toFloat()
            selectedRadius = dpToPx(3).toFloat()
            selectedColor = ContextCompat.getColor(context, R.color.grey_dark_text_primary_color)
            unselectedColor = ContextCompat.getColor(context, R.color.grey_88)
        }

        fun build(): DotView {

            return DotView(context, this)
        }
    }
}
