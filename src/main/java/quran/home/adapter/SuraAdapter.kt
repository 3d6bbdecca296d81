/*
 * Binds sura entries into list rows that show the chapter number, the Arabic title, the
 * transliteration and the translation with its verse count, and passes only the chapter id to the
 * click callback. Nullable text fields are shown as empty strings rather than null. The darkMode
 * flag is read while binding, so rows bound before a change keep their old colors.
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
import co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SuraAdapter(
    private val onItemClickListener: (Int) -> Unit
) : ItemViewBinder<QuranHomeSuraEntity,
        SuraAdapter.SuraViewHolder>() {

    private var darkMode = false

    class SuraViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val chapterText: TextView = itemView.findViewById(R.id.tvChapter)!!
        private val translationWithSymbolText: TextView = itemView.findViewById(R.id.tvTranslationWithSymbol)!!
        private val translationText: TextView = itemView.findViewById(R.id.tvTranslation)!!
        private val originalText: TextView = itemView.findViewById(R.id.tvOriginal)!!
        private val divider: View = itemView.findViewById(R.id.line)!!

        fun getChapterText() = chapterText

        fun getTranslationText() = translationText

        fun getTranslationWithSymbolText() = translationWithSymbolText

        fun getOriginalText() = originalText

        fun getDivider() = divider
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SuraViewHolder = SuraViewHolder(
        inflater.inflate(
            R.layout.item_quran_home_sura,
            parent,
            false
        )
    )

    private fun handleItemClick(entity: QuranHomeSuraEntity, view: View) {
        onItemClickListener.invoke(entity.chapterId)
    }

    override fun onBindViewHolder(
        holder: SuraViewHolder,
        item: QuranHomeSuraEntity
    ) {
        // Reset on each bind so that a recycled row reports the chapter it now shows.
        holder.itemView.setOnClickListener { view -> handleItemClick(item, view) }
        holder.getChapterText().text = item.chapterId.toString()
        holder.getChapterText().setTextColor(getTextColor(holder.itemView.context))
        holder.getOriginalText().text = item.titleUnicode ?: ""
        holder.getOriginalText().typeface = ResourceUtils.getArabicTypeface()
        holder.getOriginalText().setTextColor(getTextColor(holder.itemView.context))
        // The verse count is always appended in parentheses: translation Opening with 7 verses
        // gives Opening (7), and a null translation gives (7) preceded by a space. This view's
        // color is never set here, so it keeps the layout's color in both modes.
        holder.getTranslationText().text = "${item.translation ?: ""} (${item.verseCount})"
        // The transliteration goes into the view whose id mentions a symbol, and that view, not
        // the translation view, receives the text color.
        holder.getTranslationWithSymbolText().text = item.transliteration ?: ""
        holder.getTranslationWithSymbolText().setTextColor(getTextColor(holder.itemView.context))
        holder.getDivider().setBackgroundColor(getDividerColor(holder.itemView.context))
    }

    /**
     * Both color helpers resolve through the row's context on every call.
     */
    private fun getTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (darkMode) R.color.white else R.color.black_bunker
    )

    private fun getDividerColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (darkMode) R.color.black_dark_mode_item else R.color.grey_gainsboro
    )

    fun setDarkMode(yes: Boolean) {
        darkMode = yes
    }
}
