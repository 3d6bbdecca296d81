/*
 * Binds each QuestionSimilarCheckBean to a row of the similar-question list, showing its title, an
 * answer-count line and a view button that opens the question by its post id. The adapter also
 * keeps the whole list it was built with, only to find which row is last so that row can drop its
 * divider. The dialog registers this adapter with the same list that it sets as the adapter items.
 */
package co.rendavo.android.module.web.editor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.QuestionSimilarCheckBean
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

class SimilarQuestionAdapter(private val similarQuestions: List<QuestionSimilarCheckBean>) : ItemViewBinder<QuestionSimilarCheckBean, SimilarQuestionAdapter.ItemViewHolder>() {
    override fun onBindViewHolder(holder: ItemViewHolder, item: QuestionSimilarCheckBean) {
        holder.titleView.text = item.title
        val count = item.answerCount

        holder.answerCountView.text = when(count) {
            0L -> holder.itemView.context.resources.getString(R.string.question_same_answer_count_zero)
            1L ->holder. itemView.context.resources.getString(R.string.question_same_answer_count)
            else -> holder.itemView.context.resources.getString(R.string.question_same_answer_count_multiple, count)
        }

        holder.viewButton.setOnClickListener { onItemClick(holder, item, it) }
        // Compares with the final element by equality, so only rows equal to it hide the divider.
        // Rows are bound only for existing items of that same list, so last() sees a nonempty
        // list.
        if (similarQuestions.last() == item) {
            holder.dividerView.visibility = View.GONE
        } else {
            holder.dividerView.visibility = View.VISIBLE
        }
    }

    private fun onItemClick(holder: ItemViewHolder, item: QuestionSimilarCheckBean, view: View) {
        ActivityNavigator.openQaQuestion(holder.itemView.context, null, "${item.postId}",
            0, -1, "", "")
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        val itemView = inflater.inflate(R.layout.item_question_similar_check, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Looks up the four child views once per inflated row, so rebinding reuses them.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvQuestionTitle)
        val dividerView: View = itemView.findViewById(R.id.divider)
        val answerCountView: TextView = itemView.findViewById(R.id.tvAnswerCount)
        val viewButton: TextView = itemView.findViewById(R.id.tvView)
    }
}
