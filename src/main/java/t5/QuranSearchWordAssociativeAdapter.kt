/*
 * Binds word-search suggestion entries to rows through MultiType, sharing the associative layout
 * and view id with the number and translation suggestion binders. onBindViewHolder shows the
 * entry's text after SearchTextHighlighter.highlight has processed it with the entry's searchText.
 * A click returns the whole entity to the listener rather than a string.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordAssociativeEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchWordAssociativeAdapter(
    private val listener: (QuranSearchWordAssociativeEntity) -> Unit
) : ItemViewBinder<QuranSearchWordAssociativeEntity, QuranSearchWordAssociativeAdapter.WordAssociativeViewHolder>() {

    public override fun onBindViewHolder(holder: WordAssociativeViewHolder, item: QuranSearchWordAssociativeEntity) {
        // Set again per bind so a reused holder reports the entry it currently shows.
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        // searchText is the first argument and the displayed text the second.
        holder.associativeText.setText(SearchTextHighlighter.highlight(
            item.searchText, item.text))
    }

    private fun onItemClick(item: QuranSearchWordAssociativeEntity, view: View) {
        listener.invoke(item)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WordAssociativeViewHolder {
        // Inflated unattached; RecyclerView adds the row to the list.
        val root = inflater.inflate(R.layout.item_quran_search_associative, parent, false)
        return WordAssociativeViewHolder(root)
    }

    class WordAssociativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val associativeText: TextView = itemView.findViewById(R.id.tvAssociative)!!
    }
}
