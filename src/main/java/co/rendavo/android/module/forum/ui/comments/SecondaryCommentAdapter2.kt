/*
 * Renders nested replies with a single view type, 6, whose holders are built by
 * SecondaryCommentItem. Two pieces of state are kept. The action listener is attached to each
 * holder when it is created, and the parent comment id is passed to every holder as its
 * highlighted id on each bind.
 */
package co.rendavo.android.module.forum.ui.comments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.SecondaryCommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.holder.SecondaryCommentViewHolder

/**
 * Stateful
 */
class  SecondaryCommentAdapter2 : BaseCommentAdapter<CommentModel>() {

    private var iconClickListener: CommentItem.CommentActionListener? = null
    private var highlightCommentId: Long = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        // Holders of any other type are left unbound.
        if (holder is SecondaryCommentViewHolder) {

            holder.setHighlightedId(highlightCommentId)
            holder.bind(items[i])

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val secondaryCommentViewHolder = SecondaryCommentItem.createViewHolder(parent) as SecondaryCommentViewHolder
        // The listener is handed to holders only at creation, so setIconClickListener must be
        // called before rows are created; holders that already exist are not updated.
        secondaryCommentViewHolder.setListener(iconClickListener)
        return secondaryCommentViewHolder
    }

    fun setIconClickListener(commentIconClickListener: CommentItem.CommentActionListener) {
        this.iconClickListener = commentIconClickListener
    }

    fun setParentCommentId(commentId: Long) {
        // The adapter is not notified, so rows bound before this call keep their earlier highlight
        // until they are bound again.
        highlightCommentId = commentId
    }

    override fun getItemViewType(i: Int): Int = 6
}
