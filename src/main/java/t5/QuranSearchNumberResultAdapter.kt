/*
 * Binds number-search verse results to four-field rows through MultiType. onBindViewHolder builds
 * the title from a string resource with the chapter name and verse id. It passes that title with
 * the entity's searchText through SearchTextHighlighter. The original chapter name, page number
 * and original verse text are set directly. A click reports only the chapter id and verse id to
 * the listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberResultEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchNumberResultAdapter(
    private val listener: (Int?, Int?) -> Unit
) : ItemViewBinder<QuranSearchNumberResultEntity, QuranSearchNumberResultAdapter.NumberResultViewHolder>() {

    public override fun onBindViewHolder(holder: NumberResultViewHolder, item: QuranSearchNumberResultEntity) {
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        val searchText = item.searchText
        // verseId is turned into a String before formatting, so the resource receives it as text.
        val titleString = ResourceUtils.getFormattedString(
            R.string.quran_search_translation_result_title, item.chapterName, item.verseId.toString())
        // Here the highlighter is applied to the title; the translation result binder applies it
        // to the verse body instead.
        holder.titleText.setText(SearchTextHighlighter.highlight(searchText, titleString))
        holder.originalText.setText(item.chapterNameOrigin)
        // Converted to a String because TextView.setText with an Int would treat the number as a
        // string resource id.
        holder.pageText.setText(item.pageId.toString())
        holder.verseText.setText(item.verseOriginal)
    }

    private fun onItemClick(item: QuranSearchNumberResultEntity, view: View) {
        // The listener receives the two ids, never the entity, so it cannot see the page or the
        // texts.
        listener.invoke(item.chapterId, item.verseId)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): NumberResultViewHolder {
        val root = inflater.inflate(R.layout.item_quran_search_number_result, parent, false)
        return NumberResultViewHolder(root)
    }

    class NumberResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so a layout missing one of these ids fails when the holder is
         * built, before any bind.
         */
        val titleText: TextView = itemView.findViewById(R.id.tvTitle)!!
        val verseText: TextView = itemView.findViewById(R.id.tvVerse)!!
        val originalText: TextView = itemView.findViewById(R.id.tvOriginal)!!
        val pageText: TextView = itemView.findViewById(R.id.tvPage)!!
    }
}
