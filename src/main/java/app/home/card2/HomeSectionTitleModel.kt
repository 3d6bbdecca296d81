/*
 * Binds a home section header: the title goes to countText, an optional action label to
 * sourceText, an optional icon, and a clickable titleText. titleText is shown only when showAction
 * is true. A tap chooses a callback by comparing title with localized section names.
 */
package app.home.card2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.ItemHomeSectionTitleBinding
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import co.rendavo.android.util.ResourceUtils
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.sylalor.android.R

@EpoxyModelClass(layout = R.layout.item_home_section_title)
abstract class HomeSectionTitleModel() : DataBindingEpoxyModel() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var actionLabel: String? = null
    @EpoxyAttribute @JvmField var iconRes: Int? = null
    @EpoxyAttribute @JvmField var showAction: Boolean? = false
    @EpoxyAttribute @JvmField var listener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        val binding = holder.dataBinding as ItemHomeSectionTitleBinding
        // The section title appears in countText, while titleText serves as the tappable action.
        binding.countText.text = title
        // A null showAction is treated like false, and titleText is hidden.
        if (showAction != null) {
            if (showAction!!) {
                binding.titleText.visibility = View.VISIBLE
                // Each check runs on its own, so a title matching none of the five strings makes
                // the tap do nothing. For example, a title equal to R.string.latest calls
                // onLoadMore.
                binding.titleText.setOnClickListener {
                    if (title == ResourceUtils.getString(R.string.trending)) {
                        listener?.onRefresh()
                    }
                    if (title == ResourceUtils.getString(R.string.latest)) {
                        listener?.onLoadMore()
                    }
                    if (title == ResourceUtils.getString(R.string.image)) {
                        listener?.onSeeAllClick()
                    }
                    if (title == ResourceUtils.getString(R.string.video)) {
                        listener?.onVideoSeeAllClick()
                    }
                    if (title == ResourceUtils.getString(R.string.title_qna)) {
                        listener?.onHeaderClick()
                    }
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
        } else {
            binding.titleText.visibility = View.GONE
        }
        // sourceText is hidden and cleared when actionLabel is null, so a recycled view does not
        // keep the label and visibility from an earlier bind.
        if (actionLabel != null) {
            binding.sourceText.visibility = View.VISIBLE
            binding.sourceText.text = actionLabel
        } else {
            binding.sourceText.visibility = View.GONE
            binding.sourceText.text = null
        }
        // With a null iconRes, iconImage is left as it was.
        iconRes?.let {
            val iconResId: Int = it.toInt()
            binding.iconImage.setImageResource(iconResId)
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_section_title
}
