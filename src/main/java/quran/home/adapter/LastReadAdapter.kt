/*
 * Binds last-read entries into card rows that show the chapter name with its verse and the page
 * that verse is on. Two callbacks report taps and each row attaching to the window. Dark mode
 * picks the card, title and subtitle colors at bind time only. Positions are taken from the holder
 * when each event happens, not at bind.
 */
package quran.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * The suppression covers the deprecated adapterPosition calls below.
 */
@Suppress("DEPRECATION")
class LastReadAdapter(
	private val onItemClickListener: (QuranDetailLastReadEntity, Int) -> Unit,
	private val onItemShowed: (Int) -> Unit
) : ItemViewBinder<QuranDetailLastReadEntity, LastReadAdapter.LastReadViewHolder>() {

	private var darkMode = false

	// Reports the position of each item as it becomes visible.
	override fun onViewAttachedToWindow(holder: LastReadViewHolder) {
		super.onViewAttachedToWindow(holder)
		// adapterPosition can be RecyclerView.NO_POSITION, which is -1, while changes are pending,
		// and it is passed on unchecked.
		onItemShowed.invoke(holder.adapterPosition)
	}

	/**
	 * Colors come from ResourceUtils without a Context, unlike the other adapters, which pass the
	 * row's context.
	 */
	private fun getSubtitleColor(): Int {
		return ResourceUtils.getColor(if (darkMode) R.color.white_50 else R.color.grey_chateau)
	}

	private fun getPrimaryTextColor(): Int {
		return ResourceUtils.getColor(if (darkMode) R.color.white else R.color.black_bunker)
	}

	private fun getCardBackgroundColor(): Int {
		return ResourceUtils.getColor(if (darkMode) R.color.raisin_black else R.color.white)
	}

	private fun handleItemClick(
			entity: QuranDetailLastReadEntity,
			holder: LastReadViewHolder,
			view: View
	) {
		// The position is read at click time, so it follows later moves of the row.
		onItemClickListener.invoke(entity, holder.adapterPosition)
	}

	override fun onBindViewHolder(
			holder: LastReadViewHolder,
			item: QuranDetailLastReadEntity
	) {

		holder.getSurahAyahText().text = "${item.chapterName}: ${item.verseId}"
		// A new PageStore is created on every bind to look up the page for this chapter and verse.
		holder.getPageText().text = "hlm. ${quran.display.PageStore().getPageNumber(item.chapterId, item.verseId)}"
		holder.itemView.setOnClickListener { view -> handleItemClick(item, holder, view) }

		holder.getCardView().setCardBackgroundColor(getCardBackgroundColor())
		holder.getSurahAyahText().setTextColor(getPrimaryTextColor())
		holder.getPageText().setTextColor(getSubtitleColor())
	}

	fun setDarkMode(dark: Boolean) {
		darkMode = dark
	}



	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): LastReadViewHolder = LastReadViewHolder(
		inflater.inflate(
			R.layout.item_last_read,
			parent,
			false
		)
	)

	class LastReadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val surahAyahText: TextView = itemView.findViewById(R.id.tv_surah_ayah)!!
		private val pageText: TextView = itemView.findViewById(R.id.tv_page)!!
		private val cardView: CardView = itemView.findViewById(R.id.layout)!!

		fun getSurahAyahText() = surahAyahText

		fun getPageText() = pageText

		fun getCardView() = cardView

	}
}
