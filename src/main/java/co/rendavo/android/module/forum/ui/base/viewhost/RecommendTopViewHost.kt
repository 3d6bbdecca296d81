/*
 * Static header row above the recommendations: inflates a fixed layout into a SimpleViewHolder,
 * binds nothing, and reports view type 15.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R

class RecommendTopViewHost : BaseViewHost<Any>("") {
    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return SimpleViewHolder(inflateView(parent, R.layout.item_post_detail_recommend_top))
        }
    }

    override fun getViewType() = 15

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
