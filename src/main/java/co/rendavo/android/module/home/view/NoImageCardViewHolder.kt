/*
 * Binds a card with no images: title, description, author line, like count, and a click listener
 * that reports the card and its position. The author line is written first and then rewritten by
 * bindFooter, which picks a comment count, an answer count or the author name by card type.
 * bindUserInfo shows the compact user info only for answers.
 */
package co.rendavo.android.module.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.module.forum.ui.base.UserInfoView
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.home.data.HomeModel
import com.sylalor.android.R

class NoImageCardViewHolder(parent: ViewGroup, private val listener: HomeItemActionListener) : BaseCardViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_qa_card_no_image, parent, false)
) {

    private val title by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(com.appsflyer.R.id.title) }
    private val description by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.description) }

    private val likesCount by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.likesCount) }
    private val authorName by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.authorName) }
    private val userInfo by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<UserInfoView>(R.id.user_info) }

    override fun bind(model: HomeModel?, position: Int) {
        model as CardViewModel
        title.text = model.title
        description.text = model.description
        // bindFooter replaces this text in every branch except when the comment drawable fails to
        // load, so this line must stay before that call.
        authorName.text = model.authorName

        itemView.setOnClickListener { listener.onCardClick(model, position) }

        bindUserInfo(model)
        bindFooter(model)

        // If the like drawable cannot be loaded, setLikesCount is skipped and the view keeps its
        // earlier text.
        ContextCompat.getDrawable(likesCount.context, R.drawable.ic_like)?.let {
            setLikesCount(likesCount, model.likeCount, it, model.isLiked)
        }
    }

    private fun bindUserInfo(model: HomeModel?) {
        model as CardViewModel
        // Only answer cards show the user info. Any other card hides it, so a holder that is bound
        // again does not keep an earlier answer's author visible.
        if (model.isAnswer) {
            with(userInfo) {
                setUserInfo(model.authorName, null, model.iconUrl, model.authorId, model.isVerified)
                visibility = View.VISIBLE
                applyCompactStyle()
            }
        } else {
            userInfo.visibility = View.GONE
        }
    }

    private fun bindFooter(model: CardViewModel?) {
        model as CardViewModel
        // isAnswer is checked before isQuestion, so a card flagged as both shows the comment
        // count.
        if (model.isAnswer) {
            ContextCompat.getDrawable(authorName.context, R.drawable.ic_comment_small)?.let {
                setAnswersCountWithIcon(authorName, model.cmtCount, it)
            }
        } else if (model.isQuestion) {
            setAnswersCount(authorName, model.answerCount)
        } else {
            // A null authorName is turned into an empty string before being passed on.
            setTextOrHide(authorName, model.authorName ?: "", R.color.grey_light_text_primary_color)
        }
    }
}
