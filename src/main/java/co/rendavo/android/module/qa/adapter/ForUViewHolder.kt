/*
 * Binds one ForUItemEntity to a card: the answer button label, the status text, click callbacks
 * and a question title with tappable hashtags. The adapter passes in the three listeners once,
 * when the holder is created, and bindData runs again each time the holder is reused.
 */
package co.rendavo.android.module.qa.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.qa.data.ForUItemEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC

class ForUViewHolder(
    itemView: View,
    private var itemClickListener: ((Int, ForUItemEntity) -> Unit)?,
    private var itemActionListener: ((Int, ForUItemEntity) -> Unit)?,
    private var tagClickListener: ((ForUItemEntity, String) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val questionView: TextView =
        itemView.findViewById(R.id.mTvQuestion)

    private val statusView: TextView =
        itemView.findViewById(R.id.mTvStatus)

    private val answerView: TextView =
        itemView.findViewById(R.id.mTvAnswer)

    private val addAnswerView: View =
        itemView.findViewById(R.id.mLlAddAnswer)

    fun bindData(data: ForUItemEntity) {
        // When metadata is null, the card counts as unanswered and shows the "add" label. This is
        // so even though MetaData itself defaults answered to true.
        if (data.metadata?.answered == true) {
            answerView.text = itemView.context.getString(R.string.check_my_answer)
        } else {
            answerView.text = itemView.context.getString(R.string.add_my_answer)
        }
        statusView.text = data.corner_display
        // Handlers are set again on every bind so a reused holder reports its current data.
        // layoutPosition is read at click time, not bind time.
        addAnswerView.setOnClickListener {
            itemClickListener?.invoke(layoutPosition, data)
        }
        itemView.setOnClickListener {
            itemActionListener?.invoke(layoutPosition, data)
        }
        val context = questionView.context
        // A null tag list becomes empty. On a tag tap, the listener is told first, then the
        // hashtag page opens with the hotCount that highlightHashTags supplies.
        questionView.text = TopicTextBuilder.highlightHashTags(
            context,
            data.title, data.titleTopicTag ?: listOf()
        ) { tag, hotCount ->
            tagClickListener?.invoke(data, tag)
            ActivityNavigator.openHashTag(
                questionView.context,
                tag, hotCount, null, SC.LOCATION.R_REQUESTS.value
            )
        }
        // Installed on every bind along with the new spanned text.
        questionView.setOnTouchListener(SpanClickTouchListener)
    }

}
