/*
 * Renders the placeholder row of the search list. A SearchLoadingItem chooses between the
 * empty-history variant and the no-result variant, each with its own icon and message. The holder
 * looks up both views once, when it is created.
 */
package co.rendavo.android.module.search.itemViews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.R.id as ViewIds

class SearchLoadingBinder :
    ItemViewBinder<SearchLoadingItem, SearchLoadingBinder.EmptyViewHolder>() {

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(ViewIds.iv)
        val tvMessage: TextView = view.findViewById(ViewIds.tv)
    }

    override fun onBindViewHolder(
        holder: EmptyViewHolder,
        item: SearchLoadingItem
    ) {
        // Both branches set the icon and the text, so a recycled row never keeps parts of the
        // other variant.
        if (item.isHistory()) {
            holder.ivIcon.setImageResource(R.drawable.ic_search_history_empty)
            holder.tvMessage.setText(R.string.search_no_history)
        } else {
            holder.ivIcon.setImageResource(R.drawable.ic_search_empty)
            holder.tvMessage.setText(R.string.search_no_result)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) =
        EmptyViewHolder(
            inflater.inflate(R.layout.item_search_empty_binder, parent, false)
        )

}
