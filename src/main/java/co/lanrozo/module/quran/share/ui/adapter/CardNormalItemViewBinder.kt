/*
 * Binds card items as image tiles half the screen width wide with a 3:4 width-to-height shape, and
 * loads each card's img_url into them. A tap reports the holder's current adapter position to the
 * listener, so the owner looks up the card by index.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.network.model.response.Card
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.extensions.dpToPx
import extensions.bindImage

class CardNormalItemViewBinder(private val clickListener: NormalClickListener) :
    ItemViewBinder<Card, CardNormalItemViewBinder.CardNormalViewHolder>() {

    /**
     * Cached on first use, so every bind uses the width measured then.
     */
    val screenWidth by lazy {
        ScreenUtils.getScreenWidth()
    }


    override fun onBindViewHolder(holder: CardNormalViewHolder, item: Card) {
        val w = screenWidth / 2

        holder.img.updateLayoutParams {
            width = w
            // Integer division runs before the multiply, so w = 540 gives 540 / 3 * 4 = 720, while
            // w = 541 also gives 720, a little short of an exact 3:4 ratio.
            height = w / 3 * 4
        }

        // Centre-crops the image to the tile and rounds its corners by 4 dp converted to pixels.
        holder.img.bindImage(item.img_url, CenterCrop(), RoundedCorners(4.dpToPx()))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardNormalViewHolder {
        val view = inflater.inflate(R.layout.item_normal_card, parent, false)
        return CardNormalViewHolder(view)
    }

    inner class CardNormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image = itemView.findViewById<ImageView>(R.id.normal_card)!!
        val img: ImageView
            get() = image

        /**
         * The listener is attached once per holder and reads the position at click time, so it
         * stays correct after items move.
         */
        init {
            itemView.setOnClickListener {
                onItemClick(this@CardNormalItemViewBinder, this, it)
            }
        }

        private fun onItemClick(
                cardItemViewBinder: CardNormalItemViewBinder,
                viewHolder: CardNormalViewHolder,
                it: View?
        ) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not currently
            // bound to an adapter position, and that value is passed through unchanged.
            clickListener.onClick(viewHolder.adapterPosition)
        }
    }

    interface NormalClickListener {
        fun onClick(position: Int)
    }
}
