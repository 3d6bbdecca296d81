/*
 * Static divider row: the holder only inflates a fixed layout, so binding does nothing, and view
 * type 16 matches its factory branch.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylalor.android.R

class DividerViewHost : BaseViewHost<Any>("") {
    companion object {
        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return SimpleViewHolder(inflateView(parent, R.layout.item_post_detail_divider))
        }
    }

    override fun getViewType() = 16

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
