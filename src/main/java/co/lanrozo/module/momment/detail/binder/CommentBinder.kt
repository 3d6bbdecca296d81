/*
 * Renders a comment row as one text: the user name in the dark grey text color, directly followed
 * by the comment content with user-mention spans. SpanClickTouchListener delivers taps to those
 * spans. The name and the content have no separator between them.
 */
package co.lanrozo.module.momment.detail.binder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getColorCompat
import co.rendavo.android.module.forum.data.CommentModel
import co.lanrozo.widget.SpanClickTouchListener
import co.lanrozo.widget.UserMentionSpan
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class CommentBinder : ItemViewBinder<CommentModel, CommentBinder.CommentViewHolder2>() {

    private var listener: CommentListener? = null

    interface CommentListener {

    }

    override fun onBindViewHolder(holder: CommentViewHolder2, item: CommentModel) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CommentViewHolder2 {
        val root = inflater.inflate(R.layout.layout_item_image_preview_comment, parent, false)
        return CommentViewHolder2(root)
    }

    inner class CommentViewHolder2 constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.tvComment)

        fun bind(item: CommentModel) {
            val ssb = SpannableStringBuilder()
            ssb.append(item.mUserName)
            // The color span covers only the name's length, so the appended content keeps the
            // view's default color.
            ssb.setSpan(ForegroundColorSpan(getColorCompat(R.color.grey_dark_text_primary_color)), 0, item.mUserName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val ss = SpannableString(item.mContent)
            item.mMentionList?.forEach {
                // A mention whose start plus length runs past the content is dropped, so no span
                // can end beyond the text.
                if (it.start + it.length <= item.mContent.length) {
                    val user = UserMentionSpan(itemView.context, it.userId.toString())
                    ss.setSpan(user, it.start.toInt(), (it.start + it.length).toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            ssb.append(ss)
            textView.text = ssb
            // Attached on every bind so mention spans in recycled rows stay tappable.
            textView.setOnTouchListener(SpanClickTouchListener)
        }

    }

    fun setListener(listener: CommentListener) {
        this.listener = listener
    }
}
