/*
 * Binds introduction entries into cards that show a name, a description and a color swatch. The
 * text and card colors are fixed when the binder is constructed, so a different scheme needs a new
 * instance. The swatch color comes from each entry's own color string.
 */
package quran.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.home.data.entity.QuranZenbenexIntroductionEntity
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * Both parameters are resolved color ints and are applied directly, with no resource lookup.
 */
class ZenbenexIntroductionAdapter(
	private val textColor: Int,
	private val cardBackgroundColor: Int
) :
	ItemViewBinder<QuranZenbenexIntroductionEntity, ZenbenexIntroductionAdapter.ZenbenexIntroductionViewHolder>() {

	class ZenbenexIntroductionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		private val colorHintView: View = itemView.findViewById(R.id.colorHint)!!
		private val nameText: TextView = itemView.findViewById(R.id.tvName)!!
		private val descText: TextView = itemView.findViewById(R.id.tvDesc)!!
		private val cardLayout: CardView = itemView.findViewById(R.id.layout_item)!!

		fun getColorHintView() = colorHintView

		fun getNameText() = nameText

		fun getDescText() = descText

		fun getCardLayout() = cardLayout

	}

	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		parent: ViewGroup
	): ZenbenexIntroductionViewHolder = ZenbenexIntroductionViewHolder(
		inflater.inflate(
			R.layout.layout_zenbenex_introduction,
			parent,
			false
		)
	)


	override fun onBindViewHolder(
		holder: ZenbenexIntroductionViewHolder,
		item: QuranZenbenexIntroductionEntity
	) {
		holder.getNameText().text = item.name
		holder.getNameText().setTextColor(textColor)
		// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
		// IllegalArgumentException for a string it cannot parse, which fails the bind.
		holder.getColorHintView().setBackgroundColor(
			Color.parseColor(
				item.color
			)
		)

		holder.getDescText().text = item.desc
		holder.getDescText().setTextColor(textColor)
		holder.getCardLayout().setCardBackgroundColor(cardBackgroundColor)

	}
}
