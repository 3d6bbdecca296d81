/*
 * Binds reply comments into SecondaryCommentViewHolder rows and forwards their clicks to an outer
 * CommentActionListener. Each bind installs a new listener object that closes over the bound item.
 * Comment, reply and mention clicks are all forwarded as onCommentClick using that item's comment
 * id and user name, not the values the holder reports. Like and more clicks are passed through
 * unchanged. Rows are then styled with grey link and name colours, and the location text is
 * cleared.
 */
package co.rendavo.android.module.forum.ui.comments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.BaseCommentAdapter
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.holder.SecondaryCommentViewHolder
import com.sylalor.android.R

class SecondaryCommentAdapter(
    private val activity: Activity,
    private val commentIconClickListener: CommentItem.CommentActionListener
) : BaseCommentAdapter<CommentModel>() {

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder !is SecondaryCommentViewHolder) return
        // The item is read at bind time and captured, so the callbacks below always refer to this
        // row's comment.
        val item = getItems()[i] as CommentModel
        holder.setListener(object : CommentItem.CommentActionListener {
            override fun onCommentClick(
                l: Long,
                s: String?,
                i: Int,
                s1: String?,
                s2: String?,
                s3: String?,
                b: Boolean?
            ) {
                // Expects non-null content and verified flag; a null s3 or b throws a
                // NullPointerException here.
                commentClick(
                    l,
                    s,
                    i,
                    s1,
                    s2,
                    s3!!,
                    b!!
                )
            }

            override fun onCommentLongClick(
                view: View?,
                s: String?,
                l: Long,
                comment: CommentModel
            ) {
            }

            // Replaces the holder's id and name with the bound item's mCommentId and mUserName,
            // and keeps the other arguments.
            fun commentClick(
                l: Long,
                s: String?,
                position: Int,
                commenterAvatar: String?,
                commenterId: String?,
                mContant: String,
                isVerified: Boolean
            ) {
                commentIconClickListener.onCommentClick(
                    item.mCommentId,
                    item.mUserName,
                    position,
                    commenterAvatar,
                    commenterId,
                    mContant,
                    isVerified
                )
            }

            override fun onReplyClick(
                l: Long,
                s: String?,
                i1: Int,
                s1: String?,
                s2: String?,
                s3: String?,
                b: Boolean?
            ) {
                // A reply is forwarded as a comment click, with the item's id and name and the
                // holder's other values.
                commentIconClickListener.onCommentClick(
                    item.mCommentId,
                    item.mUserName,
                    i1,
                    s1,
                    s2,
                    s3,
                    b
                )
            }

            override fun onLikeClick(mId: Long, z1: Boolean, i1: Int, i: Int) {
                commentIconClickListener.onLikeClick(mId, z1, i1, i)
            }

            override fun onMoreClick(view: View?, l: Long, userId: String, s: String?, i: Int) {
                commentIconClickListener.onMoreClick(view, l, userId, s, i)
            }

            override fun onMentionClick(userId: String, i1: Int) {
                // The mentioned userId is not used; the click opens the bound comment itself,
                // filled entirely from the item.
                commentIconClickListener.onCommentClick(
                    item.mCommentId,
                    item.mUserName,
                    i1,
                    item.mUserAvatar,
                    item.mUserId,
                    item.mContent,
                    item.isVerified
                )
            }
        })
        holder.bind(item)
        // The ARGB literals do not fit in Int, so they are written as Long and converted with
        // toInt(), which keeps the bit pattern.
        holder.setLinkColor(0xFF999999.toInt())
        holder.mUserInfoView.mUserName.setTextColor(0xFF666666.toInt())
        // Cleared after bind, so any location that bind sets does not show in reply rows.
        holder.mUserInfoView.mLocation.text = ""

    }

    /**
     * Every view type uses the same reply layout, and it is attached later by RecyclerView, not
     * here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return SecondaryCommentViewHolder(
            activity.layoutInflater.inflate(
                R.layout.item_answer_comment,
                parent,
                false
            )
        )
    }

}
