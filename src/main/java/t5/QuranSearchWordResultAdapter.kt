/*
 * Binds word-search chapter results to four-field rows through MultiType. onBindViewHolder formats
 * both the title and the subtitle from chapterName using two different string resources. Only the
 * subtitle is passed with the entity's searchText through SearchTextHighlighter. The page shown is
 * startPageId, and a click reports only the chapter id to the listener.
 */
package t5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.search.data.entity.QuranSearchWordResultEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import u5.SearchTextHighlighter

class QuranSearchWordResultAdapter(
    private val listener: (Int?) -> Unit
) : ItemViewBinder<QuranSearchWordResultEntity, QuranSearchWordResultAdapter.WordResultViewHolder>() {

    public override fun onBindViewHolder(holder: WordResultViewHolder, item: QuranSearchWordResultEntity) {
        holder.itemView.setOnClickListener { view: View -> onItemClick(item, view) }
        // The title is built from the chapter name alone, with no verse id, and is not
        // highlighted.
        holder.titleText.setText(ResourceUtils.getFormattedString(
            R.string.quran_search_word_result_title, item.chapterName))
        holder.originalText.setText(item.chapterNameOrigin)
        // Shows startPageId as text, since an Int passed to setText would be looked up as a
        // resource id.
        holder.pageText.setText(item.startPageId.toString())
        val subTitleText = ResourceUtils.getFormattedString(R.string.quran_search_word_result_subtitle, item.chapterName)
        // The highlighter works on the formatted subtitle string, not on chapterName directly.
        holder.subTitleText.setText(SearchTextHighlighter.highlight(
            item.searchText, subTitleText))
    }

    private fun onItemClick(item: QuranSearchWordResultEntity, view: View) {
        // Only chapterId is reported, matching the listener's single Int? parameter.
        listener.invoke(item.chapterId)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WordResultViewHolder {
        val root = inflater.inflate(R.layout.item_quran_search_word_result, parent, false)
        return WordResultViewHolder(root)
    }

    class WordResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Any of these ids missing from the layout makes !! throw when the holder is built.
         */
        val titleText: TextView = itemView.findViewById(R.id.tvTitle)!!
        val subTitleText: TextView = itemView.findViewById(R.id.tvSubTitle)!!
        val originalText: TextView = itemView.findViewById(R.id.tvOriginal)!!
        val pageText: TextView = itemView.findViewById(R.id.tvPage)!!
    }
}
