/*
 * Binds an Epoxy video card, with title, subtitle, source, time and thumbnail, inside bind. A tap
 * on the card sends its item to the listener's onQnaClick callback.
 */
package app.home.card2

import app.databinding.ItemHomeVideoBinding
import androidx.databinding.ViewDataBinding
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import co.lanrozo.utls.DensityUtils
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.sylalor.android.R

@EpoxyModelClass(layout = R.layout.item_home_video)
abstract class HomeVideoModel : DataBindingEpoxyModel() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var subtitle: String? = null
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var time: String? = null
    @EpoxyAttribute @JvmField var source: String? = null
    @EpoxyAttribute @JvmField var cardItem: CardItemData? = null
    @EpoxyAttribute @JvmField var listener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        // The explicit type and cast match the item_home_video layout named in the annotation.
        val binding: ItemHomeVideoBinding = holder.dataBinding as ItemHomeVideoBinding
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        binding.sourceText.text = source
        binding.timeText.text = time

        DensityUtils.loadImage(binding.imageView, imageUrl)
        // Does nothing on a tap unless both cardItem and listener are set.
        binding.cardLayout.setOnClickListener {
            cardItem?.let { item ->
                listener?.onQnaClick(item)
            }
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_video
}
