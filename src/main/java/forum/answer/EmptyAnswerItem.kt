/*
 * Binds an EmptyAnswerInfo into a RecyclerView row that prompts for an answer or points to an
 * existing one, and forwards its button click to a QaContentActionListener. create inflates the
 * row into an EmptyAnswerViewHolder, and bindViewHolder then fills that holder from the item's
 * data, choosing texts by the answered flag and the current account.
 */
package forum.answer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.QaContentActionListener
import co.rendavo.android.util.ResourceUtils
import com.sylalor.android.R

class EmptyAnswerItem(
    emptyInfo: EmptyAnswerInfo,
    qaContentActionListener: QaContentActionListener
) : BaseViewHost<EmptyAnswerInfo>(emptyInfo) {

    /**
     * Stored as nullable so onAnswerClicked can skip the call through ?.; the constructor itself
     * takes a non-null listener.
     */
    private val listener: QaContentActionListener? = qaContentActionListener

    override fun getViewType(): Int {
        return 33
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is ignored, and the row stays unbound.
        if (holder is EmptyAnswerItem.EmptyAnswerViewHolder) {
            val viewHolder = holder

            viewHolder.buttonLabel.text = data.questionText
            // Unanswered rows prompt for an answer; answered rows show the check-answer texts.
            if (!data.answered) {
                viewHolder.button.text = ResourceUtils.getString(R.string.answer_this_question)
                viewHolder.descriptionView.text = ResourceUtils.getString(R.string.answer_add_description)
            } else {
                // userId is a non-null String, so this block always runs, even for an empty id.
                data.userId?.let {
                    if (AccountManager.getCurrentUserId() == it) {
                        viewHolder.button.text = ResourceUtils.getString(R.string.check_my_answer)
                        viewHolder.descriptionView.text = ResourceUtils.getString(R.string.answer_check_description)
                    } else {
                        viewHolder.button.text = ResourceUtils.getString(R.string.check_my_answer)
                        viewHolder.descriptionView.text = ResourceUtils.getString(R.string.answer_check_description)
                    }
                }
            }

            // A new listener is set on each bind, so a recycled holder reports the click for the
            // data it now shows.
            viewHolder.button.setOnClickListener { onAnswerClicked(it) }
        }
    }

    private fun onAnswerClicked(view: View) {
        // Sends the answered flag and contentId; with no listener the click does nothing.
        listener?.onFollowChanged(data.answered, data.contentId)
    }

    companion object {

        /**
         * attachToRoot is false so the RecyclerView attaches the view itself.
         */
        fun create(parent: ViewGroup): EmptyAnswerItem.EmptyAnswerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_empty_post_next_answer, parent, false)
            return EmptyAnswerViewHolder(view)
        }
    }

    /**
     * The three views are looked up once per holder and reused on every bind.
     */
    class EmptyAnswerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var buttonLabel: TextView = itemView.findViewById(R.id.comment_add_my_answer_text)
        var button: TextView = itemView.findViewById(R.id.comment_add_my_answer)
        var descriptionView: TextView = itemView.findViewById(R.id.comment_des_answer)
    }

}
