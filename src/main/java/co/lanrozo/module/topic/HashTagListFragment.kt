/*
 * Shows one hashtag's post list in either a hot mode (type 0) or a new mode (any other type), and
 * logs analytics for it. initView registers one binder per entity class on a single
 * MultiTypeAdapter and routes pull-to-refresh, load-more and retry to HashTagViewModel.getList.
 * registerObserver feeds the view model's LiveData back into the adapter, the refresh layout and
 * the state view. PostLogManager tracks the layout manager to log impressions and clicks; it must
 * be built in initView before any show or click event arrives. onResume and onPause log enter and
 * exit events that carry the tag name, the origin location and, on exit, the time spent.
 */
package co.lanrozo.module.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HashtagFragmentBinding
import app.ui.popup.FeedbackPopup
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.network.model.response.CardItemData
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeCommentBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.profile.repo.UserRepo
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 标签详情页的列表
 */
class HashTagListFragment : BaseAnalyticsDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: HashtagFragmentBinding? = null
    private val binding: HashtagFragmentBinding get() = _binding!!

    // get data from bundle
    private val type: Int by lazy { arguments?.getInt(ARG_TYPE) ?: 0 }
    private val tagName: String by lazy { arguments?.getString(ARG_TAG_NAME).orEmpty() }
    private val fromLocation: String by lazy { arguments?.getString(ARG_FROM_LOCATION).orEmpty() }

    /**
     * One adapter serves the fragment for its whole life. initView registers binders on it, and
     * onListLoaded replaces its items as a whole list.
     */
    private val adapter = MultiTypeAdapter()
    internal val reportViewModel by lazy {
        vmProvider.get(PostReportViewModel::class.java)
    }
    internal val hashtagViewModel: HashTagViewModel by lazy {
        vmProvider.get(HashTagViewModel::class.java)
    }
    private val operationActionViewModel: OperationActionViewModel by lazy {
        vmProvider.get(
            OperationActionViewModel::class.java
        )
    }

    private val followActionViewModel: FollowActionViewModel by lazy {
        vmProvider.get(FollowActionViewModel::class.java)
    }

    /**
     * Obtained from the activity rather than the fragment, so every fragment in the activity that
     * asks for it shares one instance and the same refreshSignal.
     */
    val hashtagContainerViewModel: RefreshSignalViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            vmFactory
        ).get(RefreshSignalViewModel::class.java)
    }

    lateinit var userRepo: UserRepo

    /**
     * True only until the first refreshData call; that call passes it to getList and then clears
     * it.
     */
    private var firstLoad = true

    /**
     * Assigned in initView; the click listener and logShowEvents depend on initView having run
     * first.
     */
    private lateinit var postLogManager: PostLogManager

    override fun initView(view: View, bundle: Bundle?) {
        // Type 0 selects the hot location and any other value selects the new one. The value form
        // goes to the binders, while the toString form names the location for PostLogManager.
        val location =
            if (type == 0) SC.LOCATION.R_TOPIC_HOT.value else SC.LOCATION.R_TOPIC_NEW.value
        val currentLocation =
            if (type == 0) SC.LOCATION.R_TOPIC_HOT.toString() else SC.LOCATION.R_TOPIC_NEW.toString()
        // The layout manager must be set before PostLogManager is created, because PostLogManager
        // wraps this instance to track visible positions.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        postLogManager = PostLogManager(
            currentLocation,
            PostLogManager.LayoutManager(
                binding.recyclerView.layoutManager
            ),
            tagName
        )

        // The popup callback reports only when the item is an IHomePageEntity, but it removes the
        // item from the list in every case.
        val onActionClickListener = { data: Any, anchorView: View ->
            FeedbackPopup(requireContext(), anchorView, data) { item, reason ->
                if (item is IHomePageEntity) reportViewModel.report(item.id, reason)
                hashtagViewModel.removeItem(item)
            }.show()
        }
        // The logged position is the item's index in the current listState items. indexOf yields
        // -1 if the item is absent, and 0 is used only when the state or its items are null.
        val onItemClickListener = { item: IHomePageEntity ->
            val logPos = hashtagViewModel.listState.value?.items?.indexOf(item) ?: 0
            postLogManager.logClickEvent(logPos)
        }

        // Adapts onLikeListener to the function type the image binder expects; no other binder
        // receives a like callback.
        val likeClickCallback: (CardItemData, (Boolean, Int) -> Unit) -> Unit =
            { cardItem: CardItemData, callback: (Boolean, Int) -> Unit ->
                onLikeListener(
                    cardItem,
                    callback
                )
            }

        val onFollowClickListener = { userId: String ->
            followActionViewModel.follow(userId)
        }

        // Tapping a retry row calls autoRefresh, which fires the refresh listener and so calls
        // refreshData.
        adapter.register(RetryItem::class.java, RetryBinder { binding.refreshLayout.autoRefresh() })

        // The lambda's tagName parameter shadows the fragment field, so the logged HT value is the
        // clicked tag, not the page's tag. A null recommendID is written as the text "null" by %s.
        val imageTagClickCallback = { data: IHomePageEntity, tagName: String ->
            val currentLocation =
                if (type == 0) SC.LOCATION.R_TOPIC_HOT else SC.LOCATION.R_TOPIC_NEW
            val behaviour = SC.BEHAVIOUR.HASHTAG_CLICK
            val targetType = SC.TARGET_TYPE.R_POST_ID
            val reserved = String.format(
                """{"RD":"%s" ,"HT":"%s"}""",
                data.cardItem?.recommendID,
                tagName
            )
            val logObject = LogObject.newBuilder()
                .location(currentLocation)
                .behaviour(behaviour)
                .target(targetType, data.id)
                .reserved(reserved)
                .build()
            OracleAnalytics.getInstance().addLog(logObject, true)
        }
        // The image binder is the only one that gets both the follow and the image-tag callbacks.
        adapter.register(
            HomeImageEntity::class.java,
            HomeImageBinder(
                location,
                true,
                onActionClickListener,
                onFollowClickListener,
                onItemClickListener,
                likeClickCallback,
                imageTagClickCallback
            )
        )

        adapter.register(
            HomeVideoEntity::class.java,
            HomeVideoBinder(
                location,
                true,
                onActionClickListener,
                detailCallback = onItemClickListener
            ).also { it.showCreateTime = true }
        )

        adapter.register(
            HomeArticleEntity::class.java,
            HomeArticleBinder(
                location, true, onActionClickListener,
                onEntityAction = onItemClickListener
            ).also { it.showCreateTime = true }
        )

        adapter.register(
            HomeCommentEntity::class.java,
            HomeCommentBinder(location, onActionClickListener, itemClickListener = onItemClickListener)
        )

        // Unlike the other binders, the answer binder gets false as its second argument and no
        // item-click listener.
        adapter.register(
            HomeAnswerEntity::class.java,
            HomeAnswerBinder(location, false, onActionClickListener)
                .also { it.useRelativeTime = true }
        )

        // This binder's action listener takes nullable data, so the wrapper drops null before
        // calling onActionClickListener.
        adapter.register(
            HomeQuestionEntity::class.java,
            HomeQuestionBinder(
                location, true, { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
                onEntityClick = onItemClickListener
            ).also { it.showCreateTime = true }
        )

        binding.recyclerView.adapter = adapter
        // A refresh reloads from the start, load-more appends, and the state view's retry reloads
        // the list without a first-load flag.
        binding.refreshLayout.setOnRefreshListener { refreshData(it) }
        binding.refreshLayout.setOnLoadMoreListener { loadMoreData(it) }
        binding.stateView.setOnRetryListener { retryLoad() }

        // Seeds PostLogManager with the snapshots kept in the view model, which outlives the view,
        // so impression tracking continues after the view is recreated.
        postLogManager.updateAllCardSnapShoot(hashtagViewModel.postLogAllList)
        binding.recyclerView.addOnScrollListener(postLogManager.getOnScrollListener())
    }

    /**
     * Reads the current liked flag (false when metadata is missing) and asks the view model to
     * toggle it. The new liked state and count are passed on to the binder's callback. A click
     * event tagged with this screen's path is posted at the same time.
     */
    fun onLikeListener(
        itemData: CardItemData,
        callback: (Boolean, Int) -> Unit
    ) {
        val isLiked = itemData.metadata?.liked ?: false
        operationActionViewModel?.toggleLikeStatus(
            itemData,
            isLiked
        ) { liked, likeCount -> callback(liked, likeCount) }
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_TARGET.MomentLike.value)
            .post()
    }

    /**
     * Returns no layout resource; the view comes from the binding inflated in onCreateView.
     */
    override fun layoutResourceID(bundle: Bundle?): Int {
        return -1
    }

    /**
     * The first lazy load goes through autoRefresh, so refreshData runs with firstLoad still true.
     */
    override fun onLazyLoad() {
        binding.refreshLayout.autoRefresh()
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Each observer uses the fragment itself as lifecycle owner, not the view lifecycle, and the
     * callbacks read binding.
     */
    override fun registerObserver() {
        hashtagViewModel.listState.observe(this, Observer(::onListLoaded))
        hashtagViewModel.itemChangedLiveData.observe(
            this,
            Observer(::notifyAdapterChanged)
        )

        hashtagViewModel.postLogIncrementLiveData.observe(
            this,
            Observer(::logShowEvents)
        )

        hashtagContainerViewModel.refreshSignal.observe(this, Observer(::scrollToTop))
        hashtagViewModel.itemRemovedLiveData.observe(this, Observer(::onItemRemoved))
    }

    /**
     * Passes false for load-more so the list is replaced, then clears firstLoad so later refreshes
     * are not treated as the first.
     */
    private fun refreshData(it: RefreshLayout) {
        hashtagViewModel.getList(tagName, type, false, firstLoad)
        firstLoad = false
    }

    private fun loadMoreData(it: RefreshLayout) {
        hashtagViewModel.getList(tagName, type, true)
    }

    private fun retryLoad() {
        hashtagViewModel.getList(tagName, type, false)
    }

    /**
     * Notifies only the removed position, then switches between the empty view and the content in
     * the same way onListLoaded does.
     */
    private fun onItemRemoved(position: Int) {
        adapter.notifyItemRemoved(position)
        if (adapter.items.isEmpty()) {
            binding.refreshLayout.visibility = View.GONE
            binding.stateView.showEmpty()
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.stateView.showContent()
        }
    }

    /**
     * Stops both the refresh and load-more spinners, whichever one was running. The post count
     * goes to the host only on success and only when the host is a HashTagDetailActivity. A null
     * items list is treated as empty; with no items, the state view shows empty on success or
     * error on failure.
     */
    private fun onListLoaded(state: HashTagListState) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (state.success) {
            (activity as? HashTagDetailActivity)?.setPostCount(state.tagPostNumber)
        }
        adapter.items = state.items ?: listOf()
        adapter.notifyDataSetChanged()
        if (adapter.items.isEmpty()) {
            binding.refreshLayout.visibility = View.GONE
            if (state.success) {
                binding.stateView.showEmpty()
            } else {
                binding.stateView.showError()
            }
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.stateView.showContent()
        }
        // Load-more stays enabled only while the state reports more pages.
        binding.refreshLayout.setEnableLoadMore(state.hasMore)
    }

    /**
     * The signal carries no payload, so the whole list is redrawn.
     */
    private fun notifyAdapterChanged(p: Void?) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Fired by the shared refresh signal, so every list fragment observing it jumps to its first
     * row.
     */
    private fun scrollToTop(v: Void?) {
        binding.recyclerView.scrollToPosition(0)
    }

    private fun logShowEvents(list: List<CardSnapshoot>) {
        postLogManager.logShowEvent(list)
    }

    companion object {
        private const val ARG_TAG_NAME = "TAG_NAME"
        private const val ARG_TYPE = "TYPE"
        private const val ARG_FROM_LOCATION = "FromLocation"

        /**
         * The id is stored as the tag name, and type selects hot (0) or new.
         */
        fun createFragment(id: String, type: Int, from: String): HashTagListFragment {
            return HashTagListFragment().apply {
                arguments = bundleOf(
                        ARG_TAG_NAME to id,
                        ARG_TYPE to type,
                        ARG_FROM_LOCATION to from
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment manager attaches it.
        _binding = HashtagFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun getPath(): String {
        // Type 0 reports the hot screen and any other type the new screen; onLikeListener uses
        // this as the event location.
        return if (type == 0) FA.SCREEN.HashTagHot.value else FA.SCREEN.HashTagNew.value
    }

    override fun onPause() {
        super.onPause()
        // The card data comes from the host activity only when it is a HashTagDetailActivity.
        // Otherwise RD and CI are logged as "null".
        val data = (requireActivity() as? HashTagDetailActivity)?.cardItemData
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(if (type == 0) SC.LOCATION.R_TOPIC_HOT else SC.LOCATION.R_TOPIC_NEW)
                .behaviour(SC.BEHAVIOUR.HASHTAG_EXIT)
                .reserved(
                    String.format(
                        """{"RD":"%s" ,"HT":"%s","CI":"%s","FL":"%s","D":"%s"}""",
                        data?.recommendID,
                        tagName,
                        data?.id,
                        fromLocation,
                        (System.currentTimeMillis() - startTs).toString()
                    )
                )
                .build(), false
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs the enter event with the same fields as the exit log in onPause, without the
        // duration.
        val data = (requireActivity() as? HashTagDetailActivity)?.cardItemData
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(if (type == 0) SC.LOCATION.R_TOPIC_HOT else SC.LOCATION.R_TOPIC_NEW)
                .behaviour(SC.BEHAVIOUR.HASHTAG_ENTER)
                .reserved(
                    String.format(
                        """{"RD":"%s" ,"HT":"%s","CI":"%s","FL":"%s"}""",
                        data?.recommendID,
                        tagName,
                        data?.id,
                        fromLocation
                    )
                )
                .build(), false
        )
    }
}
