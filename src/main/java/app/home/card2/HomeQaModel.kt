/*
 * Binds an Epoxy Q&A card: a formatted question count, author, title, a user image loaded with
 * Glide and an answer-count line. bind fills the views directly, so setDataBindingVariables stays
 * empty. A tap forwards the card's item to the listener.
 */
package app.home.card2

import androidx.databinding.ViewDataBinding
import app.databinding.ItemHomeQaBinding
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.homepage.epoxy.controller.HomeController
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.sylalor.android.R
import org.jetbrains.anko.attempt

@EpoxyModelClass(layout = R.layout.item_home_qa)
abstract class HomeQaModel : DataBindingEpoxyModel() {

    @EpoxyAttribute @JvmField var title: String? = null
    @EpoxyAttribute @JvmField var imageUrl: String? = null
    @EpoxyAttribute @JvmField var questionCount: String? = null
    @EpoxyAttribute @JvmField var author: String? = null
    /**
     * Must be set before bind; a null value throws at the !! below.
     */
    @EpoxyAttribute @JvmField var answerCount: Long? = null
    @EpoxyAttribute @JvmField var cardItem: CardItemData? = null
    @EpoxyAttribute @JvmField var listener: HomeController.ItemClickListener? = null

    override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.bind(holder)
        val binding = holder.dataBinding as ItemHomeQaBinding

        // questionCount is a String and is inserted into the R.string.question_count resource as
        // its format argument.
        binding.questionCountText.text = ResourceUtils.getString(R.string.question_count, questionCount)
        binding.authorText.text = author
        binding.titleText.text = title

        // image load failures are caught and ignored
        binding.imgUser.attempt {
            // The receiver is the imgUser view, so Glide's request is tied to that view and loads
            // the image into it.
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .apply(ImageLoader.defaultOptions())
                .g()
                .into(this)
        }

        val count: Long = answerCount!!
        // Zero or a negative count shows the fixed answered_a_question text; a positive count such
        // as 5 is passed to StringUtils.formatCount instead.
        if (count <= 0) {
            binding.answerCountText.setText(R.string.answered_a_question)
        } else {
            binding.answerCountText.text = StringUtils.formatCount(count)
        }

        // A plain tap on this card goes to onQnaClick.
        binding.cardLayout.setOnClickListener {
            cardItem?.let { item ->
                listener?.onQnaClick(item)
            }
        }
    }

    override fun setDataBindingVariables(binding: ViewDataBinding) {
    }

    override fun getDefaultLayout(): Int = R.layout.item_home_qa
}
