/*
 * Binds juz entries into list rows that show a title, the starting chapter and verse, the page
 * range and an Arabic heading with converted digits. Taps go to a three-argument callback that
 * receives the start chapter, the juz number and the start verse. The darkMode flag is read only
 * while binding, so toggling it affects only rows bound afterwards.
 */
package quran.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import co.lanrozo.utls.ArabicTextUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class JuzAdapter(
    private val onItemClickListener: (Int, Int, Int) -> Unit
) : ItemViewBinder<QuranHomeJuzEntity,
        JuzAdapter.JuzViewHolder>() {

    private var darkMode = false

    class JuzViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.tvTitle)!!
        private val subtitleText: TextView = itemView.findViewById(R.id.tvSubTitle)!!
        private val originalTitleText: TextView = itemView.findViewById(R.id.tvOriginalTitle)!!
        private val pageRangeText: TextView = itemView.findViewById(R.id.tvPageRange)!!
        private val divider: View = itemView.findViewById(R.id.line)!!

        fun getTitleText() = titleText

        fun getSubtitleText() = subtitleText

        fun getOriginalTitleText() = originalTitleText

        fun getPageRangeText() = pageRangeText

        fun getDivider() = divider
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): JuzViewHolder = JuzViewHolder(
        inflater.inflate(
            R.layout.item_quran_home_juz,
            parent,
            false
        )
    )

    /**
     * A null start chapter or start verse falls back to 1, so a juz with no start data opens at
     * chapter 1, verse 1; for example, juzId 3 with both null yields (1, 3, 1).
     */
    private fun handleItemClick(entity: QuranHomeJuzEntity, view: View) {
        onItemClickListener.invoke(
            entity.startChapterId ?: 1,
            entity.juzId,
            entity.startVerseNumber ?: 1
        )
    }

    override fun onBindViewHolder(
        holder: JuzViewHolder,
        item: QuranHomeJuzEntity
    ) {
        holder.itemView.setOnClickListener { view -> handleItemClick(item, view) }
        holder.getTitleText().text = "Juz ${item.juzId}"
        holder.getTitleText().setTextColor(getTextColor(holder.itemView.context))
        // No fallback here, so a null chapter name or verse number is rendered as the text null.
        holder.getSubtitleText().text = "${item.startChapterName} - ${item.startVerseNumber}"
        // The pages are joined with a hyphen, for example 22 and 41 give 22-41.
        holder.getPageRangeText().text = "${item.startPageNumber}-${item.endPageNumber}"
        // The juz number is turned into a decimal string, and each of its characters is converted
        // separately before being appended to the fixed Arabic prefix, with no space between them.
        holder.getOriginalTitleText().text = "الجزء" + item.juzId.toString().toArabicDigits()
        holder.getOriginalTitleText().setTextColor(getTextColor(holder.itemView.context))
        holder.getDivider().setBackgroundColor(getDividerColor(holder.itemView.context))
    }

    private fun getTextColor(context: Context): Int = if (darkMode) {
        ContextCompat.getColor(
            context,
            R.color.white
        )
    } else {
        ContextCompat.getColor(
            context,
            R.color.black_bunker
        )
    }

    private fun getDividerColor(context: Context): Int = if (darkMode) {
        ContextCompat.getColor(
            context,
            R.color.black_dark_mode_item
        )
    } else {
        ContextCompat.getColor(
            context,
            R.color.grey_gainsboro
        )
    }

    fun setDarkMode(yes: Boolean) {
        darkMode = yes
    }

    /**
     * Walks the string one character at a time, maps each character through
     * ArabicTextUtils.arabicDigitRes, turns that result into text with
     * ResourceUtils.toDigitString, and concatenates the results in order. An empty string returns
     * empty, and 12 costs two lookups joined into one string.
     */
    private fun String.toArabicDigits(): String {
        var text = ""
        for (i in 0 until length) {
            text += ResourceUtils.toDigitString(ArabicTextUtils.arabicDigitRes(this[i]))
        }
        return text
    }
}
