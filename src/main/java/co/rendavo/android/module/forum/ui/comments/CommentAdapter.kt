/*
 * Binds a flat list of comment models into RecyclerView rows, all inflated from one comment
 * layout, with no header row. onCreateViewHolder builds a CommentItemViewHolder with its content
 * text uncapped. onBindViewHolder fills the row from items by position, attaches the shared action
 * listener on every bind, and paints pinned (isTop) rows grey and all others white.
 */
package co.rendavo.android.module.forum.ui.comments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.holder.CommentViewHolder
import com.sylalor.android.R

class CommentAdapter(private val iconClickListener: CommentItem.CommentActionListener) : BaseCommentAdapter<CommentModel>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as CommentAdapter.CommentItemViewHolder).bind(items[i])
        holder.setListener(iconClickListener)

        if (items[i].isTop) {
            // Both branches set a colour because a recycled holder keeps the background of the row
            // it last showed.
            holder.itemView.setBackgroundColor(Color.parseColor("#f1f3f5"))
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_comment_list_dialog, parent, false)
        val viewHolder = CommentAdapter.CommentItemViewHolder(contentView)
        // Int.MAX_VALUE lines lets a comment's full text show without truncation.
        viewHolder.mCommentContent.setMaxLines(Int.MAX_VALUE)
        return viewHolder
    }

    class CommentItemViewHolder(view: View) : CommentViewHolder(view) {

        override fun bind(model: CommentModel?) {
            super.bind(model)

            // Runs after the base bind and changes only the left padding to 16dp, keeping the
            // other three sides as they were.
            mUserInfoView.setPadding(dpToPx(16), mUserInfoView.paddingTop, mUserInfoView.paddingRight, mUserInfoView.paddingBottom)
        }
    }
}
