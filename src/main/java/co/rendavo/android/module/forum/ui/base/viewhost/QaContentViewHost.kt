/*
 * Binds a Q&A content row: create inflates item_qa_content into a QaContentViewHolder. Each bind
 * hands that holder the action listener and the AnswerRepo before passing it the QaContent, so
 * both are in place when it fills the row. Holders of other classes are ignored.
 */
package co.rendavo.android.module.forum.ui.base.viewhost

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.module.forum.repo.AnswerRepo

import com.sylalor.android.R

import forum.item.QaContent

class QaContentViewHost(
    qaContent: QaContent,
    answerRepo: AnswerRepo,
    qaContentActionListener: QaContentActionListener
) : BaseViewHost<QaContent>(qaContent) {

    companion object {
        fun create(parent: ViewGroup): QaContentViewHolder {
            return QaContentViewHolder(parent.inflate(R.layout.item_qa_content))
        }
    }

    private val answerRepo = answerRepo

    private val listener = qaContentActionListener

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QaContentViewHolder) {
            holder.setListener(listener)
            holder.repository = answerRepo
            holder.bind(data)
        }
    }

    override fun getViewType(): Int = 24


}
