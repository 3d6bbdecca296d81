/*
 * Shows a comment list with an optional header row at position 0, which displays a separate header
 * comment above the data items. setHeader stores the header view and comment and inserts the slot.
 * From then on getItemCount adds one, getItemViewType returns type 0 for position 0 and 1
 * elsewhere, and getCommentPosition shifts data positions down by one. onCreateViewHolder builds a
 * plain CommentViewHolder for the header type and a HeaderCommentViewHolder for data rows, both
 * from the same layout. The stored header view only marks that a header exists; rows are always
 * inflated anew.
 */
package co.rendavo.android.module.forum.ui.comments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import co.lanrozo.module.upload.logDebug
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.holder.CommentViewHolder
import com.sylalor.android.R

class HeaderCommentAdapter(private val iconClickListener: CommentItem.CommentActionListener) : BaseCommentAdapter<CommentModel>() {
    //headerView只是一个佔位符
    private var headerView: View? = null
    /**
     * This is the model bound into the header row. It can be set before or after setHeader, and
     * while it is null the header holder is styled but not bound.
     */
    private var headerComment: CommentModel? = null

    /**
     * 获取当前item在数据源中的角标
     *
     * @param position 当前item的位置（onBindViewHolder给出）
     * @return 当前item在数据源中的角标
     */
    private fun getCommentPosition(position: Int): Int {
        // Removes the header slot, e.g. position 3 with a header reads items[2].
        return if (headerView != null) position - 1 else position
    }

    /**
     * 设置头view
     *
     * @param header header
     */
    fun setHeader(header: View, comment: CommentModel) {
        this.headerComment = comment
        headerView = header
        // Tells the RecyclerView that slot 0 is new, so existing rows shift down by one.
        notifyItemInserted(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // HeaderCommentViewHolder extends CommentViewHolder, so the is-check passes for both
        // holder kinds and the view type decides the branch.
        if (getItemViewType(i) == 0 && holder is CommentViewHolder) {
            val headerHolder = holder as CommentViewHolder?
            headerHolder!!.mCommentContent?.maxLines = Integer.MAX_VALUE
            // The header is styled on every bind: a divider is shown and the left padding is set
            // to 16dp, with the other sides kept.
            headerHolder.showDivider()
            headerHolder.mUserInfoView.setPadding(dpToPx(16), headerHolder.mUserInfoView.paddingTop, headerHolder.mUserInfoView.paddingRight, headerHolder.mUserInfoView.paddingBottom)
            if (headerComment != null)
                headerHolder.bind(headerComment!!)
            // The reply sections are hidden after bind, so any visibility that bind gives them is
            // overridden.
            headerHolder.mReplyBody?.setVisibility(View.GONE)
            headerHolder.mReplyBodyWithCount?.setVisibility(View.GONE)
            headerHolder.setListener(iconClickListener)
        } else {
            (holder as HeaderCommentViewHolder).bind(items[getCommentPosition(i)])
            holder.setListener(iconClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Here i is the view type, not a position; type 0 only occurs while a header is set.
        return if (headerView != null && i == 0) {
            val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_list_dialog, parent, false)
            CommentViewHolder(contentView)
        } else {
            val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_list_dialog, parent, false)
            val viewHolder = HeaderCommentViewHolder(contentView)
            // Data rows also get uncapped text, so long replies are shown in full.
            viewHolder.mCommentContent.setMaxLines(Int.MAX_VALUE)
            viewHolder
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Forwards to the superclass payload handling and logs each call.
        super.onBindViewHolder(holder, position, payloads)
        logDebug("onBindViewHolder")
    }

    /**
     * 获取item数量
     *
     * @return item数量
     */
    override fun getItemCount(): Int {
        // For example, 5 items with a header gives 6 rows.
        return if (headerView == null) {
            items.size
        } else {
            items.size + 1
        }

    }

    /**
     * 获取viewType
     *
     * @return viewType
     */
    override fun getItemViewType(i: Int): Int {
        // Without a header every row is type 1, so position 0 is an ordinary data row.
        return if (headerView == null) {
            1
        } else {
            when (i) {
                0 -> 0
                else -> 1
            }
        }
    }

    /**
     * Replaces the header model without notifying the adapter, so the header row shows the new
     * model only on its next bind.
     */
    fun setHeaderComment(model: CommentModel){
        headerComment = model
    }


    /**
     * Data-row holder. After the base bind it sets a 16dp left padding, hides both reply sections,
     * and colours the row grey when pinned and white otherwise.
     */
    class HeaderCommentViewHolder(view: View) : CommentViewHolder(view) {
        private val rootView = view

        override fun bind(model: CommentModel?) {
            super.bind(model)

            mUserInfoView.setPadding(dpToPx(16), mUserInfoView.paddingTop, mUserInfoView.paddingRight, mUserInfoView.paddingBottom)

            mReplyBody?.setVisibility(View.GONE)
            mReplyBodyWithCount?.setVisibility(View.GONE)
            // Both colours are set because holders are reused across pinned and unpinned rows.
            if(model?.isTop == true)
                rootView.setBackgroundColor(Color.parseColor("#f1f3f5"))
            else
                rootView.setBackgroundColor(Color.WHITE)
        }
    }
}
