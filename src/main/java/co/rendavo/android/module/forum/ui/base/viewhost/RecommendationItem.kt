/*
 * Wraps a recommendation card model together with the position and listener it was built with, and
 * hands all three to a RecommendationViewHolder on bind.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.home.data.CardViewModel
import com.sylalor.android.R

class RecommendationItem(val model: CardViewModel, private val position: Int, private var listener: CardClickListener?) : BaseViewHost<CardViewModel>(model) {
    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return RecommendationViewHolder(inflateView(parent, R.layout.item_recommendation));
        }
    }

    override fun getViewType() = 14

    /**
     * The position argument is ignored; clicks report the position given to the constructor, which
     * stays fixed even if rows later move.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RecommendationViewHolder)?.apply {
            bind(data)
            setListener(this@RecommendationItem.listener)
            setPosition(this@RecommendationItem.position)
        }
    }
}
