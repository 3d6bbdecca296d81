/*
 * Binds recommended-user entities into list rows showing a Glide-loaded avatar, an identity badge,
 * name, reason and a follow button styled from the entity's following flag. Tapping a row calls
 * the user-click listener, then opens the user's profile from the top activity. Tapping follow
 * sets the entity's flag and redraws the button. It then notifies the follow listener with the
 * entity and the constructor callback with the user id. Because state lives on the entity,
 * rebinding a recycled row restores whatever follow state was last written.
 */
package app.follow.recommend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.FollowButton
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt
import org.jetbrains.anko.textColor

class RecommendSocialUserAdapter(
    private val from: String,
    private val followedCallback: ((String) -> Unit)?
) : ItemViewBinder<RecommendSocialUserEntity, RecommendSocialUserAdapter.RecommendSocialUserViewHolder>() {

    private var followListener: ((RecommendSocialUserEntity) -> Unit)? = null
    private var userClickListener: ((RecommendSocialUserEntity) -> Unit)? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecommendSocialUserViewHolder {
        val itemView = inflater.inflate(
            R.layout.item_home_recommend_social_child,
            parent, false
        )
        return RecommendSocialUserViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecommendSocialUserViewHolder, item: RecommendSocialUserEntity) {
        val userAvatar = item.userAvatar
        // Anko's attempt catches any exception thrown while starting the load, so a failing
        // request does not abort the rest of the bind; Glide.with(this) ties the request to the
        // image view itself.
        holder.avatarImage.attempt {
            Glide.with(this)
                .asBitmap()
                .load(userAvatar)
                .apply(ImageLoader.defaultOptions())
                .centerCrop()
                .into(this)
        }
        // Visibility is reset first because a previous item may have hidden the badge. For
        // example, identity 2 shows ic_kol, while null or 5 falls to else and hides the badge.
        holder.identityImage.visibility = View.VISIBLE
        when (item.userIdentity) {
            1 -> holder.identityImage.setImageResource(R.drawable.ic_vip)
            2 -> holder.identityImage.setImageResource(R.drawable.ic_kol)
            3 -> holder.identityImage.setImageResource(R.drawable.ic_enterprise)
            4 -> holder.identityImage.setImageResource(R.drawable.ic_community)
            else -> holder.identityImage.visibility = View.GONE
        }
        holder.usernameView.text = item.userName
        holder.reasonView.text = item.reason
        bindFollowState(holder, item.isFollowing, item)
        holder.itemView.setOnClickListener {
            onItemClicked(item, it)
        }
    }

    /**
     * Every property is set in both branches, so a reused holder never keeps the previous item's
     * look or listener. A followed button's listener is cleared so it cannot trigger another
     * follow.
     */
    private fun bindFollowState(holder: RecommendSocialUserViewHolder, following: Boolean, entity: RecommendSocialUserEntity) {
        if (following) {
            holder.followButton.text = ResourceUtils.getString(R.string.following)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.grey_light_text_primary_color)
            holder.followButton.setBackgroundResource(R.drawable.bg_follow_grey)
            holder.followButton.setOnClickListener(null)
        } else {
            holder.followButton.text = ResourceUtils.getString(R.string.follow)
            holder.followButton.textColor = ResourceUtils.getColor(R.color.app_primary_color)
            holder.followButton.setBackgroundResource(R.drawable.bg_follow_blue)
            holder.followButton.setOnClickListener {
                onFollowClicked(entity, this, holder, it)
            }
        }
    }

    private fun onItemClicked(item: RecommendSocialUserEntity, it: View?) {
        userClickListener?.invoke(item)
        item.userId?.let { openUserPage(it) }
    }

    /**
     * The flag is set before redrawing, so a rebind matches. The follow listener runs before the
     * id callback, and the callback is skipped when the id is null.
     */
    private fun onFollowClicked(item: RecommendSocialUserEntity, adapter: RecommendSocialUserAdapter, holder: RecommendSocialUserViewHolder, it: View) {
        item.isFollowing = true
        adapter.bindFollowState(holder, true, item)
        followListener?.invoke(item)
        item.userId?.let {
            followedCallback?.invoke(it)
        }
    }

    /**
     * The top activity is passed to the navigator as returned.
     */
    private fun openUserPage(userId: String) {
        ActivityUtils.getTopActivity().let {
            ActivityNavigator.openUserProfile(it, userId)
        }
    }

    /**
     * Views are looked up once when the holder is created and then reused for every item bound to
     * it.
     */
    class RecommendSocialUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarImage: ImageView = view.findViewById(R.id.ivAvatar)
        val identityImage: ImageView = view.findViewById(R.id.ivUserIdentity)
        val usernameView: TextView = view.findViewById(R.id.tvUsername)
        val reasonView: TextView = view.findViewById(R.id.tvReason)
        val followButton: FollowButton = view.findViewById(R.id.tvFollow)
    }

    /**
     * Passing null removes the follow listener.
     */
    fun setFollowListener(listener: ((RecommendSocialUserEntity) -> Unit)?) {
        this.followListener = listener
    }

    fun setUserClickListener(listener: ((RecommendSocialUserEntity) -> Unit)?) {
        this.userClickListener = listener
    }
}
