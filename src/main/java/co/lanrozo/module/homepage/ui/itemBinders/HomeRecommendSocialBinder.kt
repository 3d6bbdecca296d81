/*
 * Shows a feed row holding a horizontal list of recommended users and a see-all link, and sends
 * follow, click and exposure events to RecommendSocialAnalytics. The binder owns one
 * MultiTypeAdapter, one RecommendSocialUserAdapter and one userList, and every view holder it
 * creates shares them. Each holder attaches these to its RecyclerView and builds its own analytics
 * over them. onBindViewHolder refills userList and sends the item adapter's callbacks to that
 * holder's analytics. A bind that carries payloads also logs exposure again.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeRecommendSocialBinding
import app.follow.recommend.RecommendSocialUserAdapter
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUserEntity
import co.lanrozo.module.homepage.recommendsocial.data.RecommendSocialUsersResponse
import co.lanrozo.module.homepage.recommendsocial.sc.RecommendSocialAnalytics
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import org.jetbrains.anko.attempt

class HomeRecommendSocialBinder(
        val sourceFrom: String,
        private val onSeeAllClick: (() -> Unit)?,
        private val onStringEvent: ((String) -> Unit)?
) : ItemViewBinder<RecommendSocialUsersResponse, HomeRecommendSocialBinder.UserListViewHolder>() {

    /**
     * This lives at binder level, so all holders attach this same adapter, and binding one row
     * changes the data that every attached list shows.
     */
    val usersAdapter = MultiTypeAdapter()
    val userActionHelper = RecommendSocialUserAdapter(sourceFrom, onStringEvent)
    /**
     * The list is refilled in place rather than reassigned, so analytics, which is handed this
     * same list instance, keeps reading the current users.
     */
    val userList = mutableListOf<RecommendSocialUserEntity>()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): UserListViewHolder {
        val binding = HomeRecommendSocialBinding.inflate(inflater, parent, false)
        return UserListViewHolder(binding)
    }

    override fun onBindViewHolder(
            holder: UserListViewHolder,
            item: RecommendSocialUsersResponse
    ) {
        // attempt catches anything thrown in this block, so the see-all listener below is still
        // attached after a failure.
        attempt {
            if (item.userList.isNullOrEmpty()) {
                // Collapse the row when there is nothing to recommend
                holder.itemView.layoutParams.height = 0
            } else {
                // Restores the height, because a recycled view may have been collapsed to 0 by an
                // earlier empty bind.
                holder.itemView.layoutParams.height = ResourceUtils.dpToPx(220f)

                // The listeners are replaced on every bind, so callbacks go to the holder bound
                // most recently.
                userActionHelper.setFollowListener { follow -> holder.trackItemClick(follow) }
                userActionHelper.setUserClickListener { user -> holder.trackItemExposure(user) }
                userList.clear()
                // Show at most 10 recommended users
                userList.addAll(item.userList!!.take(10))
                usersAdapter.items = userList
                usersAdapter.notifyDataSetChanged()
            }
        }

        holder.seeAllView.setOnClickListener {
            onSeeAllClick?.invoke()
        }
    }

    override fun onBindViewHolder(
            holder: UserListViewHolder,
            item: RecommendSocialUsersResponse,
            payloads: List<Any>) {
        // With non-empty payloads the full bind still runs, and then resumeTracking logs exposure
        // for the list's RecyclerView.
        if (payloads.isNotEmpty()) {
            onBindViewHolder(holder, item)
            holder.resumeTracking()
        } else {
            onBindViewHolder(holder, item)
        }
    }

    inner class UserListViewHolder(
            binding: HomeRecommendSocialBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val recyclerView: RecyclerView
        val seeAllView: TextView
        private var analytics: RecommendSocialAnalytics

        init {
            seeAllView = binding.seeAllText
            recyclerView = binding.recommendList
            recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            // This registration runs each time a holder is created, on the one shared adapter.
            usersAdapter.register(RecommendSocialUserEntity::class.java, userActionHelper)
            recyclerView.adapter = usersAdapter

            analytics = RecommendSocialAnalytics(
                    sourceFrom,
                    recyclerView.layoutManager as LinearLayoutManager,
                    usersAdapter,
                    userList
            )

            // Scroll events from this list reach analytics through its scrollListener.
            recyclerView.addOnScrollListener(
                    analytics.scrollListener
            )
        }

        /**
         * This calls logClick, and it is what the user-click listener set in onBindViewHolder
         * invokes.
         */
        fun trackItemExposure(user: RecommendSocialUserEntity) = analytics.logClick(user)
        fun resumeTracking() = analytics.logExposure(recyclerView)
        /**
         * This calls logFollow, and the follow listener set in onBindViewHolder invokes it.
         */
        fun trackItemClick(entity: RecommendSocialUserEntity) = analytics.logFollow(entity)
    }
}
