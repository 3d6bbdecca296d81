/*
 * Binds an Epoxy latest-article card, with title, author, time and image, in bind. A tap on the
 * card sends the card's item to the listener's onArticleClick.
 */
package app.home.card2

import androidx.databinding.ViewDataBinding
import app.databinding.ItemHomeLatestArticleBinding
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import co.lanrozo.utls.DensityUtils
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.sylalor.android.R

@EpoxyModelClass(layout = R.layout.item_home_latest_article)
abstract class HomeLatestArticleModel() : DataBindingEpoxyModel() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var author: String? = null
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var time: String? = null
    @EpoxyAttribute @JvmField var source: String? = null
    @EpoxyAttribute @JvmField var cardItem: CardItemData? = null
    @EpoxyAttribute @JvmField var listener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        // The cast matches the item_home_latest_article layout named in the annotation.
        val binding = holder.dataBinding as ItemHomeLatestArticleBinding
        binding.titleText.text = title
        // The source attribute is never shown; only title, author and time reach text views.
        binding.authorText.text = author
        binding.timeText.text = time

        DensityUtils.loadImage(binding.imageView, imageUrl)
        // Nothing happens on a tap while cardItem or listener is null.
        binding.cardLayout.setOnClickListener {
            cardItem?.let { item ->
                listener?.onArticleClick(item)
            }
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_latest_article
}
