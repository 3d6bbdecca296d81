/*
 * Keeps the adapter's list in step with new data: submitItems diffs the held list against the new
 * items, refills that list in place, then sends the diff out as change notifications.
 */
package adapter

import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MultiTypeAdapter

class CommonDiffAdapter(oldItems: MutableList<Any>) : MultiTypeAdapter(oldItems) {
    /**
     * Same list object the adapter displays, so changing it changes the adapter's items.
     */
    private var diffItems: MutableList<Any> = oldItems

    class ItemDiffCallback(
            private val oldItems: List<Any>,
            private val newItems: List<Any>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Both checks use equals, so an item whose fields changed counts as removed and
         * reinserted, not as changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    fun submitItems(newItems: ArrayList<Any>) {

        // Must run before the clear, because the callback reads diffItems live.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(diffItems, newItems))

        diffItems.clear()
        diffItems.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)



    }

}
