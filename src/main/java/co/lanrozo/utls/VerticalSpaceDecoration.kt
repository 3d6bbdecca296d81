/*
 * Adds a bottom gap of the given spacing below every RecyclerView item except the last, so a
 * vertical list has gaps only between items.
 */
package co.lanrozo.utls

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceDecoration(private val spacing: Int) :
    RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }
