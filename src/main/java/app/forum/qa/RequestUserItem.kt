/*
 * Recycler host for a QaInviteUserBean with view type 34. Binding passes the bound data and both
 * click callbacks to a RequestUserViewHolder, which the companion factory inflates.
 */
package app.forum.qa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UnaryCallback
import app.callbacks.UnitCallback
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.network.model.response.QaInviteUserBean
import com.sylalor.android.R

class RequestUserItem(
    entity: QaInviteUserBean,
    private val onRequest: (QaInviteUserBean) -> Unit,
    private val onCheckMore: (() -> Unit)?
) : BaseViewHost<QaInviteUserBean>(entity) {

    override fun getViewType() = 34

    /**
     * onCheckMore may be null; the holder then ignores taps on the check-more view.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RequestUserViewHolder).apply {
            bind(data, onRequest, onCheckMore)
        }
    }

    companion object RequestUserFactory {

        fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_qa_requst_user, parent, false)
            return RequestUserViewHolder(view)
        }
    }
}
