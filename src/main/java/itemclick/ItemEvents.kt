package itemclick

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item events of a RecyclerView (the communities grid: `recyclerView.itemEvents().clicks()
 * .subscribe(::onItemClick)`): a tap on a child row reaches the listener with the list, the row,
 * its adapter position (RecyclerView.NO_POSITION, -1, while the row is being laid out anew) and
 * its item id.
 */
fun RecyclerView.itemEvents(): RecyclerItemEvents = RecyclerItemEvents(this)

class RecyclerItemEvents(private val recyclerView: RecyclerView) {
    fun clicks(): RecyclerItemClicks = RecyclerItemClicks(recyclerView)
}

class RecyclerItemClicks(private val recyclerView: RecyclerView) {
    /** Rows attached from now on (and those attached already) report their clicks to listener. */
    fun subscribe(listener: (RecyclerView, View, Int, Long) -> Unit) {
        val onClick = View.OnClickListener { view ->
            val holder = recyclerView.getChildViewHolder(view)
            listener(recyclerView, view, holder.adapterPosition, holder.itemId)
        }
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).setOnClickListener(onClick)
        }
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener(onClick)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnClickListener(null)
            }
        })
    }
}
