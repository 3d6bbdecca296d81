/*
 * Binds an answer-type search result into the shared item_search row through the MultiType
 * ItemViewBinder contract: onCreateViewHolder inflates the row, and onBindViewHolder fills it each
 * time a row is bound. Binding first picks the image or the title-only layout. It then writes the
 * author and the answer count into whichever action row the holder reports as visible. Last, it
 * wires taps to the three constructor callbacks, while the two drawables are built once per binder
 * with their bounds already set.
 */
package co.rendavo.android.module.search.itemViews

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.rendavo.android.module.search.entity.SearchAnswer

import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.extensions.dpToPx
import app.extensions.getStringById

class SearchAnswerBinder(
    private val onMoreClick: ((Any, View) -> Unit)?,
    private val onQuestionClick: (String, Int) -> Unit,
    private val onAnswerClick: (String, String, Int) -> Unit
) : ItemViewBinder<SearchAnswer, SearchVideoViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchVideoViewHolder, item: SearchAnswer) {
        // Answer content is shown after a highlighted "[Answer]" label
        val answerPrefix = "<font color=#333333>[" + holder.getStringById(R.string.answer) + "]</font>"
        item.img_list.apply {
            // A null or empty image list switches the holder to its title-only layout; otherwise
            // only the first image is bound and the rest are ignored.
            if (isNullOrEmpty()) {
                holder.showSmallTitleOnly()
                holder.bindTitleAndDesc(
                    title = item.question?.title,
                    desc = answerPrefix + item.content
                )
            } else {
                holder.bindImage(firstOrNull())
                holder.bindTitleWithFallback(
                    title = item.question?.title,
                    desc = answerPrefix + item.content
                )
            }
        }

        // The holder shows either the small or the regular action row
        val action1: TextView
        val action2: TextView
        val arrowIc: View
        if (holder.isSmallActionVisible()) {
            action1 = holder.tvActionSmall1
            action2 = holder.tvActionSmall2
            arrowIc = holder.ivActionSmall
        } else {
            action1 = holder.tvAction1
            action2 = holder.tvAction2
            arrowIc = holder.ivAction
        }

        action1.apply {
            // This is set visible on every bind because the question binder sets this label to
            // GONE on the same holder type.
            visibility = View.VISIBLE
            text = Html.fromHtml(item.author?.author_name ?: "")
            // setCompoundDrawables draws each drawable at its own bounds, which is why the icons
            // below call setBounds; passing null clears an icon that a reused row may still show.
            if (item.author?.is_verified == true) {
                setCompoundDrawables(null, null, vipIcon, null)
            } else {
                setCompoundDrawables(null, null, null, null)
            }

        }
        arrowIc.visibility = View.GONE

        val answerCount = item.question?.answer_count ?: 0
        action2.apply {
            // For example, 1 shows "1 " plus the singular string, 3 shows "3 " plus the plural
            // string, and 0 shows only the singular string with no number.
            if (answerCount > 0) {
                val answer = if (answerCount > 1) holder.getStringById(R.string.answers) else holder.getStringById(R.string.answer)
                text = "$answerCount $answer"
            } else {
                setText(R.string.answer)
            }
            setCompoundDrawables(null, null, arrowIcon, null)
        }

        holder.tvTitleBig.setOnClickListener {
            // adapterPosition is read when the view is tapped, not when it is bound, so it follows
            // later moves; a null question passes the text "null" as the id.
            onQuestionClick.invoke(item.question?.post_id.toString(), holder.adapterPosition)
        }
        holder.tvTitle.setOnClickListener {
            onQuestionClick.invoke(item.question?.post_id.toString(), holder.adapterPosition)
        }
        holder.rootLayout.setOnClickListener {
            onAnswerClick.invoke(item.question?.post_id.toString(), item.post_id.toString(), holder.adapterPosition)
        }

        // Without a callback the icons are hidden, yet the listeners below are still set and the
        // safe call makes their taps do nothing.
        if (onMoreClick == null) {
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

    /**
     * The arrow is 4dp wide and spans 2dp to 7dp from the top, so it sits 2dp lower than the
     * question binder's arrow.
     */
    private val arrowIcon = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_chervon_right_4dp)?.apply {
        setBounds(0, 2.dpToPx(), 4.dpToPx(), 7.dpToPx())
    }
}
