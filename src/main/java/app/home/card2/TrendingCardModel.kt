/*
 * Renders one trending card in an Epoxy list. Before binding, the attribute fields are filled in;
 * bind then copies the texts and image URL into the views of the trending layout. A tap on the
 * click area hands the card data to the listener. Only annotated, hashed fields count toward
 * Epoxy's change check, so cardItem and cardListener can change without making the model look
 * different.
 */
package app.home.card2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.TrendingBaseBinding
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import co.lanrozo.utls.DensityUtils
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.sylalor.android.R

abstract class TrendingCardModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var imageUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var tagline: String? = null

    @EpoxyAttribute
    @JvmField
    var footer: String? = null

    /**
     * Excluded from the model's hash, so different card data with the same texts does not count as
     * a change for Epoxy.
     */
    @EpoxyAttribute(DoNotHash)
    @JvmField
    var cardItem: CardItemData? = null

    @JvmField
    var cardListener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingHolder) {
        super.bind(holder)
        val itemBinding = holder.dataBinding as TrendingBaseBinding
        itemBinding.run {
            titleText.text = title
            subtitleText.text = subtitle
            footerText.text = footer
            taglineText.text = tagline
            DensityUtils.bindImageResource(
                    image,
                    imageUrl
            )
            clickArea.setOnClickListener {
                onCardClick(it)
            }
        }
    }

    /**
     * Does nothing unless both cardItem and cardListener are set; the tapped view itself is not
     * used.
     */
    private fun onCardClick(view: View) {
        cardItem?.let { card ->
            this.cardListener?.onShareClick(card)
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {}

    override fun getDefaultLayout(): Int = R.layout.item_home_trending
}
