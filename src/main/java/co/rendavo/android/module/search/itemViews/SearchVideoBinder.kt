/*
 * Binds SearchVideo results into SearchVideoViewHolder rows. Posts with images get a thumbnail
 * with a play decoration and a title layout sized from the text. Posts without images show only
 * the small title and the description. Once that layout is set, the holder reports which action
 * bar is visible, and the author, the verified badge and a counter or age are written into that
 * bar. Taps on either more icon go to moreClickListener with the tapped icon as anchor, and a tap
 * on the row sends the post id and the current position to onVideoClick.
 */
package co.rendavo.android.module.search.itemViews

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.rendavo.android.module.search.entity.SearchVideo
import co.rendavo.android.module.setting.editProfile.getTimeAgo
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.extensions.dpToPx

class SearchVideoBinder(
    private val moreClickListener: ((Any, View) -> Unit)?,
    private val onVideoClick: (String, Int) -> Unit
) : ItemViewBinder<SearchVideo, SearchVideoViewHolder>() {

    /**
     * Built once per binder and shared by all rows. The bounds are set explicitly because
     * setCompoundDrawables draws with the bounds as given, here 12 by 14 dp.
     */
    private val vipIcon =
        ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_vip)?.apply {
            setBounds(0, 0, 12.dpToPx(), 14.dpToPx())
        }

    override fun onBindViewHolder(holder: SearchVideoViewHolder, item: SearchVideo) {
        if (!item.img_list.isNullOrEmpty()) {

            holder.loadImage(item.img_list?.firstOrNull(), R.drawable.ic_btn_play)

            holder.bindTitleWithFallback(item.title, item.content)

        } else {

            holder.showSmallTitleOnly()

            holder.bindTitleAndDesc(item.title, item.content)
        }

        // Must run after the title binding above, because bindTitleWithFallback and
        // showSmallTitleOnly decide which action bar is visible.
        val (tvLeft, tvRight, ivRight) = if (holder.isSmallActionVisible()) {
            Triple(
                holder.tvActionSmall1,
                holder.tvActionSmall2,
                holder.ivActionSmall
            )
        } else {
            Triple(holder.tvAction1, holder.tvAction2, holder.ivAction)
        }
        tvLeft.visibility = View.VISIBLE

        // The author name is parsed as HTML; a missing author gives empty text.
        tvLeft.text = Html.fromHtml(item.author?.author_name ?: "")
        if (item.author?.is_verified == true) {
            tvLeft.setCompoundDrawables(null, null, vipIcon, null)
        } else {
            tvLeft.setCompoundDrawables(null, null, null, null)
        }

        when {
            item.shouldShowCommentCount() -> {
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(R.drawable.ic_comment_small)
                tvRight.text = item.comment_count.toString()

            }
            item.shouldShowLikeCount() -> {
                ivRight.visibility = View.VISIBLE
                ivRight.setImageResource(R.drawable.selector_icon_like)
                tvRight.text = item.like_count.toString()
            }
            else -> {
                ivRight.visibility = View.GONE
                ivRight.setImageDrawable(null)
                tvRight.text = item.ctime?.getTimeAgo()
            }
        }

        // moreClickListener is fixed for the binder, so either every row hides both icons or none
        // does.
        if (moreClickListener == null) {
            holder.hideMoreIcons()
        }

        holder.ivMore.setOnClickListener { onMoreClick(item, holder, it) }
        holder.ivMoreSmall.setOnClickListener { onMoreSmallClick(item, holder, it) }
        holder.rootLayout.setOnClickListener { onVideoItemClick(item, holder) }
    }

    private fun onMoreClick(item: SearchVideo, holder: SearchVideoViewHolder, it: View) {
        moreClickListener?.invoke(item, holder.ivMore)
    }

    private fun onMoreSmallClick(item: SearchVideo, holder: SearchVideoViewHolder, it: View) {
        moreClickListener?.invoke(item, holder.ivMoreSmall)
    }

    private fun onVideoItemClick(item: SearchVideo, holder: SearchVideoViewHolder) {
        // The position is read at tap time rather than bind time, so it reflects moves since
        // binding. It can be RecyclerView.NO_POSITION while the row is being removed.
        onVideoClick.invoke(item.post_id.toString(), holder.adapterPosition)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) =
        SearchVideoViewHolder(
            inflater.inflate(R.layout.item_search, parent, false)
        )
}
