/*
 * Recycler host with view type 36 that always wraps a new RequestShareEntity. On bind it connects
 * the share row's click targets to the given listener.
 */
package app.forum.qa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import com.sylalor.android.R

class RequestShareItem(
    private val listener: ShareListener?
) : BaseViewHost<RequestShareEntity>(RequestShareEntity()) {

    override fun getViewType() = 36

    /**
     * A null listener is passed through, so the clicks are still registered but do nothing.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShareViewHolder).apply {
            bindListeners(listener)
        }
    }

    companion object RequestShareFactory {

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_qa_requst_user_share, parent, false)
            return ShareViewHolder(view)
        }
    }
}
