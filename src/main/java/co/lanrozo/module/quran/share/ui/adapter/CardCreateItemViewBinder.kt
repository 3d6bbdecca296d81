/*
 * Binds the "create" tile: a square image half the screen width wide, whose tap calls the
 * listener's no-argument onClick. The bound item's data is never read, so every item of this type
 * looks the same. The click listener is attached once when the holder is created.
 */
package co.lanrozo.module.quran.share.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.network.model.response.BlessCardCreateBean
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class CardCreateItemViewBinder(private val clickListener: CreateClickListener) :
    ItemViewBinder<BlessCardCreateBean, CardCreateItemViewBinder.CardCreateViewHolder>() {

    /**
     * Read once on first use and cached for the binder's lifetime, so later screen-width changes
     * are not picked up.
     */
    val screenWidth: Int by lazy {
        ScreenUtils.getScreenWidth()
    }

    override fun onBindViewHolder(holder: CardCreateViewHolder, item: BlessCardCreateBean) {
        // For example, a 1080 px wide screen gives a 540 x 540 px image.
        val w = screenWidth / 2

        holder.imageView.updateLayoutParams {
            width = w
            height = w
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardCreateViewHolder {
        val view = inflater.inflate(R.layout.item_create_card, parent, false)
        return CardCreateViewHolder(view)
    }

    inner class CardCreateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws at holder creation if the layout has no view with this id.
         */
        private val image = itemView.findViewById<ImageView>(R.id.create_card)!!
        val imageView: ImageView
            get() = image

        /**
         * Set once per holder because the click does not depend on which item is bound.
         */
        init {
            itemView.setOnClickListener {
                onItemClick(this@CardCreateItemViewBinder, it)
            }
        }

        private fun onItemClick(
                cardItemViewBinder: CardCreateItemViewBinder,
                it: View?
        ) {
            clickListener.onClick()
        }
    }

    interface CreateClickListener {
        fun onClick()
    }
}
