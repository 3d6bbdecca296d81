/*
 * Binds the view-all-comments row: create inflates its layout into a ViewAllCommentViewHolder.
 * Each bind makes a tap anywhere on the row send this host's CommentModel to the
 * OnViewAllClickListener. Nothing else in the row is bound.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.data.CommentModel

import com.sylalor.android.R

class ViewAllCommentViewHost(data: CommentModel, listener: OnViewAllClickListener) :
    BaseViewHost<CommentModel>(data) {
    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return ViewAllCommentViewHolder(parent.inflate(R.layout.item_answer_view_all_comment))
        }
    }

    private val listener = listener

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Replaced on every bind, so a recycled view reports the host that bound it last.
        holder.itemView.setOnClickListener {
            onItemClick(this)
        }
    }

    override fun getViewType(): Int {
        return 23
    }

    private fun onItemClick(viewHost: ViewAllCommentViewHost) {
        listener.onCommentClick(viewHost.data)
    }

    interface OnViewAllClickListener {
        fun onCommentClick(comment: CommentModel)
    }

}
