/*
 * Binds article entries into rows of a multi-type RecyclerView list. onCreateViewHolder inflates
 * the row and caches its child views in ArticleViewHolder, and onBindViewHolder fills in the
 * title, like count, author, like state and first image. Each bind also installs two throttled
 * click handlers: one passes the item and its anchor view to moreClickCallback, and the other
 * notifies articleClickListener and opens the card detail screen. The from value given at
 * construction is forwarded with every detail navigation.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import ui.util.DensityUtils
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

/**
 * Callbacks are fixed at construction except articleClickListener, which is a var and can be
 * swapped after the binder is registered.
 */
class ArticleBinder(
    val from: String,
    private val showLike: Boolean,
    val moreClickCallback: ((Any, View) -> Unit)? = null,
    private val articleClickCallback: ((String) -> Unit)? = null,
    var articleClickListener: ((IHomePageEntity) -> Unit)? = null,
    private val defaultEnabled: Boolean = true
) : ItemViewBinder<HomeArticleEntity, ArticleBinder.ArticleViewHolder>() {

    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row does no further
     * view searches.
     */
    inner class ArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.txtTitle)
        val sourceView = view.findViewById<TextView>(R.id.txtSource)
        val likeCountView = view.findViewById<TextView>(R.id.txtLikeCount)
        val likeView = view.findViewById<ImageView>(R.id.imgLike)
        val articleImage = view.findViewById<ImageView>(R.id.imgArticle)
        val moreView = view.findViewById<ImageView>(R.id.imgMore)
        val layout = view.findViewById<ConstraintLayout>(R.id.layoutLatestArticle)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, item: HomeArticleEntity) {
        holder.titleView.text = item.title
        holder.likeCountView.text = StringUtils.abbreviateCount(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
        // A missing author yields null text, which TextView shows as empty.
        holder.sourceView.text = item.author?.authorName

        bindLikeState(item, holder)

        // Only the first image is shown; an empty list passes an empty string instead of indexing
        // past the end.
        DensityUtils.loadImage( holder.articleImage, if(item.images.isNotEmpty()) item.images[0]else "")

        // Listeners are set again on every bind so a recycled holder always reports the item it
        // currently shows.
        holder.moreView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second, except on checkable views
            if (currentTimeMillis - holder.moreView.getLongTag() > 1000L || holder.moreView is Checkable) {
                // The timestamp is stored on the view itself, so the throttle window belongs to
                // each row's view and is not shared across rows.
                holder.moreView.setLongTag(currentTimeMillis)
                moreClickCallback?.invoke(item, holder.moreView)
            }
        }
        holder.layout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second, except on checkable views
            if (currentTimeMillis - holder.layout.getLongTag() > 1000L || holder.layout is Checkable) {
                // The time is recorded before the activity check, so a click made when there is no
                // top activity still starts the one-second window.
                holder.layout.setLongTag(currentTimeMillis)
                // With no top activity, neither the listener nor the navigation runs; when one
                // exists, the listener fires before navigation starts.
                ActivityUtils.getTopActivity()?.let { activity ->
                    articleClickListener?.invoke(item)
                    ActivityNavigator.openCardDetail(
                        activity,
                        item.cardItem,
                        item.id,
                        -1,
                        -1,
                        if(item.cardItem != null) item.cardItem!!.recommendID  else "",
                        from,
                        ""
                    )
                }
            }
        }

    }

    private fun bindLikeState(item: HomeArticleEntity, holder: ArticleViewHolder) {
        holder.likeView.isSelected = item.metaData?.liked ?: false
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArticleViewHolder {
        val view = inflater.inflate(R.layout.item_content_latest, parent, false)
        return ArticleViewHolder(view)
    }
}
