/*
 * Binds an article-type search result into the item_search row in the same steps as the answer
 * binder: it picks the image or the title-only layout, then fills the author label in the visible
 * action row, then fills the second slot and its icon. That slot shows a comment count, a like
 * count or a relative publish time. The row and the more icons send taps to the constructor
 * callbacks.
 */
package co.rendavo.android.module.search.itemViews

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.rendavo.android.module.search.entity.SearchArticle
import co.rendavo.android.module.setting.editProfile.getTimeAgo

import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import app.extensions.dpToPx

class SearchArticleViewBinder(
    private val onMoreClick: ((Any, View) -> Unit)?,
    private val onArticleClick: (String, Int) -> Unit
) : ItemViewBinder<SearchArticle, SearchVideoViewHolder>() {

    override fun onBindViewHolder(holder: SearchVideoViewHolder, item: SearchArticle) {

        item.img_list.let {
            // Null and empty image lists both give the title-only layout; otherwise only the first
            // image is used.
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

        val action1: TextView
        val action2: TextView
        val arrowIc: ImageView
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
            visibility = View.VISIBLE
            // The author name is parsed as HTML, and a missing author gives an empty label; the
            // vip icon is cleared for unverified authors so that a reused row does not keep it.
            text = Html.fromHtml(item.author?.author_name ?: "")

            if (item.author?.is_verified == true) {
                setCompoundDrawables(null, null, vipIcon, null)
            } else {
                setCompoundDrawables(null, null, null, null)
            }
        }

        // Shows comment count, like count or the publish time, in that order of preference
        when {
            item.shouldShowCommentCount() -> {
                // The same ImageView holds either icon, so each branch sets its own image and
                // visibility rather than relying on the previous bind.
                arrowIc.visibility = View.VISIBLE
                arrowIc.setImageResource(R.drawable.ic_comment_small)
                action2.text = "${item.comment_count}"
            }
            item.shouldShowLikeCount() -> {
                arrowIc.visibility = View.VISIBLE
                arrowIc.setImageResource(R.drawable.selector_icon_like)
                action2.text = "${item.like_count}"
            }
            else -> {
                arrowIc.visibility = View.GONE
                arrowIc.setImageDrawable(null)
                // A null ctime sets the text to null, which TextView shows as empty.
                action2.text = item.ctime?.let { it.getTimeAgo() }
            }
        }

        // Only the whole row is clickable here, and adapterPosition is read at tap time.
        holder.rootLayout.setOnClickListener {
            onArticleClick.invoke(item.post_id.toString(), holder.adapterPosition)
        }

        // Without a callback the more icons are hidden, and the listeners below do nothing.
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
}
