/*
 * Stands for the empty-comment row: create inflates the empty-comment layout into an
 * EmptyCommentViewHolder, and bindViewHolder does nothing, so the row looks as inflated whatever
 * CommentModel it holds.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.data.CommentModel

import com.sylalor.android.R

class CommentViewHost(data: CommentModel) :
    BaseViewHost<CommentModel>(data) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return EmptyCommentViewHolder(parent.inflate(R.layout.item_answer_empty_comment))
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getViewType(): Int {
        return 21
    }
}
