/*
 * Shows one replayed live session in a profile list. The holder caches its views, and
 * onBindViewHolder fills the author row (avatar, badge, name, relative time) only when userInfo is
 * present, then always fills the cover, view count, theme and a fixed "Replay" label. Taps go
 * through two debounced listeners, one opening the author's profile and one opening the session
 * URL in a web view. Both listeners keep their last-click time on the view they are attached to
 * rather than in themselves, so a listener created by a later bind still sees taps recorded by an
 * earlier one on the same view.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.BadgeDrawables
import app.extensions.getLongTag
import app.extensions.setLongTag
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.StringUtils
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.profile.main.data.entity.ProfileLiveEntity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt
import com.bumptech.glide.load.Transformation

class ProfileLiveItemBinder(
    private val from: String,
) : ItemViewBinder<ProfileLiveEntity, ProfileLiveItemBinder.ProfileLiveViewHolder>() {

    companion object {
        /**
         * Minimum gap in milliseconds between two accepted taps, shared by both click listeners.
         */
        private const val DEBOUNCE_INTERVAL = 1000L
    }

    override fun onBindViewHolder(holder: ProfileLiveViewHolder, item: ProfileLiveEntity) {
        item.userInfo?.let { userInfo ->
            with(holder) {
                val avatarUrl = item.userInfo!!.avatarUrl
                // Anko's attempt catches anything thrown while starting the load, so a failing
                // Glide call does not crash the bind.
                avatar.attempt {
                    Glide.with(this).asBitmap().load(avatarUrl).apply(ImageLoader.avatarOptions()).circleCrop().into(this)
                }

                BadgeDrawables.getBadgeResId(item.userInfo!!.userIdentity).let { resId ->
                    if (resId == null) {
                        label.setImageDrawable(null)
                    } else {
                        label.setImageResource(resId)
                    }
                }
                nameText.text = item.userInfo!!.userName
                // Passing false always hides the follow button in this list.
                updateFollowButton(false)
                // A null createTime leaves the text as it was, zero or a negative value blanks it,
                // and a positive value is shown through formatRelativeTime.
                item.createTime?.let {
                    if (it <= 0L) {
                        createTimeText.text = ""
                    } else {
                        createTimeText.visibility = View.VISIBLE
                        createTimeText.text = StringUtils.formatRelativeTime(it)
                    }
                }
                // A new listener is made on each bind; it can dereference userInfo without checks
                // because it is only attached inside this non-null block.
                userLayout.setOnClickListener(
                    ProfileLiveUserClickListener(userLayout, DEBOUNCE_INTERVAL, item),
                )
            }
        }
        with(holder) {
            val coverUrl = item.coverImage
            // CenterCrop then RoundedCorners(4) is applied to the cover and to both placeholder
            // requests, so the thumbnail and error images have the same shape as the real cover.
            val transformations = arrayOf<Transformation<Bitmap>>(CenterCrop(), RoundedCorners(4))
            coverImage.attempt {
                Glide.with(this).asBitmap().load(coverUrl)
                    .thumbnail(
                        Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations),
                    )
                    .error(
                        Glide.with(this).asBitmap().load(R.drawable.image_placeholder_opaque)
                            .transform(*transformations),
                    )
                    .transform(*transformations)
                    .into(this)
            }
            // A null viewCount sets null text, which displays as empty; the count is narrowed with
            // toInt() before compact formatting.
            visitorNumText.text = item.viewCount?.let { StringUtils.formatCompactInt(it.toInt()) }
            introductionText.text = item.liveTheme
            liveIndicatorText.text = "Replay"
            // The old listener is cleared first so that a recycled row without a url does not open
            // the previous item's page.
            rootLayout.setOnClickListener(null)
            item.url?.let {
                rootLayout.setOnClickListener(
                    ProfileLiveUrlClickListener(rootLayout, DEBOUNCE_INTERVAL, item),
                )
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProfileLiveViewHolder {
        val root = inflater.inflate(R.layout.item_profile_live_binder, parent, false)
        return ProfileLiveViewHolder(root)
    }

    inner class ProfileLiveViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val avatar = view.findViewById<ImageView>(R.id.avatar)
        val label = view.findViewById<ImageView>(R.id.label)
        val nameText = view.findViewById<TextView>(R.id.tv_name)
        val createTimeText = view.findViewById<TextView>(R.id.tv_create_time)
        val userLayout = view.findViewById<LinearLayout>(R.id.ll_user)
        val coverImage = view.findViewById<ImageView>(R.id.ivCoverImage)
        val visitorNumText = view.findViewById<TextView>(R.id.tvVisitorNum)
        val introductionText = view.findViewById<TextView>(R.id.tvIntroduction)
        val followButton = view.findViewById<FollowingButton>(R.id.author_follow)

        val liveIndicatorText = view.findViewById<TextView>(R.id.tvLiveIndicator)
        val rootLayout = view.findViewById<LinearLayout>(R.id.root)

        fun updateFollowButton(isFollowing: Boolean) {
            // Resets the button, then calls setFollowing with the opposite of isFollowing, and
            // shows the button only when isFollowing is true.
            followButton.resetToFollow()
            if (isFollowing) {
                followButton.setFollowing(false)
                followButton.visibility = View.VISIBLE
            } else {
                followButton.setFollowing(true)
                followButton.visibility = View.GONE
            }
        }
    }

    // Ignores clicks that come within intervalMs of the previous one, except on checkable views.
    class ProfileLiveUserClickListener(private val target: View, private val intervalMs: Long, val entity: ProfileLiveEntity): View.OnClickListener {
        private var lastClickTime: Long
            get() = target.getLongTag()
            set(value) { target.setLongTag(value) }

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // Example with intervalMs 1000: after an accepted tap at 5000, a tap at 5800 gives 800
            // and is ignored, while one at 6200 gives 1200, is accepted and records 6200. A
            // Checkable target skips the gap check.
            if (currentTime - lastClickTime > intervalMs || target is Checkable) {
                lastClickTime = currentTime
                // The cast's result is unused, but it throws ClassCastException before navigation
                // runs unless target is a LinearLayout.
                target as LinearLayout
                // A null userId is passed on as an empty string.
                ActivityNavigator.openUserProfile(ActivityUtils.getTopActivity(), entity.userInfo!!.userId ?: "")
            }
        }
    }

    // Ignores clicks that come within intervalMs of the previous one, except on checkable views.
    class ProfileLiveUrlClickListener(private val target: View, private val intervalMs: Long, val entity: ProfileLiveEntity): View.OnClickListener {
        private var lastClickTime: Long
            get() = target.getLongTag()
            set(value) { target.setLongTag(value) }

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > intervalMs || target is Checkable) {
                lastClickTime = currentTime
                target as LinearLayout
                // url is non-null here because this listener is only attached when the entity's
                // url was non-null at bind time.
                ActivityNavigator.openWebview(ActivityUtils.getTopActivity(), null, entity.url!!, false)
            }
        }
    }
}
