/*
 * Binds a home-feed video entity into one row of a multitype RecyclerView list. onCreateViewHolder
 * inflates the row and the ViewHolder looks up its views once; onBindViewHolder then fills titles,
 * counts, duration and images and sets click listeners that call the constructor callbacks and
 * open screens through ActivityNavigator. The showAuthorInfo flag picks one of two layouts: an
 * author area with avatar, follow button and comment count, or the author name and badge shown
 * inline in tvAction1. showCreateTime is mutable state read on every bind, so setInProfile only
 * affects rows bound after it is called.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.animation.Animator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.card.BadgeDrawables
import app.extensions.dpToPx
import extensions.setDebouncedOnClickListener
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.utls.TopicTextBuilder
import co.lanrozo.widget.SpanClickTouchListener
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt

/**
 * The callbacks are optional hooks that run alongside the built-in navigation, and from is passed
 * on to the hashtag and card detail screens.
 */
class HomeVideoBinder(
        val from: String,
        private val showAuthorInfo : Boolean,
        val moreClickCallback: ((Any, View) -> Unit)? = null,
        val authorIdCallback : ((String) -> Unit)? = null,
        var detailCallback : ((IHomePageEntity) -> Unit)? = null,
        var tagClickCallback: ((CardItemData, String) -> Unit)? = null,
        private val showMoreButton: Boolean = true
) : ItemViewBinder<HomeVideoEntity, HomeVideoBinder.ViewHolder>() {

    var showCreateTime: Boolean = false

    /**
     * The profile's post list: rows show when each post was made, as a timeline.
     */
    fun setInProfile(inProfile: Boolean) {
        showCreateTime = inProfile
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeVideoEntity) {
        // On a hashtag tap, tagClickCallback runs first and the hashtag screen then opens with the
        // tag, its hot count and this binder's from value.
        holder.tvTitle.text = TopicTextBuilder.highlightHashTags(holder.tvTitle.context, item.title, item.cardItem?.titleTopicTag ?: listOf()) {
            hashTag, hotCount ->
            tagClickCallback?.invoke(item.cardItem!!, hashTag)
            ActivityNavigator.openHashTag(holder.tvTitle.context, hashTag, hotCount, item.cardItem, from)
        }

        holder.tvTitle.setOnTouchListener(SpanClickTouchListener.instance)

        holder.tvPlayTimes.text = StringUtils.abbreviateCount(item.playCount.toString(), "Play")

        holder.tvAction2.text = StringUtils.abbreviateCount(item.likeCount.toString(), ResourceUtils.getString(R.string.like))
        updateCreateTime(item, holder)

        // tvAction1 has two roles: it shows the comment count when author info is on, and the
        // author name when it is off.
        if (showAuthorInfo) {
            holder.showAuthorArea()
            holder.bindFollowState(item.canFollow())

            holder.tvAction1.text = StringUtils.abbreviateCount(item.commentCount.toString(), ResourceUtils.getString(R.string.comment))
            holder.tvName.text = item.author?.authorName

            val avatarUrl = item.author?.authorIcon
            // attempt catches any exception from building or starting the Glide request, so a
            // failed avatar load does not stop the rest of the bind.
            attempt {
                Glide.with(holder.avatar).asBitmap().load(avatarUrl).apply(ImageLoader.photoRequestOptions()).circleCrop().into(holder.avatar)
            }
        } else {
            holder.hideAuthorArea()
            holder.tvAction1.text = item.author?.authorName
        }

        bindLikeState(item, holder)

        bindUserIdentity(item, holder)

        // A preformatted duration string wins, then the numeric videoDuraion formatted as hours,
        // minutes and seconds. If neither is present the text is cleared so a recycled row does
        // not keep the previous video's duration.
        if (!TextUtils.isEmpty(item.duration)) {
            holder.tvDuration.text = item.duration
        } else if (item.videoDuraion != null) {
            val duration = item.videoDuraion?.toLong()
            holder.tvDuration.text = StringUtils.formatDurationHms(duration!!.toLong())
        } else {
            holder.tvDuration.text = ""
        }
        Glide.with(holder.coverImage).load(item.images.first()).placeholder(R.drawable.image_placeholder_opaque).into(holder.coverImage)

        // INVISIBLE rather than GONE keeps the button's space, so the row layout is the same
        // either way.
        if (showMoreButton) {
            holder.ivMore.visibility = View.VISIBLE
        } else {
            holder.ivMore.visibility = View.INVISIBLE
        }

        // Listeners are set again on every bind so they capture the current item; otherwise a
        // recycled holder would act on the item it showed before.
        holder.ivMore.setDebouncedOnClickListener {
            moreClickCallback?.invoke(item, holder.ivMore)
        }

        // authorIdCallback fires only after the follow animation ends, and gets an empty string
        // when the author has no id.
        holder.authorFollow.setDebouncedOnClickListener {
            holder.authorFollow.animateToFollowing(object : FollowingButton.AnimationEndListener {
                override fun onAnimationEnd(animation: Animator?) {
                    authorIdCallback?.invoke(item.author?.authorId ?: "")
                }
            })
        }

        // Tapping the author opens the card detail when the author is the signed-in user, and
        // their profile otherwise. Nothing happens when there is no author id or no top activity.
        holder.llUser.setDebouncedOnClickListener {
            item.author?.authorId?.let { authorId ->
                val activity = ActivityUtils.getTopActivity() ?: return@setDebouncedOnClickListener


                if (TextUtils.equals(authorId, AccountManager.getCurrentUserId())) {
                    ActivityNavigator.openCardDetail(activity, item.cardItem, item.id, -1, -1, "", "", "")
                }else{
                    ActivityNavigator.openUserProfile(activity, authorId)
                }
            }
        }

        // detailCallback runs before navigation, and only when a top activity exists. A missing
        // recommendID is passed as an empty string.
        holder.root.setDebouncedOnClickListener {
            val activity = ActivityUtils.getTopActivity() ?: return@setDebouncedOnClickListener
            detailCallback?.invoke(item)
            ActivityNavigator.openCardDetail(activity, item.cardItem, item.cardItem?.cardId, -1, -1, item.cardItem?.recommendID ?: "", from, "")
        }
    }

    /**
     * When the flag is on but createTime is zero or negative, only the text is cleared and the
     * visibility is left as it was, e.g. createTime 0 gives empty text.
     */
    private fun updateCreateTime(entity: HomeVideoEntity, holder: ViewHolder) {
        if (!showCreateTime) {
            holder.tvCreateTime.visibility = View.GONE
            return
        }

        val createTime = entity.createTime
        if (createTime <= 0) {
            holder.tvCreateTime.text = ""
        } else {
            holder.tvCreateTime.visibility = View.VISIBLE
            holder.tvCreateTime.text = StringUtils.formatRelativeTime(createTime)
        }
    }


    /**
     * With author info on, the badge is a resource in the label image and is cleared when none
     * matches. Otherwise it is drawn to the right of tvAction1 at 16dp square; setBounds is needed
     * because setCompoundDrawables draws with the drawable's own bounds.
     */
    private fun bindUserIdentity(entity: HomeVideoEntity, holder: ViewHolder){
        if (showAuthorInfo) {
            val icon = BadgeDrawables.getBadgeResId(entity.author?.user_identity)

            if (null == icon) {
                holder.label.setImageDrawable(null)
            }else{
                holder.label.setImageResource(icon)
            }
        }else{
            val identity = BadgeDrawables.getBadgeDrawable(entity.author?.user_identity)
            identity?.setBounds( 0, 0, 16.dpToPx(), 16.dpToPx())
            holder.tvAction1.setCompoundDrawables(null, null, identity, null)
        }

    }
    /**
     * Liked state is shown through the selected state, and a missing metaData counts as not liked.
     */
    private fun bindLikeState(entity: HomeVideoEntity, holder: ViewHolder) {
        val metaData = entity.metaData
        holder.ivAction2.isSelected = metaData != null && metaData.liked
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val v = inflater.inflate(R.layout.item_home_video_binder, parent, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val label: ImageView = view.findViewById(R.id.label)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvCreateTime : TextView = view.findViewById(R.id.tv_create_time)
        val authorFollow: FollowingButton = view.findViewById(R.id.author_follow)
        val llUser: LinearLayout = view.findViewById(R.id.ll_user)
        val tvTitle :TextView = view.findViewById(R.id.tv_title)
        val coverImage : ImageView = view.findViewById(R.id.iv)
        val tvPlayTimes : TextView = view.findViewById(R.id.tv_play_times)
        val tvDuration : TextView = view.findViewById(R.id.tv_duration)

        val ivAction : ImageView = view.findViewById(R.id.iv_action)

        val tvAction1 : TextView = view.findViewById(R.id.tv_action_1)

        val ivAction2 : ImageView = view.findViewById(R.id.iv_action2)
        val tvAction2 : TextView = view.findViewById(R.id.tv_action_2)

        val ivMore : ImageView = view.findViewById(R.id.iv_more)

        val root : View = view.findViewById(R.id.root)

        /**
         * The comment icon is the same for every item, so it is set once per holder rather than on
         * each bind.
         */
        init {
            ivAction.setImageResource(R.drawable.ic_comment_small)

        }

        /**
         * The author area and the comment icon are always hidden and shown together, matching the
         * two uses of tvAction1.
         */
        fun hideAuthorArea() {
            llUser.visibility = View.GONE
            ivAction.visibility = View.GONE
        }

        // Shows the follow button only while the author can still be followed
        fun bindFollowState(isFollow: Boolean) {
            // isFollow carries canFollow(): true means the author is not yet followed, so the
            // button shows its unfollowed state. resetToFollow runs first on every bind, before
            // the new state is set.
            authorFollow.apply {
                resetToFollow()
                if (isFollow) {
                    setFollowing(false)
                    visibility = View.VISIBLE
                } else {
                    setFollowing(true)
                    visibility = View.GONE
                }
            }
        }

        fun showAuthorArea() {
            llUser.visibility = View.VISIBLE
            ivAction.visibility = View.VISIBLE
        }
    }
}
