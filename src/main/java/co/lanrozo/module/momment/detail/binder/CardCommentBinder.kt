/*
 * Renders a comment row as one styled text: the author's name, which opens that author's profile
 * when tapped, then ": ", both tinted, followed by the comment content with user-mention spans.
 * SpanClickTouchListener is set as the touch listener so that taps reach these spans. A tap on the
 * text outside a span calls the listener given through setListener, if one has been set.
 */
package co.lanrozo.module.momment.detail.binder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getColorCompat
import co.rendavo.android.base.openUserProfile
import co.rendavo.android.module.forum.data.CardCommentModel
import co.lanrozo.widget.SpanClickTouchListener
import co.lanrozo.widget.UserMentionSpan
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class CardCommentBinder : ItemViewBinder<CardCommentModel, CardCommentBinder.CardCommentViewHolder>() {

    /**
     * Stays null until setListener is called, and text taps do nothing until then.
     */
    private var listener: CardCommentListener? = null

    interface CardCommentListener {
        fun onCommentClick()
    }

    override fun onBindViewHolder(holder: CardCommentViewHolder, item: CardCommentModel) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CardCommentViewHolder {
        val root = inflater.inflate(R.layout.layout_item_image_preview_comment, parent, false)
        return CardCommentViewHolder(root)
    }

    inner class CardCommentViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.tvComment)

        fun bind(item: CardCommentModel) {
            // Set again on every bind because recycled views are reused for other items.
            textView?.setOnClickListener { onTextClick(it) }

            val ssb = SpannableStringBuilder()
            // A missing author gives an empty name, so the row then starts with ": ".
            val span = SpannableString(item.cmtAuthor?.authorName ?: "")
            span.setSpan(AuthorClickableSpan(item), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(span)
            ssb.append(": ")
            // The tint covers only the name and the separator, because it is applied before the
            // content is appended.
            ssb.setSpan(ForegroundColorSpan(getColorCompat(R.color.grey_dark_text_primary_color)), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val ss = SpannableString(item.content)
            item.mMentionList?.forEach {
                // A mention that would run past the content is skipped; with 8 characters of
                // content, start 5 and length 4 end at 9, so no span is set.
                if (it.start + it.length <= item.content.length) {
                    val user = UserMentionSpan(itemView.context, it.userId.toString())
                    ss.setSpan(user, it.start.toInt(), (it.start + it.length).toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            ssb.append(ss)
            textView.text = ssb
            textView.setOnTouchListener(SpanClickTouchListener)
        }

        private fun onTextClick(view: View) {
            listener?.onCommentClick()
        }
    }

    class AuthorClickableSpan(private val model: CardCommentModel) : ClickableSpan() {
        override fun onClick(v: View) {
            // Opens the profile from the top activity; a missing author id is passed as an empty
            // string.
            ActivityUtils.getTopActivity().openUserProfile(model.cmtAuthor?.authorId ?: "")
        }

        /**
         * Left empty so the name does not take ClickableSpan's default link color and underline,
         * and keeps the tint from the foreground color span.
         */
        override fun updateDrawState(ds: TextPaint) {
            // don't change the text's color
        }
    }

    fun setListener(listener: CardCommentListener) {
        this.listener = listener
    }
}
