/*
 * Shows a searchable, pageable list of one user's followings or followers, and lets the viewer
 * follow or unfollow entries. Arguments from create() decide whose list it is and which kind, and
 * onViewCreated turns them into the adapter's follow mode, the search hint and the refresh,
 * load-more and search handlers. Every load goes through FollowDetailListPresenter, which answers
 * through showFollows, onLoadFailed and showEmptyState. refreshList, run from onActivityCreated,
 * must come before any search or load-more, because it sets observerId and userName. Relation
 * changes posted on EventBus between onCreate and onDestroy are passed on to the presenter.
 */
package app.follow

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountManager
import profile.follow.FollowCardListAdapter
import app.databinding.FragmentBaseSmartrefreshCardlistBinding
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.home.view.FollowListener
import co.rendavo.android.network.model.response.ProfileFollowBean
import co.rendavo.android.util.JsonUtils
import com.sylalor.android.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowDetailListFragment : BaseFragment(), FollowDetailListView, FollowListener {

    companion object {
        /**
         * Bundle keys for the user ID and the list title; readArguments reads them back with the
         * same keys.
         */
        private const val COUTCH_ID = "FollowDetailListFragment_COUTCH_ID"
        private const val TITLE = "FollowDetailListFragment_COUTCH_TITLE"

        @JvmStatic
        fun create(caughtID : String, caughtTitle : String): FollowDetailListFragment {
            val bundle = Bundle()
            bundle.putString(COUTCH_ID, caughtID)
            bundle.putString(TITLE, caughtTitle)
            return FollowDetailListFragment().apply {
                arguments = bundle
            }
        }
    }
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentBaseSmartrefreshCardlistBinding? = null

    @Inject
    lateinit var followDetailListPresenter: FollowDetailListPresenter

    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Throws if used while _binding is null, so no view code may run before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var followCardListAdapter: FollowCardListAdapter
    private var isLoadingMore = false
    /**
     * True only when the title argument equals the localized "following" string; any other title,
     * or none, gives a follower list.
     */
    private var isFollowingList = false
    private var isSelfProfile = false
    /**
     * The user whose list is shown; readArguments sets it to the current user's ID when the
     * argument is empty or missing.
     */
    lateinit var fromId: String
    /**
     * The viewing account, set in refreshList and sent with every load.
     */
    lateinit var observerId: String

    /**
     * Current search text, kept up to date by the text watcher; pull-to-refresh and load-more
     * reuse it.
     */
    lateinit var userName: String

    /**
     * Starts empty; the adapter receives it as its first data set.
     */
    private var followItems: List<ProfileFollowBean> = ArrayList()

    private fun readArguments() {
        // Sets isFollowingList, fromId and isSelfProfile; if arguments is null, none of them
        // change.
        arguments?.let { bundle ->
            bundle.getString(TITLE)?.let { title ->
                isFollowingList = title.equals(context?.getString(R.string.following))
            }
            // The two-argument getString returns "" when the key is missing or holds null, so the
            // check below covers both cases.
            fromId = bundle.getString(COUTCH_ID, "")
            if (fromId.isEmpty()) {
                fromId = accountRepo.userId()
                isSelfProfile = true
            }
            // The list also counts as the viewer's own when the passed ID equals the current user,
            // for example when create() was given the viewer's own ID.
            if (!TextUtils.isEmpty(fromId) && fromId == accountRepo.userId()) {
                isSelfProfile = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBaseSmartrefreshCardlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the follow mode is chosen, since the mode depends on isSelfProfile and
        // isFollowingList.
        readArguments()
        followCardListAdapter =
            FollowCardListAdapter(context, R.layout.item_follow_list_card, followItems)
        // 2: own following list, 1: own follower list, 0: another user's list
        if(isSelfProfile) {
            if (isFollowingList) {
                followCardListAdapter.setFollowMode(2)
            } else {
                followCardListAdapter.setFollowMode(1)
            }
        } else {
            followCardListAdapter.setFollowMode(0)
        }

        followCardListAdapter.setFollowListener(this)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = followCardListAdapter

        binding.stateView.setLoadingResource(R.layout.common_loading_view)
        // Only onTextChanged does any work; it mirrors the field into userName so refresh and
        // load-more keep the typed filter.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                userName = sequence.toString()
            }

        })
        if (isFollowingList) {
            binding.editText.hint = context?.resources?.getString(R.string.searchfollowing)
        } else {
            binding.editText.hint = context?.resources?.getString(R.string.searchfollower)
        }
        // IME_NULL covers a hardware Enter key and IME_ACTION_SEARCH the keyboard's search key;
        // both start a new query from the field's text and consume the event.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_NULL)
                || (actionId == EditorInfo.IME_ACTION_SEARCH)
            ) {
                binding.editText.text?.let { name ->
                    JsonUtils.hideKeyboard(activity)
                    searchKeyword(name.toString(), false, true)
                }
                true
            } else false
        }
        // Pull-to-refresh reruns the current filter from offset 0 without showing the loading
        // state.
        binding.smartrefreshlayout.setOnRefreshListener {
            searchKeyword(userName, true, false)

        }
        // Loads the next page with both flags false, so showFollows appends; the presenter's page
        // offset is not reset here.
        binding.smartrefreshlayout.setOnLoadMoreListener {
            followDetailListPresenter.loadFollowList(
                fromId,
                observerId,
                userName, false, false,
                isFollowingList
            )

        }
    }

    /**
     * Load-more with no rows stops paging for good; a refresh or new query with no rows clears the
     * list and shows the empty state.
     */
    fun onLoadFailed(isRefresh: Boolean, isNewQuery: Boolean) {
        if (!isRefresh && !isNewQuery) {
            finishLoadMore()
            binding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
        } else {
            followCardListAdapter.data.clear()
            followCardListAdapter?.notifyDataSetChanged()
            finishRefresh()
            binding.stateView.showEmpty()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // First load; it runs after onViewCreated, so fromId is already set.
        refreshList()
    }

    /**
     * Shows the loading state and starts an unfiltered first-page load with isNewQuery true,
     * clearing userName.
     */
    fun refreshList() {
        binding.stateView.showLoading()
        observerId = accountRepo.userId()
        userName = ""
        followDetailListPresenter.loadFollowList(
            fromId,
            observerId,
            userName, false, true,
            isFollowingList
        )
    }

    fun onRetry() {

    }

    fun finishLoadMore() {
        isLoadingMore = false
        binding.smartrefreshlayout.finishLoadMore()
    }

    fun finishRefresh() {
        binding.smartrefreshlayout.finishRefresh(true)
    }

    override fun onItemNotFound(position: Int) {
        followCardListAdapter.notifyItemChanged(position)
    }

    /**
     * A non-empty result replaces the rows on a refresh or new query and is appended otherwise.
     * For example, 20 rows on screen plus a 20-row page gives 40. A null or empty result goes to
     * onLoadFailed with the same flags.
     */
    override fun showFollows(followList: List<ProfileFollowBean>?, isRefresh: Boolean, isNewQuery: Boolean) {
        if (followList != null && followList.isNotEmpty()) {
            if (isRefresh || isNewQuery) {
                finishRefresh()
                followCardListAdapter.data.clear()
                followCardListAdapter.data.addAll(followList)
            } else {
                followCardListAdapter.data.addAll(followList)
                finishLoadMore()
            }
            followCardListAdapter?.notifyDataSetChanged()
            binding.stateView.showContent()
        } else {
            onLoadFailed(isRefresh, isNewQuery)
        }
    }

    /** A failed load: the first page's failure (a refresh) empties the list. */
    override fun onLoadFailed() = onLoadFailed(true, false)

    /**
     * hasMore is ignored; the result depends only on isRefresh.
     */
    override fun showEmptyState(isRefresh: Boolean, hasMore: Boolean) = onLoadFailed(isRefresh, false)

    override fun setPresenter(presenter: FollowDetailListPresenterView) {

    }

    /**
     * Returns the adapter's data property, so the presenter reads the rows the adapter shows.
     */
    override fun getFollowList(): MutableList<ProfileFollowBean> {
        return followCardListAdapter.data
    }

    /**
     * Sends the tapped row's current status so the presenter can toggle it; a null row is ignored.
     */
    override fun onFollowClicked(follow: ProfileFollowBean?, position: Int) {
        follow?.let { followDetailListPresenter.changeFollowStatus(follow, position, follow.status) }
    }

    override fun useInject(): Boolean = true

    fun isTrackingEnabled(): Boolean {
        return true
    }

    /**
     * The analytics screen name follows the list kind, not whose list it is.
     */
    override fun getPath(): String {
        return if(isFollowingList) FA.SCREEN.ProfileFollowing.value else FA.SCREEN.ProfileFollowers.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; binding throws until onCreateView runs again.
        _binding = null
    }

    /**
     * Every search restarts paging at offset 0 before loading; only a new query shows the loading
     * state.
     */
    fun searchKeyword(key: String, isRefresh: Boolean, isNewQuery: Boolean) {
        if (isNewQuery) {
            binding.stateView.showLoading()
        }

        followDetailListPresenter.setPageOffset(0)
        followDetailListPresenter.loadFollowList(fromId, observerId, key, isRefresh, isNewQuery, isFollowingList)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy, so events also arrive while the view is
        // destroyed.
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread and turns the event into a user ID and relation code for the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun relationChangeed(relationChanged: RelationChanged) {
        val toPolicyId = relationChanged.userId
        // 1 when the viewer now follows the user, otherwise 0.
        val relation = if (relationChanged.relationshipEntity.followed) 1 else 0
        followDetailListPresenter.updateRelation(toPolicyId, relation)
    }
}
