/*
 * Binds a CardViewModel into a large single-image card with a title and a call-to-action button.
 * The image source comes from resolveImage and is passed, together with the model's aspect ratio,
 * to the inherited loadImage. A tap on the row reaches onCardClick with the position. A tap on the
 * button goes to onItemLongClick with only the model. bind casts the model to CardViewModel and
 * fails on any other type.
 */
package co.rendavo.android.module.home.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.widget.AspectRatioImageView
import com.sylalor.android.R
import kotlin.LazyThreadSafetyMode

class SingleImageLargeActionCardViewHolder(
    parent: ViewGroup,
    private val listener: HomeItemActionListener
) : BaseCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_single_image_large_action, parent, false)) {
    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }
    private val callToActionButton by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.actionButton) }
    private val imageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<AspectRatioImageView>(R.id.imageView) }

    // A local image resource wins over the first remote image
    private fun resolveImage(context: Context, model: CardViewModel): String? =
        when {
            // Resource id 0 is never valid on Android, so 0 here means the model has no local
            // image.
            model.imageResId != 0 ->
                JsonUtils.getUriForResource(context, model.imageResId).toString()
            // No local resource and no remote images gives null, and loadImage then receives null
            // as the source.
            model.images.size == 0 -> null
            else -> model.images[0]
        }

    override fun bind(model: HomeModel, position: Int) {
        model as CardViewModel

        title.text = model.title
        callToActionButton.text = model.actionText

        // also only names the aspect ratio as it for the loadImage call and returns the ratio
        // unchanged.
        model.imageAspectRatio.also {
            loadImage(imageView, it, model, resolveImage(imageView.context, model))
        }

        itemView.setOnClickListener {
            dispatchClick(model, position, it)
        }

        // Giving the button its own click listener makes it consume its taps, so a press on the
        // button does not also trigger the row's onCardClick.
        callToActionButton.setOnClickListener {
            dispatchActionClick(model, it)
        }
    }

    private fun dispatchClick(model: HomeModel, position: Int, v: View) {
        model as CardViewModel
        listener.onCardClick(model, position)
    }

    private fun dispatchActionClick(model: HomeModel, v: View) {
        model as CardViewModel

        // The button action is reported through onItemLongClick and carries no position.
        listener.onItemLongClick(model)
    }
}
