/*
 * Paints a thin strip across the top edge of a horizontal row, in the default background color,
 * before the children draw. The strip height comes from the first styleable attribute, with 0.5dp
 * as the fallback, and is stored as the drawable's intrinsic height for each draw.
 */
package co.lanrozo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sylalor.android.R
import app.extensions.dpToPx

class CommentContainer(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val drawable by lazy { ShapeDrawable().apply { paint.color = ContextCompat.getColor(context, R.color.bg_default_color) } }

    init {
        orientation = HORIZONTAL
        // A LinearLayout skips onDraw unless this flag is cleared, and the strip would then never
        // appear.
        setWillNotDraw(false)

        context.obtainStyledAttributes(attrs, co.rendavo.android.R.styleable.style_comment_layout).apply {
            val dividerHeight = getDimension(0, dpToPx(0.5).toFloat())
            drawable.intrinsicHeight = dividerHeight.toInt()
            recycle()
        }
    }

    private fun drawDivider(canvas: Canvas) {
        // The bounds start at the top-left and span the full current width, so the strip follows
        // resizes.
        drawable.setBounds(0, 0, width, drawable.intrinsicHeight)
        drawable.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        drawDivider(canvas!!)
    }

}
