/*
 * Binds one home-feed image post into a multitype RecyclerView list: the binder inflates
 * item_image_home, and its inner holder fills the title, author, badge, cover image and like count
 * from a HomeImageEntity. Taps are routed outward. Hashtag spans log to two analytics paths and
 * open a hashtag screen. The like row goes through the constructor's cardActionHandler, whose
 * callback writes the new state back into the item and redraws it. A container tap opens either a
 * card viewer or a moment detail page. The item itself carries currentImagePosition, so the image
 * last viewed in the card viewer stays shown after rebinding.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

import app.card.BadgeDrawables
import app.card.CardLauncher

import org.jetbrains.anko.attempt

/**
 * sourceTag is passed as the origin to the hashtag, card and moment-detail navigation calls. When
 * cardActionHandler is null, taps on the like row do nothing.
 */
class HomeImageStreamBinder(private val sourceTag: String, val cardActionHandler: ((CardItemData, (Boolean, Int) -> Unit) -> Unit)? = null) : ItemViewBinder<HomeImageEntity, HomeImageStreamBinder.VH>() {
    private var viewClickListener: ((view: View, item: HomeImageEntity) -> Unit)? = null
    /**
     * Read only at tap time, so it may be set at any point before a tap. It runs before the
     * container click opens any screen.
     */
    private var itemClickListener: ((HomeImageEntity) -> Unit)? = null

    fun setItemClickListener(onItemClickListener: (HomeImageEntity) -> Unit) {
        itemClickListener = onItemClickListener
    }

    fun setViewClickListener(listener: (view: View, item: HomeImageEntity) -> Unit) {
        viewClickListener = listener
    }

    override fun onBindViewHolder(holder: VH, item: HomeImageEntity) {
        holder.convert(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_image_home, parent, false)
        return VH(view)
    }

    /**
     * Uses the entity id as the row id, so two entities with equal ids report the same row id.
     */
    override fun getItemId(item: HomeImageEntity): Long {
        return item.id.toLong()
    }

