/*
 * Binds translation-search suggestion entries to rows through MultiType. It uses the shared
 * associative layout and the same tvAssociative view as the number and word suggestion binders.
 * onBindViewHolder shows the entry's text after SearchTextHighlighter.highlight has processed it
 * with the entry's searchText. A click passes the whole entity back to the listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationAssociativeEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchTranslationAssociativeAdapter(
    private val listener: (QuranSearchTranslationAssociativeEntity) -> Unit
) : ItemViewBinder<QuranSearchTranslationAssociativeEntity, QuranSearchTranslationAssociativeAdapter.TranslationAssociativeViewHolder>() {

    public override fun onBindViewHolder(holder: TranslationAssociativeViewHolder, item: QuranSearchTranslationAssociativeEntity) {
        // Reassigned on every bind so a recycled holder never reports the entry it showed before.
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        // The highlighted result, not the raw text, is what the row displays.
        holder.associativeText.setText(
            SearchTextHighlighter.highlight(item.searchText, item.text))
    }

    private fun onItemClick(item: QuranSearchTranslationAssociativeEntity, view: View) {
        listener.invoke(item)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TranslationAssociativeViewHolder {
        // Inflated without attaching, because RecyclerView places the row itself.
        val root = inflater.inflate(R.layout.item_quran_search_associative, parent, false)
        return TranslationAssociativeViewHolder(root)
    }

    class TranslationAssociativeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val associativeText: TextView = itemView.findViewById(R.id.tvAssociative)!!
    }
}
