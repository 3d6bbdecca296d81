/*
 * Binds an Epoxy image card, with its title, subtitle, source, time and picture, straight from
 * attributes in bind instead of through data-binding variables. A tap on the card is passed to
 * HomeController.ItemClickListener.
 */
package app.home.card2

import app.databinding.ItemHomeImageBinding
import androidx.databinding.ViewDataBinding
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import co.lanrozo.utls.DensityUtils
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.sylalor.android.R

@EpoxyModelClass(layout = R.layout.item_home_image)
abstract class HomeImageModel : DataBindingEpoxyModel() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var subtitle: String? = null
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var time: String? = null
    @EpoxyAttribute @JvmField var source: String? = null
    @EpoxyAttribute @JvmField var cardItem: CardItemData? = null
    @EpoxyAttribute @JvmField var listener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        // The cast holds only because the layout is item_home_image, whose generated binding is
        // ItemHomeImageBinding.
        val binding = holder.dataBinding as ItemHomeImageBinding
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        binding.sourceText.text = source
        binding.timeText.text = time

        DensityUtils.loadImage(binding.imgTrending, imageUrl)
        // A tap does nothing when cardItem or listener is null; otherwise the image view is sent
        // along with the item.
        binding.cardLayout.setOnClickListener {
            cardItem?.let { item ->
                listener?.onImageClick(item, binding.imgTrending)
            }
        }
    }

    /**
     * Left empty because bind sets every view itself.
     */
    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_image
}
