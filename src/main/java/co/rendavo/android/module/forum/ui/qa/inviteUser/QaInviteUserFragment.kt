/*
 * Shows a paged list of users who can be invited to answer a post, with pull-to-refresh. The
 * arguments from newInstance choose the post, the list type and an optional search keyword.
 * requestData sends the current page to the presenter, which calls showViewHostList back with
 * rows; page 0 replaces the list, and later pages append to it. An invite tapped in a row goes
 * through getInviteCallback to the presenter, and its success event comes back over EventBus to
 * mark that user as invited.
 */
package co.rendavo.android.module.forum.ui.qa.inviteUser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.event.UserInvitedEvent
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.LoadMoreViewHost
import co.rendavo.android.module.forum.ui.details.PostDetailsAdapter
import co.rendavo.android.network.model.response.QaInviteUserBean
import co.rendavo.android.widget.DialogUtil
import com.sylalor.android.R
import chat.log.log
import app.forum.qa.RequestShareItem
import app.forum.qa.RequestUserItem
import app.forum.qa.ShareListener
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class QaInviteUserFragment : BaseFragment(), QaInviteUserView {
    companion object {
        /**
         * The bundle keys must match the ones read back in onCreateView.
         */
        fun newInstance(postId: String, type: Int, searchContent: String? = null): QaInviteUserFragment {
            val bundle = Bundle()
            bundle.putString("POST_ID", postId)
            bundle.putString("SEARCH_CONTENT", searchContent)
            bundle.putInt("TYPE", type)
            val fragment = QaInviteUserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun useInject(): Boolean = true
    override fun setPresenter(presenter: BaseQaInviteUserPresenter) {}

    @Inject
    lateinit var presenter : QaInviteUserPresenterImpl
    /**
     * page is the zero-based page being requested; any path that resets it to 0 makes the next
     * response replace the whole list.
     */
    private var postId: String = ""
    private var searchContent: String? = null
    private var type = 1
    private lateinit var recyclerView: RecyclerView

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var contentAdapter: PostDetailsAdapter
    private var page = 0
    private var host : ShareListener? = null
    private val viewHosts = ArrayList<BaseViewHost<*>>()

    /**
     * This is built on the first showLoading call, so the fragment must be attached to a context
     * by then.
     */
    private val loadingDialog by lazy { DialogUtil.createLoadingDialog(context!!) }

    private val loadMoreViewHost = LoadMoreViewHost(object : LoadMoreViewHost.LoadMoreListener {
        override fun onLoadMore() {
            log("onLoadMore")
            // Advancing the page before the request makes showViewHostList append rather than
            // clear.
            page = page.plus(1)
            requestData()
        }

        override fun onRetry() {}

    })

    private fun requestData() {
        // type 3 lists search results, the other types load a fixed user list
        when (type) {
            3 -> presenter.searchUsers(postId, searchContent, page)
            2 -> presenter.fetchUsers(postId, type, page)
            else -> presenter.fetchUsers(postId, type, page)
        }
    }

    /**
     * Used for the first load, where the spinner has to be turned on by code; the swipe gesture
     * shows it by itself, so the refresh listener calls reloadFirstPage instead.
     */
    private fun beginRefresh() {
        refreshLayout.isRefreshing = true
        page = 0
        requestData()
    }

    private fun reloadFirstPage() {
        page = 0
        requestData()
    }

    private fun notifyAndStopRefresh() {
        contentAdapter.notifyDataSetChanged()
        refreshLayout.isRefreshing = false
    }
    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Replaces the keyword and restarts at page 0, so rows from earlier pages are dropped once the
     * new response arrives.
     */
    fun setSearchContent(content : String?) {
        searchContent = content
        page = 0
        requestData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShareListener) {
            host = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        postId = arguments?.getString("POST_ID") ?: ""
        searchContent = arguments?.getString("SEARCH_CONTENT")
        type = arguments?.getInt("TYPE") ?: 1
        val view = inflater.inflate(R.layout.fragment_qa_request_user, container, false)
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        contentAdapter = PostDetailsAdapter()
        recyclerView.adapter = contentAdapter
        refreshLayout.setOnRefreshListener { reloadFirstPage() }
        beginRefresh()
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun showViewHostList(viewHostList: List<BaseViewHost<*>>, hasMore: Boolean) {
        // The footer is removed first and re-added at the end only when hasMore is true, so there
        // is at most one footer and it stays last.
        if (viewHosts.contains(loadMoreViewHost)) {
            viewHosts.remove(loadMoreViewHost)
        }
        if (page == 0) {
            viewHosts.clear()
            // On the first page of type 2, a share header row is added, wired to the host
            // activity; host is null if the activity is not a ShareListener.
            when(type){
                2 -> {
                    viewHosts.add(RequestShareItem(host))
                }
            }
        }
        viewHosts.addAll(viewHostList)
        if (hasMore) {
            viewHosts.add(loadMoreViewHost)
        }
        contentAdapter.replaceItems(viewHosts)
        // Posted to the RecyclerView so the notify runs in a later pass of the main thread, and
        // the spinner stops only after the rows are refreshed.
        recyclerView.post { notifyAndStopRefresh() }
    }

    @Subscribe
    fun refreshInvitState(userInvitedEvent: UserInvitedEvent) {
        log("UserInvitedEvent $userInvitedEvent")
        // Matches rows by user_id and writes the event's isInvited into the shared bean, so every
        // row for that user updates; rows of other types are skipped.
        if(viewHosts.isEmpty()) return
        for (item in viewHosts) {
            if(item is RequestUserItem){
                val bean = item.data!!
                if(bean.user_id == userInvitedEvent.user_id) bean.invited = userInvitedEvent.isInvited
            }
        }
        recyclerView.post { notifyContentChanged() }
    }

    private fun notifyContentChanged() {
        contentAdapter.notifyDataSetChanged()
    }

    override fun getInviteCallback(): (QaInviteUserBean) -> Unit = { bean ->
        val event = when (type) {
            3 -> null
            2 -> FA.EVENT.FA_Q_PART_REQUEST_FRIEND_TO_ANSWER
            1 -> FA.EVENT.FA_Q_PART_REQUEST_RECOMMEND_USER_TO_ANSWER
            else -> null
        }
        presenter.inviteUser(bean.user_id?:0, postId, event)
    }
}
