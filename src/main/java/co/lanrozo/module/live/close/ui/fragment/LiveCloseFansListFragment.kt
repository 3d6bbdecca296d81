/*
 * Shows the fans list on the live-ended screen as a paged RecyclerView. newInstance packs the user
 * id, live id and start and end times into arguments, and initView reads them back. initView then
 * registers a row binder whose follow tap calls FollowActionViewModel and posts a click event, and
 * it starts a load-more at once. Each load-more asks the activity-scoped LiveCloseListViewModel
 * for fans, and its LiveData feeds onFansLoaded, which replaces the rows and stops the spinner.
 * Relation-change events update follow flags on the loaded fans and redraw the list.
 */
package co.lanrozo.module.live.close.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import live.ended.binders.LiveEndedFansBinder
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.Friends
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.live.close.data.entity.LiveEndedFansEntity
import co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.LiveCloseListBinding

class LiveCloseFansListFragment : BaseFragment() {
    companion object Factory {
        fun newInstance(
            userId: String,
            liveId: String,
            startTime: Long,
            endTime: Long
        ): LiveCloseFansListFragment {
            val fragment = LiveCloseFansListFragment()
            // Keys here must match the ones initView reads back; the two times travel as Long
            // values.
            fragment.arguments = bundleOf("LIVE_ID" to liveId, "USER_ID" to userId, "START_TIME" to startTime, "END_TIME" to endTime)
            return fragment
        }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! use must fall between
     * those two calls.
     */
    private var binding: LiveCloseListBinding? = null

    private var liveId = ""
    private var userId = ""
    private var startTime = 0L
    private var endTime = 0L
    private val adapter = MultiTypeAdapter()
    /**
     * Scoped to the activity, so every fragment in that activity that asks for this view model
     * gets the same instance, hasMore included.
     */
    private val liveCloseListViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory).get(LiveCloseListViewModel::class.java)
    }
    private val followActionViewModel by lazy {
        vmProvider.get(FollowActionViewModel::class.java)
    }
    override fun getPath(): String = FA.SCREEN.PushLiveClose.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The fallbacks only cover missing arguments; a missing key inside the bundle gives null
        // for strings, which becomes empty, and 0 for longs.
        liveId = arguments?.getString("LIVE_ID") ?: ""
        userId = arguments?.getString("USER_ID") ?: ""
        startTime = arguments?.getLong("START_TIME") ?: 0L
        endTime = arguments?.getLong("END_TIME") ?: 0L

        adapter.register(
            LiveEndedFansEntity::class.java,
            LiveEndedFansBinder(
                getPath()
            ) {
                followActionViewModel.follow(it)
                //埋点
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follow.value)
                    .post()
            }
        )
        binding!!.recyclerView.adapter = adapter
        // Only pulling up to load more is allowed; pull-to-refresh stays off.
        binding!!.swipeLoadmoreLayout.setEnableRefresh(false)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.swipeLoadmoreLayout.setOnLoadMoreListener {
            requestData()
        }
        // Fires the load-more listener right away, which makes the first requestData call; without
        // it nothing loads until the user pulls up.
        binding!!.swipeLoadmoreLayout.autoLoadMore()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveCloseListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun registerObserver() {

        // Observed with the fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle.
        liveCloseListViewModel.getFansLiveData().observe(this) {
            onFansLoaded(it)
        }
        liveCloseListViewModel.getFollowStatutsChanged().observe(this) {
            onRelationChanged(it)
        }
    }

    private fun requestData() {
        liveCloseListViewModel.fetchLiveEndedFans(userId, liveId, startTime, endTime)
    }

    private fun onFansLoaded(list: List<LiveEndedFansEntity>?) {
        // On null or empty the empty message shows but the current adapter items are left as they
        // are; the spinner is still stopped below.
        if (list == null || list.isEmpty()) {
            binding!!.stateView.showEmpty(ResourceUtils.getString(R.string.live_empty_fans))
        } else {
            // Replaces the rows wholesale, so each emission must carry every fan to show; a list
            // holding only the newest page would drop the earlier rows.
            adapter.items = list
            adapter.notifyDataSetChanged()
            //设置loadMore
            binding!!.swipeLoadmoreLayout.setEnableLoadMore(liveCloseListViewModel.hasMore)
            binding!!.stateView.showContent()
        }
        // Ends the load-more animation on every path, empty or not.
        ListBindingAdapter.finishLoadMore(binding!!.swipeLoadmoreLayout, true)
    }

    private fun onRelationChanged(event: Friends.RelationChanged) {
        liveCloseListViewModel.getFansList().forEach {
            if (it is LiveEndedFansEntity && it.userId == event.userId) {
                // followed true maps to 1 and false to 0, so an unfollow event sets the matching
                // fan's status to 0; entries are changed in place.
                it.followingStatus = if (event.relationshipEntity.followed) 1 else 0
            }
        }
        adapter.items.plus(liveCloseListViewModel.getFansList())
        // Redraws every row so the changed follow states show.
        adapter.notifyDataSetChanged()
    }

}
