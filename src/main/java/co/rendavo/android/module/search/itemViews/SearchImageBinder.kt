/*
 * Binds a SearchImage result into the shared search row layout, reusing SearchVideoViewHolder.
 * With no images the row falls back to a small title-only form; otherwise the first image is shown
 * with the title. The author name, a verification icon and one metric (comments, likes or relative
 * time) go into whichever action row the holder reports visible. Row taps and more-icon taps are
 * forwarded to the two constructor callbacks.
 */
package co.rendavo.android.module.search.itemViews

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.rendavo.android.module.search.entity.SearchImage
import co.rendavo.android.module.setting.editProfile.getTimeAgo
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.extensions.dpToPx

class SearchImageBinder(private val moreClickListener: ((Any, View) -> Unit)?,
                        private val onImageClick: (String, Int) -> Unit)
    : ItemViewBinder<SearchImage, SearchVideoViewHolder>() {

    /**
     * Created once per binder. Bounds must be set here because setCompoundDrawables, unlike its
     * WithIntrinsicBounds variant, relies on bounds already set on the drawable.
     */
    private val vipIcon = ContextCompat
        .getDrawable(Utils.getApp(), R.drawable.ic_vip)
        ?.apply {
            setBounds(0, 0, 12.dpToPx(), 14.dpToPx())
        }

    override fun onBindViewHolder(holder: SearchVideoViewHolder, item: SearchImage) {
        if (item.img_list.isNullOrEmpty()) {
            holder.showSmallTitleOnly()
            holder.bindTitleAndDesc(item.title, "")
        } else {
            holder.bindImage(item.img_list?.first())
            holder.bindTitleWithFallback(item.title, "")
        }

        // Picks the small or regular action row by what the holder reports visible, so the author
        // and metric land in the row actually on screen.
        val (tvAvatar, tvName, imageActionIcon) = if (holder.isSmallActionVisible())
            Triple<TextView, TextView, ImageView>(holder.tvActionSmall1, holder.tvActionSmall2, holder.ivActionSmall)
        else
            Triple<TextView, TextView, ImageView>(holder.tvAction1, holder.tvAction2, holder.ivAction)

        tvAvatar.visibility = View.VISIBLE
        tvAvatar.text = Html.fromHtml(item.author?.author_name.orEmpty())
        // Both branches set the drawables explicitly so a recycled view does not keep the icon
        // from an earlier author.
        if (item.author?.is_verified == true) tvAvatar.setCompoundDrawables(null, null, vipIcon, null) else tvAvatar.setCompoundDrawables(null, null, null, null)

        // Comment count takes priority over like count: if both checks pass, only comments show.
        // If neither passes, the icon is removed and ctime is shown as a relative time.
        when {
            item.shouldShowCommentCount() -> {
                imageActionIcon.visibility = View.VISIBLE
                imageActionIcon.setImageResource(R.drawable.ic_comment_small)
                tvName.text = item.comment_count.toString()
            }
            item.shouldShowLikeCount() -> {
                imageActionIcon.visibility = View.VISIBLE
                imageActionIcon.setImageResource(R.drawable.selector_icon_like)
                tvName.text = item.like_count.toString()
            }
            else -> {
                imageActionIcon.visibility = View.GONE
                imageActionIcon.setImageDrawable(null)
                tvName.text = item.ctime?.getTimeAgo()
            }
        }

        holder.rootLayout.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so it reflects
            // moves made since binding.
            onImageClick.invoke(item.post_id.toString(), holder.adapterPosition)
        }

        // With no listener the more icons are hidden; the handlers below are still set, but the
        // safe call then invokes nothing.
        if (moreClickListener == null) holder.hideMoreIcons()

        holder.mIvMore.setOnClickListener {
            moreClickListener?.invoke(item, holder.mIvMore)
        }

        holder.mIvMoreSmall.setOnClickListener {
            moreClickListener?.invoke(item, holder.mIvMoreSmall)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchVideoViewHolder {
        return SearchVideoViewHolder(inflater.inflate(R.layout.item_search, parent, false))
    }
}
