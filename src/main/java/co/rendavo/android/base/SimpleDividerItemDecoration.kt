package co.rendavo.android.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal divider between the rows of a vertical list: the given drawable (by default a thin
 * light line), inset by the left and right margins. Whether a divider goes above the first row
 * and below the last one can be chosen.
 */
class SimpleDividerItemDecoration @JvmOverloads constructor(context: Context, drawableRes: Int = 0) :
    RecyclerView.ItemDecoration() {

    private val divider: Drawable = (if (drawableRes != 0) ContextCompat.getDrawable(context, drawableRes) else null)
        ?: ColorDrawable(0x1F000000)
    private val height: Int = divider.intrinsicHeight.takeIf { it > 0 }
        ?: Math.max(1, (context.resources.displayMetrics.density * 0.5f).toInt())
    private var leftMargin = 0
    private var rightMargin = 0
    private var showFirstDivider = false
    private var showLastDivider = true

    fun setLeftMargin(px: Int) {
        leftMargin = px
    }

    /** The left inset under the name the lists' callers use. */
    fun setDividerLeft(px: Int) = setLeftMargin(px)

    fun setRightMargin(px: Int) {
        rightMargin = px
    }

    fun setShowFirstDivider(show: Boolean) {
        showFirstDivider = show
    }

    fun setShowLastDivider(show: Boolean) {
        showLastDivider = show
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (position == 0 && showFirstDivider) outRect.top = height
        if (position < count - 1 || showLastDivider) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + leftMargin
        val right = parent.width - parent.paddingRight - rightMargin
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (position == 0 && showFirstDivider) {
                val bottom = child.top - params.topMargin
                divider.setBounds(left, bottom - height, right, bottom)
                divider.draw(c)
            }
            if (position < count - 1 || showLastDivider) {
                val top = child.bottom + params.bottomMargin
                divider.setBounds(left, top, right, top + height)
                divider.draw(c)
            }
        }
    }
}