    /**
     * Inner, so its click lambdas can reach the binder's sourceTag, cardActionHandler, listeners
     * and bindImage. Every view is looked up once per holder and reused across binds.
     */
    inner class VH(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        val ivContent: ImageView = rootView.findViewById(R.id.ivContent)
        private val multiImageIcon: ImageView = rootView.findViewById(R.id.ivMulti)
        val tvTitleBig: TextView = rootView.findViewById(R.id.tv_title_big)
        private val avatar: ImageView = rootView.findViewById(R.id.avatar)
        private val labelImage: ImageView = rootView.findViewById(R.id.label)
        private val nameText: TextView = rootView.findViewById(R.id.tv_name)
        private val likeIcon: ImageView = rootView.findViewById(R.id.ivLike)
        private val likeCountText: TextView = rootView.findViewById(R.id.tvLikeCount)
        private val likeLayout: LinearLayout = rootView.findViewById(R.id.ll_like)
        private val containerLayout: LinearLayout = rootView.findViewById(R.id.clContainer)
        private val avatarLayout: LinearLayout = rootView.findViewById(R.id.ll_avatar)

        fun convert(item: HomeImageEntity) {
            // Sizes the image view before any text or image is loaded into it.
            adjustImageSize(item)

            // An item whose cardItem is null shows its plain title, matching the click handler
            // below, which has a branch for a null cardItem.
            tvTitleBig.text = if (item.cardItem == null) item.title else TopicTextBuilder.highlightHashTags(tvTitleBig.context, item.title, item.cardItem!!.topic_tag) { tag_name: String, hot_count: String ->
                val metaData = "{\"RD\":\"%s\" ,\"HT\":\"%s\"}".format(item.cardItem?.recommendID, tag_name)
                OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.R_COMMUNITY).behaviour(SC.BEHAVIOUR.HASHTAG_CLICK).target(SC.TARGET_TYPE.R_POST_ID, item.id).reserved(metaData).build(), true)


                ActivityNavigator.openHashTag(tvTitleBig.context, tag_name, hot_count, item.cardItem, sourceTag)
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
                    .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value)
                    .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.getStatus(item.cardItem))
                    .post()
            }
            tvTitleBig.setOnTouchListener(SpanClickTouchListener.instance)

            nameText.setText(item.author?.authorName)
            attempt {
                Glide.with(avatar)
                    .asBitmap()
                    .load(item.author?.authorIcon)
                    .apply(ImageLoader.defaultRequestOptions())
                    .circleCrop()
                    .into(avatar)
            }
            // A missing author or author id passes an empty id to the profile screen.
            avatarLayout.setOnClickListener {
                val activity = ActivityUtils.getTopActivity()
                ActivityNavigator.openUserProfile(activity, item.author?.authorId ?: "")
            }

            // The drawable is cleared when there is no badge, so a recycled holder does not keep
            // the previous row's badge.
            val badgeRes = BadgeDrawables.getBadgeResId(item.author?.user_identity)
            if (badgeRes == null) {
                labelImage.setImageDrawable(null)
            } else {
                labelImage.setImageResource(badgeRes)
            }
            // Shows the multi-image marker only for two or more images. For example, one image
            // hides it, while three images show it.
            if (item.images.size < 2) {
                multiImageIcon.visibility = View.GONE
            } else {
                multiImageIcon.visibility = View.VISIBLE
            }
            bindImage(item, ivContent)

            // The callback mutates the same captured entity, so the new like count survives later
            // rebinds of this item. The Int count from the handler is widened to Long.
            updateLikeState(item)
            likeLayout.setOnClickListener {
                item.cardItem?.let {
                    cardActionHandler?.invoke(it) { liked, likeCount ->
                        item.metaData?.liked = liked
                        item.likeCount = likeCount.toLong()
                        updateLikeState(item)
                    }
                }
            }
            containerLayout.setOnClickListener {
                itemClickListener?.invoke(item)
                if (item.cardItem != null) {
                    val activity = ActivityUtils.getTopActivity()
                    // The viewer gets ivContent and the current image position. When it exits, the
                    // returned position is stored on the item, the cover is rebound to that image,
                    // and the listener is removed by its id.
                    CardLauncher.openCard(activity, item.cardItem!!, ivContent, item.currentImagePosition, sourceTag, object : CardLauncher.ImageExitListener {
                        override fun onExit(position: Int, id: Long) {
                            item.currentImagePosition = position
                            bindImage(item, ivContent)
                            CardLauncher.removeListener(id)
                        }
                    })
                } else {
                    val activity = ActivityUtils.getTopActivity()
                    ActivityNavigator.openMomentDetail(activity, cardId = item.id, from = sourceTag)
                }
            }

        }

        private fun updateLikeState(item: HomeImageEntity) {
            // Selected only when liked is exactly true. A null cardItem or metadata leaves the
            // icon unselected.
            likeIcon.isSelected = item.cardItem?.metadata?.liked == true
            // The count is rendered as text together with the localized like label.
            likeCountText.text = StringUtils.formatWithLabel(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
        }

        /**
         * imgW and imgH are written directly into layout params, so they are treated as pixel
         * sizes.
         */
        fun adjustImageSize(item: HomeImageEntity) {
            val layoutParams = ivContent.layoutParams
            layoutParams.height = item.imgH
            layoutParams.width = item.imgW
            ivContent.layoutParams = layoutParams
        }

    }

    private fun bindImage(item: HomeImageEntity, contentImage: ImageView) {
        // The url is null when the position is past the end of the list. For example, with two
        // images and position 2, no url is chosen.
        val url = if (item.images.size > item.currentImagePosition) item.images[item.currentImagePosition] else null
        // The same CenterCrop is applied to the main image, the thumbnail and the error
        // placeholder, so all three fill the view the same way.
        val transformations = arrayOf(CenterCrop())
        // Loading failures are caught and ignored.
        attempt {
            Glide.with(contentImage)
                .asBitmap()
                .load(url)
                .thumbnail(
                    Glide.with(contentImage)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(*transformations)
                )
                .error(
                    Glide.with(contentImage)
                        .asBitmap()
                        .load(R.drawable.image_placeholder_opaque)
                        .transform(*transformations)
                )
                .transform(*transformations)
                .into(contentImage)
        }
    }
}
