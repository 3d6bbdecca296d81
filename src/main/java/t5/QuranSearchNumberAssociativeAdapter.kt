/*
 * Binds number-search suggestion entries to rows through MultiType, using the same associative
 * layout and view id as the translation and word suggestion binders. onBindViewHolder shows the
 * entry's text after passing it, with the entry's searchText, through
 * SearchTextHighlighter.highlight. A click hands the whole entity to the listener, so the caller
 * gets every field and not only the displayed text.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberAssociativeEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchNumberAssociativeAdapter(
    private val listener: (QuranSearchNumberAssociativeEntity) -> Unit
) : ItemViewBinder<QuranSearchNumberAssociativeEntity, QuranSearchNumberAssociativeAdapter.AssociativeViewHolder>() {

    public override fun onBindViewHolder(holder: AssociativeViewHolder, item: QuranSearchNumberAssociativeEntity) {
        // Reassigned on each bind because the holder may be reused for another entry.
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        // searchText goes first and the text to show second; the TextView shows whatever highlight
        // returns.
        holder.associativeText.setText(
            SearchTextHighlighter.highlight(item.searchText, item.text))
    }

    private fun onItemClick(item: QuranSearchNumberAssociativeEntity, view: View) {
        listener.invoke(item)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AssociativeViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val root = inflater.inflate(R.layout.item_quran_search_associative, parent, false)
        return AssociativeViewHolder(root)
    }

    class AssociativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val associativeText: TextView = itemView.findViewById(R.id.tvAssociative)!!
    }
}
