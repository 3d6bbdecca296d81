package listeners

import androidx.recyclerview.widget.RecyclerView

/**
 * Drag of the channel chooser's rows: the touch helper's callback reports a move, the adapter asks
 * for a drag to start (long press or touch on a selected tag in edit mode).
 */
interface DragListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)

    fun startItemDrag(viewHolder: RecyclerView.ViewHolder?)
}
