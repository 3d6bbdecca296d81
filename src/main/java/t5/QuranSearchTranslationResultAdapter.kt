/*
 * Binds translation-search verse results to four-field rows through MultiType. onBindViewHolder
 * formats the title from a string resource with the chapter name and verse id, and leaves it
 * unhighlighted. It puts the original chapter name and the page number in as given. The
 * translation body is passed with the entity's searchText through SearchTextHighlighter. A click
 * reports the chapter id and verse id to the listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationResultEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchTranslationResultAdapter(
    private val listener: (Int?, Int?) -> Unit
) : ItemViewBinder<QuranSearchTranslationResultEntity, QuranSearchTranslationResultAdapter.TranslationResultViewHolder>() {

    public override fun onBindViewHolder(holder: TranslationResultViewHolder, item: QuranSearchTranslationResultEntity) {
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        // Uses the same title resource as the number result binder, but without highlighting.
        holder.titleText.setText(ResourceUtils.getFormattedString(R.string.quran_search_translation_result_title,
            item.chapterName, item.verseId.toString()))
        holder.originalText.setText(item.chapterNameOrigin)
        // toString is needed because setText with an Int would be read as a string resource id.
        holder.pageText.setText(item.pageId.toString())
        // Only the translation text is highlighted in this row.
        holder.translationText.setText(SearchTextHighlighter.highlight(
            item.searchText, item.translation))
    }

    private fun onItemClick(item: QuranSearchTranslationResultEntity, view: View) {
        // The listener gets the chapter and verse ids only, not the entity.
        listener.invoke(item.chapterId, item.verseId)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TranslationResultViewHolder {
        val root = inflater.inflate(R.layout.item_quran_search_translation_result, parent, false)
        return TranslationResultViewHolder(root)
    }

    class TranslationResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! lookups make a layout lacking any of these ids fail when the holder is created.
         */
        val titleText: TextView = itemView.findViewById(R.id.tvTitle)!!
        val translationText: TextView = itemView.findViewById(R.id.tvTranslation)!!
        val originalText: TextView = itemView.findViewById(R.id.tvOriginal)!!
        val pageText: TextView = itemView.findViewById(R.id.tvPage)!!
    }
}
