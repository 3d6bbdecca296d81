/*
 * Binds a question-type search result into the item_search row. The image or title-only layout is
 * chosen as in the answer binder. Then the author label and icon of the visible action row are
 * hidden, and its second slot shows the answer count with a trailing arrow. Taps on the row open
 * the question through onQuestionClick, and the more icons use onMoreClick when one is given.
 */
package co.rendavo.android.module.search.itemViews

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.rendavo.android.module.search.entity.SearchQuestion

import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.extensions.dpToPx
import app.extensions.getStringById

class SearchQuestionViewBinder(
    private val onMoreClick: ((Any, View) -> Unit)?,
    private val onQuestionClick: (String, Int) -> Unit
) : ItemViewBinder<SearchQuestion, SearchVideoViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchVideoViewHolder, item: SearchQuestion) {

        item.img_list.let {
            // A null or empty image list gives the title-only layout; otherwise only the first
            // image is bound.
            if (it.isNullOrEmpty()) {
                holder.showSmallTitleOnly()
                holder.bindTitleAndDesc(
                    title = item.title,
                    desc = item.content
                )
            } else {
                holder.bindImage(it.firstOrNull())
                holder.bindTitleWithFallback(
                    title = item.title,
                    desc = item.content
                )
            }
        }

        val action2: TextView

        // Questions hide the author label and the icon of the chosen action row
        if (holder.isSmallActionVisible()) {
            action2 = holder.tvActionSmall2
            holder.tvActionSmall1.visibility = View.GONE
            holder.ivActionSmall.visibility = View.GONE
        } else {
            action2 = holder.tvAction2
            holder.tvAction1.visibility = View.GONE
            holder.ivAction.visibility = View.GONE
        }

        // A null count is treated as zero; for example, 2 gives "2 " plus the plural string, 1
        // gives the singular string, and 0 gives only the singular string.
        val answerCount = item.answer_count ?: 0
        action2.apply {
            if (answerCount > 0) {
                val answer = if (answerCount > 1) holder.getStringById(R.string.answers) else holder.getStringById(R.string.answer)
                text = "$answerCount $answer"
            } else {
                setText(R.string.answer)
            }
            // The arrow needs its bounds set up front because setCompoundDrawables draws at the
            // drawable's own bounds.
            setCompoundDrawables(null, null, arrowIcon, null)
        }

        holder.rootLayout.setOnClickListener {
            // A tap anywhere on the row passes the question id and the position read at tap time.
            onQuestionClick.invoke(item.post_id.toString(), holder.adapterPosition)
        }

        if (onMoreClick == null) {
            // Without a callback the more icons are hidden; the listeners still run, but the safe
            // call skips the invoke.
            holder.hideMoreIcons()
        }
        holder.mIvMore.setOnClickListener {
            onMoreClick?.invoke(item, holder.mIvMore)
        }
        holder.mIvMoreSmall.setOnClickListener {
            onMoreClick?.invoke(item, holder.mIvMoreSmall)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchVideoViewHolder {
        val view = inflater.inflate(R.layout.item_search, parent, false)
        return SearchVideoViewHolder(view)
    }

    private val vipIcon = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_vip)?.apply {
        setBounds(0, 0, 12.dpToPx(), 14.dpToPx())
    }

    private val arrowIcon = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_chervon_right_4dp)?.apply {
        // The arrow spans 4 by 7 dp from the top edge, so it sits 2dp higher than the answer
        // binder's arrow.
        setBounds(0, 0, 4.dpToPx(), 7.dpToPx())
    }
}
