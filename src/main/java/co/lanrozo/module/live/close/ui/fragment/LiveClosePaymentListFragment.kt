/*
 * Shows one of two income lists on the live-ended screen, chosen by the incomeType argument: 1
 * selects the infaq list and any other value selects the coin list. That value picks the row
 * binder in initView, the LiveData stream in registerObserver, the fetch call in requestData, the
 * empty message and the list patched on relation changes, so all of these must agree. Loading
 * starts with an automatic load-more, and each result replaces the adapter rows and sets whether
 * more pages can load. Follow taps go to FollowActionViewModel and post a click event.
 */
package co.lanrozo.module.live.close.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import live.ended.binders.LiveEndedIncomeBinder
import live.ended.binders.LiveEndedInfaqBinder
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.Friends
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.live.close.data.entity.LiveEndedIncomeEntity
import co.lanrozo.module.live.close.viewmodel.LiveCloseListViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.oracle.commonsdk.bindingadapter.ListBindingAdapter
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.LiveCloseListBinding

class LiveClosePaymentListFragment : BaseFragment() {
    companion object Factory {
        fun newInstance(
            userId: String,
            liveId: String,
            startTime: Long,
            endTime: Long,
            incomeType: Int
        ): LiveClosePaymentListFragment {
            val fragment = LiveClosePaymentListFragment()
            // incomeType is stored as an Int and read back with getInt, so the type must stay Int
            // on both sides.
            fragment.arguments = bundleOf("LIVE_ID" to liveId, "USER_ID" to userId, "START_TIME" to startTime, "END_TIME" to endTime, "INCOME_TYPE" to incomeType)
            return fragment
        }
    }
    private var binding: LiveCloseListBinding? = null

    private var liveId = ""
    private var userId = ""
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Stays 1, the infaq branch, until initView reads the arguments.
     */
    private var incomeType = 1
    private val adapter = MultiTypeAdapter()
    /**
     * Activity-scoped, so every fragment in the activity that asks for this view model shares one
     * instance and its hasMore flag.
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

        liveId = arguments?.getString("LIVE_ID") ?: ""
        userId = arguments?.getString("USER_ID") ?: ""
        startTime = arguments?.getLong("START_TIME") ?: 0L
        endTime = arguments?.getLong("END_TIME") ?: 0L
        // getInt gives 0 for a missing key, which takes the coin branch; the fallback of 1 applies
        // only when arguments itself is null.
        incomeType = arguments?.getInt("INCOME_TYPE") ?: 1

        // Both branches register LiveEndedIncomeEntity with the same follow handler; only the
        // binder class differs.
        if (incomeType == 1) {
            adapter.register(
                LiveEndedIncomeEntity::class.java,
                LiveEndedInfaqBinder(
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
        } else {
            adapter.register(
                LiveEndedIncomeEntity::class.java,
                LiveEndedIncomeBinder(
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
        }

        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.swipeLoadmoreLayout.setEnableRefresh(false)
        binding!!.swipeLoadmoreLayout.setOnLoadMoreListener {
            requestData()
        }
        // Triggers the first requestData through the load-more listener.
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
        // Reads incomeType, so this must run after initView has parsed the arguments; otherwise
        // the default 1 picks the infaq stream whatever was passed in.
        if (incomeType == 1) {
            liveCloseListViewModel.getInfaqLiveData().observe(this) {
                onInfaqLoaded(it)
            }
        } else {
            liveCloseListViewModel.getCoinLiveData().observe(this) {
                onCoinLoaded(it)
            }
        }
        // Relation changes are observed in both modes.
        liveCloseListViewModel.getFollowStatutsChanged().observe(this) {
            onRelationChanged(it)
        }
    }

    private fun requestData() {
        // Each load-more fetches the list that matches incomeType, using the same user, live and
        // time range every time.
        if (incomeType == 1) {
            liveCloseListViewModel.fetchLiveEndedIncomeInfaqList(userId, liveId, startTime, endTime)
        } else {
            liveCloseListViewModel.fetchLiveEndedIncomeCoinList(userId, liveId, startTime, endTime)
        }
    }

    private fun onInfaqLoaded(list: List<LiveEndedIncomeEntity>?) {
        showIncomeList(list)
    }
    private fun onCoinLoaded(list: List<LiveEndedIncomeEntity>?) {
        showIncomeList(list)
    }

    /**
     * Shared by both streams: null or empty shows the empty message for the current mode and keeps
     * the current rows; otherwise it replaces the rows, and hasMore from the view model turns
     * paging on or off.
     */
    private fun showIncomeList(list: List<LiveEndedIncomeEntity>?) {
        if (list == null || list.isEmpty()) {
            if (incomeType == 1) {
                binding!!.stateView.showEmpty(ResourceUtils.getString(R.string.live_empty_infaq))
            } else {
                binding!!.stateView.showEmpty(ResourceUtils.getString(R.string.live_empty_coin))
            }
        } else {
            adapter.items = list
            adapter.notifyDataSetChanged()
            //设置loadMore
            binding!!.swipeLoadmoreLayout.setEnableLoadMore(liveCloseListViewModel.hasMore)
            binding!!.stateView.showContent()
        }
        // Always stops the load-more animation, whether data arrived or not.
        ListBindingAdapter.finishLoadMore(binding!!.swipeLoadmoreLayout, true)
    }

    private fun onRelationChanged(event: Friends.RelationChanged) {
        // Only the current mode's list is patched: each entry whose userId matches the event gets
        // status 1 if followed, otherwise 0.
        if (incomeType == 1) {
            liveCloseListViewModel.getInfaqList().forEach {
                if (it is LiveEndedIncomeEntity && it.userId == event.userId) {
                    it.followingStatus = if (event.relationshipEntity.followed) 1 else 0
                }
            }
            adapter.items.plus(liveCloseListViewModel.getInfaqList())
        } else {
            liveCloseListViewModel.getCoinList().forEach {
                if (it is LiveEndedIncomeEntity && it.userId == event.userId) {
                    it.followingStatus = if (event.relationshipEntity.followed) 1 else 0
                }
            }
            adapter.items.plus(liveCloseListViewModel.getCoinList())
        }
        // Full redraw so the updated follow states appear.
        adapter.notifyDataSetChanged()
    }
}
