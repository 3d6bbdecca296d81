/*
 * Binds the comment-input row. Each bind makes a tap anywhere on the row send this host's
 * CommentModel to the OnCommentClickListener. For a signed-in account with a non-null avatar w192
 * value, it also loads that avatar as a circle into user_avatar. The account is read from
 * AccountManager at bind time, so a later sign-in shows only after the row is bound again.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.account.AccountManager

import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.util.ImageLoader

import com.bumptech.glide.Glide
import com.sylalor.android.R

import org.jetbrains.anko.attempt
import org.jetbrains.anko.find

class CommentInputViewHost(
    data: CommentModel,
    clickListener: OnCommentClickListener,
    accountRepo: AccountManager
) :
    BaseViewHost<CommentModel>(data) {

    private val clickListener = clickListener
    private val accountRepo = accountRepo

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return CommentInputViewHolder(parent.inflate(R.layout.item_answer_input_comment))
        }
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Set on every bind, replacing the previous listener, so a recycled row reports the data
        // of the host that bound it last.
        holder.itemView.setOnClickListener {
            onItemClick(this)
        }

        // With no signed-in account, or a null w192 value, the ImageView is left unchanged.
        if (accountRepo.hasSignAccount()) {
            val bean = accountRepo.getAccount()
            val avatar = bean?.avatar?.w192
            if (avatar != null) {
                with(holder.itemView.find<ImageView>(R.id.user_avatar)) {
                    // attempt catches any exception thrown while starting the Glide request, so
                    // such a failure does not abort the bind.
                    attempt {
                        Glide.with(this)
                            .asBitmap()
                            .load(avatar)
                            .apply(ImageLoader.avatarOptions())
                            .circleCrop()
                            .into(this)
                    }
                }
            }

        }
    }

    override fun getViewType(): Int {
        return 22
    }

    private fun onItemClick(viewHost: CommentInputViewHost) {
        clickListener.onCommentClick(viewHost.data)
    }

    interface OnCommentClickListener {
        fun onCommentClick(comment: CommentModel)
    }

}
