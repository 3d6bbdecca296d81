/*
 * Shows forum communities in a three-column grid in one of two modes read from the launching
 * intent. In browse mode a tap opens the community; in add mode a tap marks one community and the
 * submit button returns it to the caller as the activity result. Two CommunityRepo sources feed
 * the same adapter through subscribeCommunityList, which keeps only UGC-allowed communities in add
 * mode, does the work on an IO thread and delivers on the main thread until destroy. The mode is
 * set in onCreate, and onStart and onStop then log enter and leave events for the page that
 * matches it.
 */
package co.rendavo.android.module.forum.ui.community

import account.AccountRepository
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.repo.CommunityRepo
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.CommunitiesBinding
import app.extensions.dpToPx
import itemclick.itemEvents
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommunitiesActivity : BaseActivity3() {
    /**
     * Created in onCreate with the UGC flag true only in add mode; it must exist before the list
     * subscriptions and click handlers run, since both read it.
     */
    lateinit var mAdapter: CommunityAdapter
    @Inject lateinit var communityRepo: CommunityRepo
    @Inject lateinit var helper: AccountRepository

    /**
     * Read once from the intent in onCreate; the page logs, the click branch and the list filter
     * all depend on it.
     */
    private var mode = MODE_BROWSE
    /**
     * Index of the tapped item in add mode, kept in step with the adapter by onItemClick; -1 means
     * nothing is picked, and onConfirmClick then does nothing.
     */
    private var selectedPosition = -1

    private lateinit var binding: CommunitiesBinding

    override fun getLayoutResId() = -1

    override fun useInject() = true

    override fun createContentView(): View {
        binding = CommunitiesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to browse mode; the value must equal one of the private
        // constants for a branch below to set up the adapter.
        mode = intent.getIntExtra("key_community_page_mode", MODE_BROWSE)
        when (mode) {
            MODE_ADD -> {
                toolbar.setTitle(R.string.add_community)
                binding.actionSubmit.visibility = View.VISIBLE
                binding.fab.visibility = View.GONE
                mAdapter = CommunityAdapter(true)
            }
            MODE_BROWSE ->{
                toolbar.setTitle(R.string.title_content)
                binding.actionSubmit.visibility = View.GONE
                binding.fab.visibility = View.GONE
                mAdapter = CommunityAdapter(false)
            }
        }

        recyclerView.run {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mAdapter
            setPadding(6.dpToPx(), 6.dpToPx(), 6.dpToPx(), 6.dpToPx())
            // With clipToPadding off, items scroll into the 6dp padding instead of being cut off
            // at its edge.
            clipToPadding = false
        }

        // Each emission from either source replaces the adapter's list whole, so whichever result
        // arrives last is the one shown.
        fetchCommunities().subscribeCommunityList()
        fetchAllCommunities().subscribeCommunityList()
        recyclerView.itemEvents().clicks().subscribe(::onItemClick)
        binding.actionSubmit.setOnClickListener(::onConfirmClick)
        binding.fab.setOnClickListener(::onAddClick)
    }

    override fun onStart() {
        super.onStart()
        when (mode) {
            // Enter events are logged on every start, so returning from another screen logs the
            // page again.
            MODE_ADD -> OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.ForumCreatePostAddCommunityPage)
                    .behaviour(SC.BEHAVIOUR.ENTER)
                    .build()
            )
            MODE_BROWSE -> OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.ForumCommunityListPage)
                    .behaviour(SC.BEHAVIOUR.ENTER)
                    .build()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        when (mode) {
            // Leave events also carry the value from getShowTimeReservedParam, which the enter
            // logs omit.
            MODE_ADD -> OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.ForumCreatePostAddCommunityPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE)
                    .reserved(getShowTimeReservedParam())
                    .build()
            )
            MODE_BROWSE -> OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                    .location(SC.LOCATION.ForumCommunityListPage)
                    .behaviour(SC.BEHAVIOUR.LEAVE)
                    .reserved(getShowTimeReservedParam())
                    .build()
            )
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun onItemClick(parent: RecyclerView, view: View, position: Int, id: Long) {
        // A negative position has no item to look up, so the tap is dropped.
        if (position < 0) {
            return
        }
        if (mode == MODE_BROWSE) {
            val community = mAdapter.getCommunity(position)
            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickCommunityFromCommunityList, community.mName)
            ActivityNavigator.instance.openNamedCommunity(this, community.mName!!, community.mId, community.mIsAllowUGC)
        } else {
            // Re-tapping the selected item does nothing. There is no deselect.
            if (selectedPosition == position) return
            // The activity keeps its own copy so onConfirmClick can read the pick without asking
            // the adapter.
            selectedPosition = position
            mAdapter.selectPosition(selectedPosition)
        }
    }

    private fun onConfirmClick(view: View) {
        // The list may have been replaced since the tap, so the index is checked against the
        // current item count; with no pick (-1) the screen stays open and sets no result.
        if (selectedPosition < 0 || selectedPosition >= mAdapter.itemCount) {
            return
        }
        val community = mAdapter.getCommunity(selectedPosition)
        val intent = Intent()
        intent.putExtra("KEY_COMMUNITY_ID", community.mId)
        intent.putExtra("KEY_COMMUNITY_NAME", community.mName)
        // The caller reads the id and name under these two keys together with RESULT_OK.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onAddClick(view: View) {
        ActivityNavigator.instance.openCommunity(this, -1, null)
    }

    private fun Observable<CommunityResponse>.subscribeCommunityList() {
        // In add mode only communities that allow UGC are kept; for example, A (allowed) and B
        // (not allowed) become just A. In browse mode every community passes.
        map { it.mCommunityList.filter { community -> mode != MODE_ADD || community.mIsAllowUGC } }
            .compose(lifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<List<CommunityModel>>() {
                // Runs on the main thread because of observeOn, so the adapter can be changed here
                // directly.
                override fun onNext(communityResponse: List<CommunityModel>) {
                    super.onNext(communityResponse)
                    mAdapter.updateCommunities(communityResponse)
                }
            })
    }

    private fun fetchCommunities(): Observable<CommunityResponse> =
        communityRepo.fetchCommunitiesList(this);

    private fun fetchAllCommunities(): Observable<CommunityResponse> =
        communityRepo.fetchFromServer()

    companion object {
        // Values of the page-mode intent extra; a caller must send one of these to pick a mode.
        private const val MODE_BROWSE = 738

        private const val MODE_ADD = 823
    }
}
