/*
 * Binds a SearchUser result into a user row: avatar, name, optional ID, follower count, identity
 * badge and a follow button. When the user has live info, the badge gives way to a ring and a
 * state label around the avatar. Tapping the avatar then opens the live room's URL in a web view
 * and logs an analytics event. Row taps and follow taps go to the constructor callbacks. The
 * follow callback receives a completion lambda that animates the button and flips its state.
 */
package co.rendavo.android.module.search.itemViews

import app.account.AccountManager
import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.card.BadgeDrawables
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.widget.FollowingButton
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import app.extensions.getStringById

class SearchUserBinder(private val accountRepo: AccountManager,
                       private val onClickUser: (Long, Int) -> Unit,
                       private val onFollow: (SearchUser, () -> Unit) -> Unit) : ItemViewBinder<SearchUser, SearchUserBinder.SearchUserViewHolder>() {

    /**
     * Opens the live URL from the current top activity, then posts a click event tagged with the
     * search-content location and the jump-to-live-room action. The !! assertions hold because the
     * only caller is the avatar listener, which is set just when live_info.url is non-null.
     */
    private fun openLiveRoom(item: SearchUser, it: View) {
        ActivityNavigator.openWebview(ActivityUtils.getTopActivity(), null, item.live_info!!.url!!, false)
        EventBuilder(FA.EVENTV2.CLICK).addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.SearchContent.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToLiveRoom.value).post()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SearchUserViewHolder, item: SearchUser) {

        // The signature shows only for verified users; otherwise it is hidden so a recycled row
        // does not keep an earlier user's text.
        if (item.is_verified == true) with(holder.mTvDesc) {
            text = item.sign
            visibility = View.VISIBLE
        } else {
            holder.mTvDesc.visibility = View.GONE
        }

        val drawable = BadgeDrawables.getBadgeDrawable(item.user_identity)
        holder.mLabel.setImageDrawable(drawable)

        // A null count is shown as 0, and only exactly 1 takes R.string.follower. For example, 0
        // and 2 both use R.string.followers.
        val followersCount = item.follower_count ?: 0
        holder.tvFollowers.text =
            "$followersCount ${if (followersCount != 1) holder.getStringById(R.string.followers) else holder.getStringById(
                R.string.follower
            )}"

        Glide.with(holder.avatar)
            .load(item.avatar)
            .circleCrop()
            .into(holder.avatar)

        // Live users hide the badge. The ring and label are styled per live_type and hidden again
        // when the type matches neither ForYouViewModel value.
        if (item.live_info != null) {

            holder.mLabel.visibility = View.GONE

            holder.mAvatarBg.visibility = View.VISIBLE
            holder.mLiveState.visibility = View.VISIBLE

            if (item.live_info!!.live_type == ForYouViewModel.live) {
                holder.mAvatarBg.setBackgroundResource(R.drawable.background_avatar_bg_live)
                holder.mLiveState.setBackgroundResource(R.drawable.background_room_state_live)
                holder.mLiveState.text = ForYouViewModel.live
            } else if (item.live_info!!.live_type == ForYouViewModel.preview) {
                holder.mAvatarBg.setBackgroundResource(R.drawable.background_avatar_bg_preview)
                holder.mLiveState.setBackgroundResource(R.drawable.background_room_state_preview)
                holder.mLiveState.text = ForYouViewModel.preview
            } else {
                holder.mAvatarBg.visibility = View.GONE
                holder.mLiveState.visibility = View.GONE
            }

        } else {

            holder.mLabel.visibility = View.VISIBLE

            holder.mAvatarBg.visibility = View.GONE
            holder.mLiveState.visibility = View.GONE
        }

        // The listener is cleared when there is no URL so a recycled row cannot open another
        // user's room.
        if (item.live_info?.url != null) {
            holder.mAvatarBg.setOnClickListener {
                openLiveRoom(item, it)
            }
        } else {
            holder.mAvatarBg.setOnClickListener(null)
        }

        holder.tvName.text = Html.fromHtml(item.user_name)

        // Concatenating with a String turns the parsed HTML into plain text via toString. A
        // missing ID clears the field.
        if (item.user_unique_id != null) holder.tvId.text =
            "ID:" + Html.fromHtml(item.user_unique_id)
        else holder.tvId.text = ""

        // The button is reset first and then set from the item's follow state, because the view
        // may be recycled.
        holder.mAuthorFollow.resetToFollow()
        holder.mAuthorFollow.setFollowing(item.isFollow())

        // The signed-in user cannot follow themselves
        holder.mAuthorFollow.visibility = View.VISIBLE
        // Visibility is set to VISIBLE first and only hidden on a match, so a row hidden for the
        // signed-in user shows again for others. IDs are compared as strings.
        if (accountRepo.hasSignAccount()) {
            if (accountRepo.getUserId2() == item.user_id?.toString())
                holder.mAuthorFollow.visibility = View.GONE
        }

        holder.root.setOnClickListener {
            // A missing user_id is passed on as 0.
            onClickUser.invoke(item.user_id ?: 0, holder.adapterPosition)
        }

        // Captured at bind time. The completion sets the button to the opposite of this value
        // rather than re-reading the item.
        val isFollow = item.isFollow()

        // onFollow decides whether and when to call the completion; only then does the button
        // animate and flip.
        holder.mAuthorFollow.setOnClickListener {
            onFollow.invoke(item) {
                holder.mAuthorFollow.animateFollowState(false) { animator ->
                    holder.mAuthorFollow.setFollowing(isFollow.not())
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): SearchUserViewHolder {
        return SearchUserViewHolder(inflater.inflate(R.layout.item_search_user_binder, parent, false))
    }

    /**
     * Every child view is looked up once at creation, so each bind reuses the references.
     */
    inner class SearchUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.avatar)
        val mAvatarBg: View = view.findViewById(R.id.avatar_bg)
        val mLiveState: TextView = view.findViewById(R.id.live_state)
        val mLabel: ImageView = view.findViewById(R.id.label)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvFollowers: TextView = view.findViewById(R.id.tv_followers)
        val mAuthorFollow: FollowingButton = view.findViewById(R.id.author_follow)
        val mTvDesc: TextView = view.findViewById(R.id.tv_desc)
        val root: LinearLayout = view.findViewById(R.id.root)
        val tvId: TextView = view.findViewById(R.id.tv_id)

    }
}
