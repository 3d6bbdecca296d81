/*
 * Binds favorite-verse entries into list rows for a multitype list, showing the chapter name, the
 * verse number and the Arabic text, and passes taps to a FavoriteItemClickListener. The flags
 * darkMode and showRemoveButton are read only inside onBindViewHolder, so they must be set before
 * rows are bound, or the rows rebound, for a change to show. Each bind fills the holder's cached
 * views, picks colors and the remove icon from the flags, and installs new click listeners that
 * capture the bound entity.
 */
package quran.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class FavoriteAdapter(
    private val itemClickListener: FavoriteItemClickListener
) : ItemViewBinder<QuranHomeFavoriteEntity, FavoriteAdapter.FavoriteViewHolder>() {

    /**
     * Read on every bind; setting it does not refresh rows already on screen.
     */
    private var darkMode = false
    private var showRemoveButton = false

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout missing this id throw when the holder is built, not later at bind
         * time.
         */
        private val surahNameText: TextView = itemView.findViewById(R.id.tv_surah_name)!!
        private val ayahText: TextView = itemView.findViewById(R.id.tv_ayah)!!
        private val originalText: TextView = itemView.findViewById(R.id.tvOriginal)!!
        private val removeIcon: ImageView = itemView.findViewById(R.id.iv_remove)!!
        private val divider: View = itemView.findViewById(R.id.line)!!

        fun getSurahNameText() = surahNameText

        fun getAyahText() = ayahText

        fun getOriginalText() = originalText

        fun getRemoveIcon() = removeIcon

        fun getDivider() = divider
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FavoriteViewHolder = FavoriteViewHolder(
        inflater.inflate(
            R.layout.item_quran_home_favorite,
            parent,
            false
        )
    )

    private fun handleRemoveClick(entity: QuranHomeFavoriteEntity, view: View) {
        itemClickListener.onRemoveClick(
            entity.chapterId,
            entity.verseId
        )
    }

    private fun handleItemClick(entity: QuranHomeFavoriteEntity, view: View) {
        itemClickListener.onItemClick(
            entity.chapterId,
            entity.verseId
        )
    }

    override fun onBindViewHolder(
        holder: FavoriteViewHolder,
        item: QuranHomeFavoriteEntity
    ) {
        holder.getSurahNameText().text = item.chapterName
        holder.getSurahNameText().setTextColor(getTextColor(holder.itemView.context))
        // The label is built from the number alone, for example verseId 255 gives Ayat 255.
        holder.getAyahText().text = "Ayat ${item.verseId}"
        holder.getOriginalText().text = item.titleUnicode
        holder.getOriginalText().typeface = ResourceUtils.getArabicTypeface()
        holder.getOriginalText().setTextColor(getTextColor(holder.itemView.context))
        holder.getDivider().setBackgroundColor(getDividerColor(holder.itemView.context))
        holder.getRemoveIcon().setBackgroundResource(getRemoveIconRes())
        // Listeners are replaced on each bind because holders are recycled; the lambda captures
        // this item, so a tap reports the entity now shown and not one bound earlier.
        holder.itemView.setOnClickListener { view -> handleItemClick(item, view) }
        holder.getRemoveIcon().setOnClickListener { view -> handleRemoveClick(item, view) }

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
        // whether or not removal is offered.
        holder.getRemoveIcon().visibility = if (showRemoveButton) View.VISIBLE else View.INVISIBLE
    }

    private fun getTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (darkMode) R.color.white else R.color.black_bunker
    )

    private fun getDividerColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (darkMode) R.color.black_dark_mode_item else R.color.grey_gainsboro
    )

    /**
     * The chosen drawable is applied as the icon's background, not as its image source.
     */
    private fun getRemoveIconRes(): Int = if (darkMode) {
        R.drawable.ic_remove_dark
    } else {
        R.drawable.ic_remove
    }

    fun setDarkMode(yes: Boolean) {
        darkMode = yes
    }

    fun setShowRemoveButton(show: Boolean) {
        showRemoveButton = show
    }
}
