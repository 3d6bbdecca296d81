/*
 * Binds video cards in a multitype RecyclerView list. Each row shows a cover image, author info,
 * like/mark/comment actions and an inline video player with share buttons. onCreateViewHolder
 * inflates the row, onBindViewHolder fills the bound card, author area and cover, and
 * onViewAttachedToWindow wires the player and share buttons. Play state lives on the
 * VideoDetailEntity items in adapterItems: isPlaying marks a row whose player is shown and
 * isPlayed marks a finished video. User actions go to the nullable constructor callbacks, some of
 * which get a function to refresh an icon with the result.
 */
package co.lanrozo.module.homepage.video.ui.itembinders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import app.databinding2.HashTagViewHolder

import app.account.AccountManager

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.forum.ui.details.ForumPostShareHelper
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.video.data.model.VideoDetailEntity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R

import actions.ActionIconHelper

import org.jetbrains.anko.textColor

import databinding.ItemRecommendVideoBinding

import logging.Logger

/**
 * Every callback is nullable and called with ?.invoke, so passing null makes that action do
 * nothing. onLikeClick gets the card plus a function to call with the new liked flag and count,
 * onMarkClick a function taking the new stored flag, and onPlayClick the adapter position.
 */
class RecommendVideoBinder(
    private val onItemClick: ((CardItemData) -> Unit)?,
    private val onLikeClick: ((CardItemData, (Boolean, Int) -> Unit) -> Unit)?,
    private val onMarkClick: ((CardItemData, (Boolean) -> Unit) -> Unit)?,
    private val onCommentClick: ((CardItemData) -> Unit)?,
    private val onFollowAnimationEnd: ((CardItemData) -> Unit)?,
    val onPositionSelected: ((Int) -> Any)?,
    private val onPlayClick: ((Int) -> Any)?,
) :
    ItemViewBinder<VideoDetailEntity, HashTagViewHolder>() {
    /**
     * One helper serves every row, since each share listener passes its own card.
     */
    private val shareHelper = ForumPostShareHelper()

    /**
     * Called from onViewAttachedToWindow, so the player listener and share buttons are rewired
     * each time a row comes on screen, not on bind.
     */
    fun initVideoPlayer(
        holder: HashTagViewHolder,
        data: VideoDetailEntity,
        playing: Boolean
    ) {
        val binding = (holder.binding as ItemRecommendVideoBinding)
        val cardData = data.cardItemData
        binding.videoPlayer.setPlayerListener(VideoPlayerListener(binding, holder, this))
        // Replay clears isPlayed on the item at the holder's current position before restarting,
        // so a later rebind does not bring back the completed overlay.
        binding.shareLayout.replay.setOnClickListener {
            (adapterItems[getPosition(holder)] as VideoDetailEntity).isPlayed = false
            playVideo(holder, data)
        }
        // Each share button looks up the top activity at tap time and passes the card with !!, so
        // a null card throws on tap.
        binding.shareLayout.shareWhatsappDirect.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            shareHelper.shareCardToWhatsappDirect(
                activity,
                cardData!!,
                GA.Action.ShareForumPostDetailsBottomWhatsapp,
            )
        }
        binding.shareLayout.shareFacebook.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            shareHelper.shareCardToFacebook(
                activity,
                cardData!!,
                GA.Action.ShareForumPostDetailsBottomWhatsapp,
            )
        }
        binding.shareLayout.shareWhatsapp.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            shareHelper.shareCardToWhatsapp(
                activity,
                cardData!!,
                GA.Action.ShareForumPostDetailsBottomWhatsapp,
            )
        }
        binding.shareLayout.shareSystem.setOnClickListener {
            val activity = ActivityUtils.getTopActivity()
            shareHelper.shareCardToSystemApps(
                activity,
                cardData!!,
                GA.Action.ShareForumPostDetailsBottomWhatsapp,
            )
        }
        // The completed overlay shows only for a video that has finished.
        if (data.isPlayed) {
            binding.completedLayout.visibility = View.VISIBLE
        } else {
            binding.completedLayout.visibility = View.GONE
        }
        // Any click listener, even an empty one, makes the view clickable, so taps on the overlay
        // are consumed instead of reaching views beneath it.
        binding.completedLayout.setOnClickListener() {
        }

    }
    override fun onBindViewHolder(
        holder: HashTagViewHolder,
        data: VideoDetailEntity
    ) {
        val binding = (holder.binding as ItemRecommendVideoBinding)
        val cardItemData = data.cardItemData
        binding.setCardItemData(cardItemData)
        // Applies the bound card immediately, so the layout holds this item's values before the
        // manual updates below run.
        holder.binding.executePendingBindings()
        initUserInfo(holder, data)
        bindCover(holder, data)
        updatePlayingState(data.isPlaying, holder)
        // This call runs last and always sets playButton visible and videoPlayer invisible, so a
        // freshly bound row looks stopped. For example, isPlaying true and isPlayed false ends
        // with the play button shown, the player invisible and the info layout visible.
        updatePlayControls(data.isPlayed, binding)
    }

    override fun onViewAttachedToWindow(holder: HashTagViewHolder) {
        super.onViewAttachedToWindow(holder)
        Logger.log("----onViewAttachedToWindow=${getPosition(holder)}")
        // The item is read again by adapterPosition rather than taken from the bind. The two state
        // updates then run in the same order as in onBindViewHolder.
        val data = adapterItems[holder.adapterPosition] as VideoDetailEntity
        initVideoPlayer(holder, data, data.isPlaying)
        updatePlayingState(data.isPlaying, holder)
        updatePlayControls(
            data.isPlayed,
            holder.binding as ItemRecommendVideoBinding
        )
    }


    override fun onViewDetachedFromWindow(holder: HashTagViewHolder) {
        super.onViewDetachedFromWindow(holder)
        Logger.log("----onViewDetachedFromWindow=${getPosition(holder)}")
        // A negative position means the holder no longer maps to an item, so the list is left
        // untouched.
        if (getPosition(holder) >= 0) {
            val item = adapterItems[getPosition(holder)] as VideoDetailEntity
            // Clearing the flag means the row shows as stopped when it is bound or attached again.
            item.isPlaying = false
            updatePlayingState(false, holder)
        }
    }
    fun playVideo(holder: HashTagViewHolder, data: VideoDetailEntity) {
        val binding = (holder.binding as ItemRecommendVideoBinding)
        val cardItemData = data.cardItemData
        // Every other playing item is cleared and its row notified, so it rebinds in the stopped
        // state.
        adapterItems.forEachIndexed { index, it ->
            if (it is VideoDetailEntity) {
                if (it.isPlaying) {
                    it.isPlaying = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
        // The tapped item is flagged after the loop, so it is the only item this method leaves
        // marked as playing, even if it was already playing.
        val currentItem = adapterItems[holder.adapterPosition] as VideoDetailEntity
        currentItem.isPlaying = true

        updatePlayingState(true, holder)
        binding.videoPlayer.play(cardItemData, true)
    }

    /**
     * Callers pass the isPlayed flag here. true gives the finished layout (overlay and play button
     * shown, info hidden), false gives the idle layout. Both leave the player invisible.
     */
    fun updatePlayControls(
        isPlaying: Boolean,
        itemRecommendVideoBinding: ItemRecommendVideoBinding
    ) {
        if (isPlaying) {
            itemRecommendVideoBinding.completedLayout.visibility = View.VISIBLE
            itemRecommendVideoBinding.playButton.visibility = View.VISIBLE
            itemRecommendVideoBinding.videoPlayer.visibility = View.INVISIBLE
            itemRecommendVideoBinding.videoInfoLayout.visibility = View.GONE

        } else {
            itemRecommendVideoBinding.completedLayout.visibility = View.GONE
            itemRecommendVideoBinding.playButton.visibility = View.VISIBLE
            itemRecommendVideoBinding.videoInfoLayout.visibility = View.VISIBLE
            itemRecommendVideoBinding.videoPlayer.visibility = View.INVISIBLE
        }
    }

    fun bindCover(holder: HashTagViewHolder, data: VideoDetailEntity) {
        val binding = (holder.binding as ItemRecommendVideoBinding)
        val cardItemData = data.cardItemData
        // A null list and an empty list both fail this test and go to the placeholder branch.
        if (cardItemData.images?.isNotEmpty() == true) {
            val cover: ImageView = binding.ivCover
            val url = cardItemData.images[0]
            try {
                // The thumbnail shows the placeholder while the url loads, and error shows it
                // again if the load fails.
                Glide.with(cover)
                    .asBitmap()
                    .load(url)
                    .thumbnail(
                        Glide.with(cover)
                            .asBitmap()
                            .load(R.drawable.image_placeholder_opaque)
                    )
                    .error(
                        Glide.with(cover)
                            .asBitmap()
                            .load(R.drawable.image_placeholder_opaque)
                    )
                    .into(cover)
            } catch (e: Throwable) {
                // Load failures are ignored.
            }
        } else {
            // Clearing cancels any request left from the item this recycled view showed before, so
            // a late image cannot replace the placeholder.
            Glide.with(binding.ivCover).clear(binding.ivCover)
            binding.ivCover.setImageResource(R.drawable.image_placeholder_opaque)
        }
        binding.playButton.setOnClickListener {
            // onPlayClick fires before the network check, so it is called even when offline and
            // playback never starts.
            onPlayClick?.invoke(getPosition(holder))

            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.net_error)
                return@setOnClickListener
            }
            playVideo(holder, data)
            // The analytics event is posted only after playback has been started.
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(
                    FA.EVENT_PARAM.LOCATION,
                    FA.SCREEN.VideoDetail.value
                )
                .addParam(
                    FA.EVENT_PARAM.ACTION,
                    FA.PARAMS_ACTION.ClickPlayVideos.value
                )
                .post()
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the player's space in the layout, so the row does not
     * resize when switching states.
     */
    fun updatePlayingState(
        isPlaying: Boolean,
        holder: HashTagViewHolder
    ) {
        val binding = (holder.binding as ItemRecommendVideoBinding)
        if (isPlaying) {
            binding.completedLayout.visibility = View.GONE
            binding.playButton.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE

        } else {
            binding.completedLayout.visibility = View.GONE
            binding.playButton.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.INVISIBLE
        }
    }

    fun initUserInfo(
        holder: HashTagViewHolder,
        data: VideoDetailEntity
    ) {
        val binding = (holder.binding as ItemRecommendVideoBinding)

        val cardItemData = data.cardItemData
        cardItemData?.let { card ->
            binding.shareLayout.authorLayout.btnFollow.setFollowBackground(R.drawable.bg_follow_blue_solid_30)
            // The follow button is hidden when the author is already followed (followStatus 1) or
            // is the current user. Otherwise it shows as unfollowed, and a tap runs the animation
            // and then onFollowAnimationEnd.
            if (cardItemData.metadata != null && cardItemData.metadata?.followStatus == 1) {
                binding.shareLayout.authorLayout.btnFollow.setVisibility(View.GONE)
                binding.shareLayout.authorLayout.btnFollow.setFollowState(
                    true,
                    ResourceUtils.getColorCompat(R.color.white),
                    R.drawable.bg_follow_blue_solid_30
                )
            } else if (cardItemData.author?.authorId == AccountManager.currentUserId) {
                binding.shareLayout.authorLayout.btnFollow.setVisibility(View.GONE)
                binding.shareLayout.authorLayout.btnFollow.setFollowState(
                    true,
                    ResourceUtils.getColorCompat(R.color.white),
                    R.drawable.bg_follow_blue_solid_30
                )
            } else {
                binding.shareLayout.authorLayout.btnFollow.setVisibility(View.VISIBLE)
                binding.shareLayout.authorLayout.btnFollow.setFollowState(
                    false,
                    ResourceUtils.getColorCompat(R.color.white),
                    R.drawable.bg_follow_blue_solid_30
                )
                binding.shareLayout.authorLayout.btnFollow.setOnClickListener {
                    binding.shareLayout.authorLayout.btnFollow.startFollowAnimation { onFollowAnimationEnd?.invoke(cardItemData) }
                }
            }
            (binding.shareLayout.authorLayout.ivAvatar).apply {
                // user_identity is parsed as an int. A null or non-numeric value gives -1.
                setBadgeType(cardItemData.author?.user_identity?.toIntOrNull() ?: -1)
                setOnClickListener {
                    // The avatar tap opens a profile only when authorId is present.
                    cardItemData.author?.authorId?.let {
                        val activity = ActivityUtils.getTopActivity()
                        ActivityNavigator.openUserProfile(activity, it)
                    }
                }
                loadImage(cardItemData.author?.authorIcon)
            }

            (binding.shareLayout.authorLayout.tvName).apply {
                text = cardItemData.author?.authorName
                textColor = Color.WHITE
            }

            // Missing metadata shows the like and mark icons as not set.
            ActionIconHelper.bindLike(
                binding.actionLayout.ivLike,
                cardItemData.metadata?.liked == true,
                cardItemData.likeCount
            )
            ActionIconHelper.bindMark(binding.actionLayout.ivMark, cardItemData.metadata?.isStored == true)
            ActionIconHelper.bindComment(binding.actionLayout.ivComment, cardItemData.commentsCount)
        }
        // These listeners are set outside the let, so they are wired even for a null card and pass
        // the null on.
        binding.actionLayout.itemLayout.setOnClickListener {
            onItemClick?.invoke(cardItemData)
        }
        binding.actionLayout.likeLayout.setOnClickListener {
            // The function handed to onLikeClick redraws the like icon with the liked flag and
            // count the caller reports. The mark callback below works the same way for the stored
            // flag.
            onLikeClick?.invoke(cardItemData) { liked, numbers ->
                ActionIconHelper.bindLike(
                    (binding.actionLayout.ivLike),
                    liked,
                    numbers
                )
            }
        }
        binding.actionLayout.commentLayout.setOnClickListener {
            onCommentClick?.invoke(cardItemData)
        }
        binding.actionLayout.markLayout.setOnClickListener {
            onMarkClick?.invoke(cardItemData) { stored->
                ActionIconHelper.bindMark(binding.actionLayout.ivMark, stored)
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HashTagViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout params.
        val binding: ItemRecommendVideoBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_recommend_video,
                parent,
                false
            )
        return HashTagViewHolder(binding)
    }
}
