/*
 * Binds recommended-user entities into avatar rows for a MultiType list, showing avatar, identity,
 * name and reason, plus a follow button whose look comes from the entity's following flag. Tapping
 * a row calls the item-click listener and then opens that user's profile from the top activity.
 * Tapping follow marks the entity as followed and redraws the button. It then reports the user id
 * to the constructor callback and the entity to the follow listener. The entity itself carries the
 * follow state, so a rebound row shows whatever was last set on it.
 */
package app.follow.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.AvatarView
import co.rendavo.android.widget.FollowButton
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.textColor

/**
 * followedCallback receives only the user id, so it is skipped for entities whose id is null.
 */
class RecommendSocialAvatarAdapter(
    private val from: String,
    private val followedCallback: ((String) -> Unit)?
) : ItemViewBinder<RecommendSocialUserEntity, RecommendSocialAvatarAdapter.RecommendSocialAvatarViewHolder>() {

    /**
     * Both listeners stay null until their setters run, and a null listener is simply not called;
     * they can be replaced or cleared at any time.
     */
    private var followListener: ((RecommendSocialUserEntity) -> Unit)? = null
    private var itemClickListener: ((RecommendSocialUserEntity) -> Unit)? = null

    class RecommendSocialAvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: AvatarView = view.findViewById(R.id.avatarView)
        val usernameView: TextView = view.findViewById(R.id.tvUsername)
        val reasonView: TextView = view.findViewById(R.id.tvReason)
        val followButton: FollowButton = view.findViewById(R.id.tvFollow)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendSocialAvatarViewHolder {
        val view = inflater.inflate(
            R.layout.item_recommend_social,
            parent, false
        )
        return RecommendSocialAvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecommendSocialAvatarViewHolder, item: RecommendSocialUserEntity) {
        holder.avatarView.loadAvatar(item.userAvatar)
        // A missing identity falls back to -1, so the avatar view always receives an Int.
        holder.avatarView.setUserIdentity(item.userIdentity ?: -1)
        holder.usernameView.text = item.userName
        holder.reasonView.text = item.reason
        // The click listener is replaced on every bind, so a recycled row acts on the item bound
        // last rather than its earlier one.
        holder.itemView.setOnClickListener {
            onItemClicked(item, it)
        }
        bindFollowState(holder, item.isFollowing, item)
    }

    /**
     * Both branches set text, colour, background and listener, so a recycled holder keeps nothing
     * from its previous item. A followed button gets a null listener, so taps on it no longer
     * start a follow.
     */
    private fun bindFollowState(holder: RecommendSocialAvatarViewHolder, following: Boolean, entity: RecommendSocialUserEntity) {
        if (following) {
            holder.followButton.text = ResourceUtils.getString(R.string.following)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.grey_light_text_primary_color)
            holder.followButton.setBackgroundResource(R.drawable.bg_follow_grey)
            holder.followButton.setOnClickListener(null)
        } else {
            holder.followButton.text = ResourceUtils.getString(R.string.follow)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.app_primary_color)
            holder.followButton.setBackgroundResource(R.drawable.bg_follow_blue)
            holder.followButton.setOnClickListener() {
                onFollowClicked(entity, this, holder, it)
            }
        }
    }

    private fun onFollowClicked(item: RecommendSocialUserEntity, adapter: RecommendSocialAvatarAdapter, holder: RecommendSocialAvatarViewHolder, it: View) {
        // The flag is written onto the entity first, so a later rebind of this item still shows
        // the followed state.
        item.isFollowing = true
        adapter.bindFollowState(holder, true, item)
        item.userId?.let {
            followedCallback?.invoke(it)
        }
        followListener?.invoke(item)
    }


    /**
     * Navigation needs an id, so with a null id only the listener runs.
     */
    private fun onItemClicked(item: RecommendSocialUserEntity, it: View?) {
        itemClickListener?.invoke(item)
        item.userId?.let { openUserPage(it) }
    }

    private fun openUserPage(userId: String) {
        ActivityUtils.getTopActivity().let {
            ActivityNavigator.openUserProfile(it, userId)
        }
    }

    fun setFollowListener(listener: ((RecommendSocialUserEntity) -> Unit)?) {
        this.followListener = listener
    }

    fun setItemClickListener(listener: ((RecommendSocialUserEntity) -> Unit)?) {
        this.itemClickListener = listener
    }
}
