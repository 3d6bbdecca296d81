/*
 * Shows a pull-to-refresh, paged list of question items, with loading and paging handled by
 * mForUPresenter. The view setup wires the adapter's callbacks to the presenter and to analytics:
 * answer, open detail and hashtag clicks. It then starts a first refresh once the activity exists.
 * The render and finish methods take the results back into the adapter, the load-more wrapper and
 * the state view. While the view exists, an EventBus subscription marks a listed question as
 * answered when an AnswerPostChanged event names it.
 */
package co.rendavo.android.module.qa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseFragment
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.event.Forum.AnswerPostChanged
import co.rendavo.android.module.qa.adapter.ForUAdapter
import co.rendavo.android.module.qa.data.ForUItemEntity
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.databinding.FragmentForYouBinding

class RequestFragment : BaseFragment(), QaView {

    /**
     * This is never assigned in this class, so it must be set before onViewCreated, which calls
     * init on it. setPresenter leaves it untouched.
     */
    lateinit var mForUPresenter: RequestPresenter
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! access, including
     * the recyclerView getter, fails outside that window.
     */
    private var binding: FragmentForYouBinding? = null

    private val mForUAdapter by lazy { ForUAdapter() }

    /**
     * The wrapper, not mForUAdapter, is set as the RecyclerView's adapter and gets the load-more
     * layout and listener, so row change notifications go through it.
     */
    private val mLoadMoreWrapper by lazy { LoadmoreWrapper<ForUItemEntity>(mForUAdapter) }

    private val mFrom: String by lazy {

        // Read lazily on first use; a fragment built without arguments or without this key falls
        // back to FROM_QA.
        arguments?.getString(FROM_KEY) ?: FROM_QA
    }

    companion object {

        private const val FROM_KEY = "FROM_KEY"
        private const val FROM_QA = "FROM_QA"
        private const val FROM_NOTIRECOM = "NOTIRECOM"

        /**
         * Keeping the origin in arguments lets it survive fragment recreation.
         */
        fun newInstance(from: String) = RequestFragment().apply {

            arguments = Bundle().apply {
                putString(FROM_KEY, from)
            }
        }
    }

    override fun useInject() = true

    override fun setPresenter(presenter: RequestPresenter) {
    }

    override fun getPath(): String {
        return FA.SCREEN.QaInboxList.value
    }

    override val recyclerView: RecyclerView
        get() = binding!!.rvContent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The refresh listener is attached in onViewCreated, which runs before this, so the
        // automatic refresh reaches the presenter's refresh.
        binding!!.srlRefresh.autoRefresh()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload the list after returning successfully from request code 100
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mForUPresenter.refresh()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onAnsweredEvent(event: AnswerPostChanged) {

        // Only the first item whose content_id equals the question id is updated, and no match
        // changes nothing; an item with null metadata keeps its state but its row is still
        // redrawn.
        val list = mForUAdapter.items
        for (i in 0 until list.size) {

            val item = list[i]
            if (item.content_id == event.questionId) {

                item.metadata?.answered = true
                mLoadMoreWrapper.notifyItemChanged(i)
                break
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForYouBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with register in onViewCreated so each view instance registers only once, as
        // EventBus throws when a subscriber is registered twice.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        org.greenrobot.eventbus.EventBus.getDefault().register(this)

        mLoadMoreWrapper.setLayoutId(R.layout.load_more_loading_layout)

        binding!!.rvContent.addItemDecoration(SimpleDividerItemDecoration(requireActivity(), R.drawable.divider_foru_item))
        binding!!.rvContent.layoutManager = LinearLayoutManager(context)
        binding!!.rvContent.itemAnimator = DefaultItemAnimator()
        binding!!.rvContent.adapter = mLoadMoreWrapper

        mForUAdapter.setItemClickListener { _, item ->
            mForUPresenter.onAddMyAnswer(this, item)
            // Only these two origins log an event, so any other value given to newInstance skips
            // the log.
            when (mFrom) {

                FROM_NOTIRECOM -> ThirdPartyAnalytics.logMix(FA.EVENT.FA_QA_ADDMYANSWER_NOTIFICATION)
                FROM_QA -> ThirdPartyAnalytics.logMix(FA.EVENT.FA_QA_ADDMYANSWER_FORYOU)

            }
        }

        mForUPresenter.init()
        mForUAdapter.setItemActionListener { position, item ->
            ActivityNavigator.openPostDetail(requireActivity(), null, item.content_id, -1, -1, "", SC.LOCATION.R_REQUESTS.getValue())
            mForUPresenter.onItemClicked(position)
        }

        mLoadMoreWrapper.setLoadMoreListener {
            mForUPresenter.loadMore()
        }

        binding!!.srlRefresh.setOnRefreshListener {
            mForUPresenter.refresh()
        }

        // The hashtag click is logged twice: once to OracleAnalytics, with the tag name formatted
        // into the reserved JSON text, and once as a generic click event.
        mForUAdapter.setTagClickListener { item, tagName ->
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                    .location(SC.LOCATION.R_QUESTION)
                    .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                    .target(SC.TARGET_TYPE.R_POST_ID, item.content_id)
                    .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", "", tagName))
                    .build(), false)

            EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PostDetail.value)
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
                    .addParam(FA.EVENT_PARAM.STATUS, "question")
                    .post()
        }
    }

    override fun finishRefresh() {
        if (binding!!.srlRefresh != null) {
            binding!!.srlRefresh.finishRefresh(true)
        }
    }

    override fun finishLoadMore() {
        mLoadMoreWrapper.setNoMoreUpdates()
    }

    /**
     * Works like renderList, except that a further page is inserted at index 0, above the items
     * already shown.
     */
    override fun renderListAppend(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean) {

        if (isRefresh) {

            // An empty refresh shows the empty state and leaves the earlier items in the adapter.
            if (data.isEmpty()) {
                binding!!.svState.showEmpty()
            } else {
                binding!!.svState.showContent()
                mForUAdapter.replaceItems(data)
            }

        } else {

            mForUAdapter.addItemsAt(0, data)
            if (!hasMore) {
                mLoadMoreWrapper.setNoMoreUpdates()
            }
        }

        // Runs for refreshes and further pages alike; for example, a refresh of 20 items with
        // hasMore false replaces the list and turns load-more off.
        mLoadMoreWrapper.setLoadMoreEnabled(hasMore)
    }

    override fun renderList(data: List<ForUItemEntity>, hasMore: Boolean, isRefresh: Boolean) {

        if (isRefresh) {

            if (data.isEmpty()) {
                binding!!.svState.showEmpty()
            } else {
                binding!!.svState.showContent()
                mForUAdapter.replaceItems(data)
            }

        } else {

            // A further page goes after the existing items, and a last page also marks the wrapper
            // as having no more updates.
            mForUAdapter.appendItems(data)
            if (!hasMore) {
                mLoadMoreWrapper.setNoMoreUpdates()
            }
        }

        mLoadMoreWrapper.setLoadMoreEnabled(hasMore)
    }

}
