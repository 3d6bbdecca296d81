/*
 * Shows the Q&A tab of the community home feed as a multi-type RecyclerView list inside a refresh
 * layout that supports pull-to-refresh and load-more. The first lazy load, pull-to-refresh,
 * load-more and retry rows all call into qaViewModel, and the observers set up in registerObserver
 * swap its lists into the adapter and stop the refresh spinners. initView maps each entity class
 * to its binder and connects the binders' clicks to following, feedback popups, liking, analytics
 * and navigation. The adapter and postLogManager are shared across these callbacks, and binding is
 * only usable between onCreateView and onDestroyView.
 */
package co.lanrozo.module.homepage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeQaBinding
import app.extensions.getStringById
import app.ui.popup.FeedbackPopup
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.content.fragment.HomeContentFragment
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQAButtonBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.ui.view.FABRecycleView
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.homepage.viewmodel.QAViewModel
import co.lanrozo.module.main.ui.MainActivity
import co.lanrozo.module.profile.repo.UserRepo
import com.blankj.utilcode.util.ActivityUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Acts as the refresh layout's listener, so pull and load-more gestures go to onRefresh and
 * onLoadMore.
 */
class QAHomeFragment : BaseAnalyticsDialog() , OnRefreshLoadMoreListener {
    /**
     * Holds the view binding only while a view exists: it is set in onCreateView and set back to
     * null in onDestroyView.
     */
    private var binding: HomeQaBinding? = null
    private val qaUrl = "https://cdn.example/hybrid/qa-list-2_2_1.html?ucon=1"
    private val testQaUrl = "https://test.example/qa-list-2_2_1.html?ucon=1"

    private lateinit var postLogManager:PostLogManager
    lateinit var accountRepo: UserRepo

    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must run inside that
     * window.
     */
    private val boundBinding get() = binding!!

    internal val reportViewModel by lazy { vmProvider[PostReportViewModel::class.java] }
    private val followActionViewModel by lazy { vmProvider[FollowActionViewModel::class.java] }
    /**
     * Scoped to the parent fragment rather than this one, so back-to-top requests come from a view
     * model shared with the parent; requireParentFragment throws if this fragment is not nested.
     */
    private val newHomePageViewModel by lazy { ViewModelProviders.of(requireParentFragment(), vmFactory)[NewHomePageViewModel::class.java] }
    internal val qaViewModel by lazy { vmProvider[QAViewModel::class.java] }
    private val operationActionViewModel by lazy { vmProvider[OperationActionViewModel::class.java] }
    /**
     * Joins the location value and the Q&A tab-type value with a hyphen and passes the result to
     * every feed binder below.
     */
    private val tabKey =  "${SC.LOCATION.R_COMMUNITY.value}-${SC.TABTYPE_VAULE.TABTYPE_QA.value}"


    /**
     * The layout comes from HomeQaBinding in onCreateView, not from a resource ID.
     */
    override fun layoutResourceID(savedState: Bundle?): Int = -1

    override fun getPath(): String =
        FA.SCREEN.HomeChannelQa.value


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = HomeQaBinding.inflate(inflater, container, false)
        return boundBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on.
        binding = null
    }

    override fun onDismiss() {
        // Logs the exit with a small JSON string: CH is the Q&A tab type and D is the time in
        // milliseconds since onShow set startTs. For example, shown at 1000 and dismissed at 4500
        // gives D "3500".
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.R_COMMUNITY)
                        .behaviour(SC.BEHAVIOUR.HOMEPAGE_EXIT)
                        .reserved(
                                String.format(
                                        "{\"CH\":\"%s\",\"D\":\"%s\"}",
                                        SC.TABTYPE_VAULE.TABTYPE_QA.value,
                                        (System.currentTimeMillis() - startTs).toString()
                                )
                        )
                        .build(),
                false
        )
        super.onDismiss()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The first lazy load passes true, as the retry row does, while pull-to-refresh passes
        // false.
        qaViewModel.refresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Registers again on every resume so the hosting MainActivity can reach refreshByHomeClick
        // while this tab is active.
        if (activity is MainActivity){
            (activity as MainActivity).setCallback(this)
        }
    }

    override fun onShow() {
        // Reset on each show, so the exit duration covers only the latest visible period.
        startTs = System.currentTimeMillis()
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.R_COMMUNITY)
                        .behaviour(SC.BEHAVIOUR.HOMEPAGE_ENTER)
                        .reserved(
                                String.format(
                                        "{\"CH\":\"%s\"}",
                                        SC.TABTYPE_VAULE.TABTYPE_QA.value
                                )
                        )
                        .build(),
                false
        )
        super.onShow()
    }



    override fun initData(savedState: Bundle?) {
    }


    override fun initView(view: View, savedState: Bundle?) {
        // After load-more finishes, the list is not scrolled to reveal the newly added rows.
        boundBinding.refreshLayout.setEnableScrollContentWhenLoaded(false)

        // Opens a feedback popup anchored at the tapped view and carrying the tapped item.
        val onActionClick: (Any, View) -> Unit = { item, view ->
            FeedbackPopup(requireContext(), view, item, QAHomeFragmentInitViewOnActionClickListenerClosure1x1(this)).show()
        }

        val onFollowClick: (String) -> Unit = {
            followActionViewModel.follow(it)
        }

        // The position is looked up in adapter.items at click time; an item no longer in the list
        // gives -1.
        val onItemClick: (IHomePageEntity) -> Unit = { item ->
            postLogManager.logClickEvent(adapter.items.indexOf(item))
            AppsFlyerEventHelper.logHomeFeedContentClick()
        }

        val onLikeClick: (Any, View) -> Unit = { _, _ -> }
        // A retry row asks the view model for a fresh load, the same kind of load as the first
        // one.
        adapter.register(RetryItem::class.java, RetryBinder { qaViewModel.refresh(true) })
        adapter.register(HomeQAButtonBinder.HomeQAButtonEntity::class.java, HomeQAButtonBinder(object : HomeQAButtonBinder.QAButtonClickListener {
            override fun onTopQAClick() {
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.TopQa.value)
                        .post()

                // activity!! throws if the fragment has been detached by the time the button is
                // tapped.
                ActivityNavigator.openWebview(activity!!, null, qaUrl, false, null, FA.SCREEN.QaTopList.value)
            }

            override fun onAddQuestionClick() {
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.PostQuestionButton.value)
                        .post()

                // Guests are sent to login; only signed-in users open the question editor.
                if (!accountRepo.hasUser()) {
                    ClickUtils.requireLogin(ActivityUtils.getTopActivity(), false, null)
                } else {
                    // Opens the editor with the new-question title, three empty strings and false.
                    ActivityNavigator.openQuestionEditor(
                        ActivityUtils.getTopActivity(),
                        getStringById(R.string.new_question),
                        "",
                        "",
                        "",
                        false
                    )
                }
            }

            override fun onRequestClick() {
                EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.QaInbox.value)
                        .post()
                ActivityNavigator.openQaHome(activity!!)

            }
        }))
        // The question binder may hand back null data, so the action popup is only opened when
        // data is present.
        adapter.register(HomeQuestionEntity::class.java, HomeQuestionBinder(tabKey, false, { data: Any?, anchorView: View -> data?.let { onActionClick(it, anchorView) } }, onTopicClick = QAHomeFragmentInitViewHomeQuestionBinderClosure1x1(this)).also {
            it.onEntityClick = { item ->
                postLogManager.logClickEvent(adapter.items.indexOf(item))
            }
        })
        adapter.register(HomeAnswerEntity::class.java, HomeAnswerBinder(tabKey, true, onActionClick, onFollowClick, onItemClick, QAHomeFragmentInitViewHomeAnswerBinderClosure1x1(this)))
        // Like taps on image cards go through toggleLike, which reports the new state back to the
        // card.
        adapter.register(HomeImageEntity::class.java, HomeImageBinder(tabKey, false, onActionClick, onItemClick = onItemClick, onCardAction = this::toggleLike))
        adapter.register(HomeVideoEntity::class.java, HomeVideoBinder(tabKey, false, onActionClick, detailCallback = onItemClick))
        adapter.register(HomeArticleEntity::class.java, HomeArticleBinder(tabKey, false, onActionClick, onEntityAction = onItemClick))
        boundBinding.recyclerView.adapter = adapter


        // The layout manager must be set before the next line, which reads it to build
        // postLogManager.
        boundBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // postLogManager is created only here, so the click handlers and the show-log observer
        // depend on initView having run.
        postLogManager = PostLogManager(SC.LOCATION.R_COMMUNITY.toString(), PostLogManager.LayoutManager(boundBinding.recyclerView.layoutManager))
        // Restores card snapshots held by qaViewModel, which outlives this view, into the new log
        // manager.
        postLogManager.updateAllCardSnapShoot(qaViewModel.postLogDataWrapper.cardSnapshoots)
        boundBinding.recyclerView.addOnScrollListener(postLogManager.getOnScrollListener())
        boundBinding.refreshLayout.setEnableLoadMore(true)
        boundBinding.refreshLayout.setEnableRefresh(true)
        boundBinding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // Asks the parent, when it is a HomeContentFragment, to update its back-to-top button;
        // returning true lets the two-level header proceed.
        boundBinding.twoLevelHeader.setOnTwoLevelListener {
            if (parentFragment != null && parentFragment is HomeContentFragment) {
                (parentFragment as HomeContentFragment).updateBackTopFab()
            }
            true
        }
        // When scrolling comes to a stop, the parent hides its back-to-top control.
        boundBinding.recyclerView.setCallback(object : FABRecycleView.ScrollCompleteCallback{
            override fun onScrollComplete() {
                if (parentFragment != null && parentFragment is HomeContentFragment) {
                    (parentFragment as HomeContentFragment).hideBackTop()
                }
            }
        })
    }



    override fun onLoadMore(refreshLayout: RefreshLayout) {
        qaViewModel.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        qaViewModel.refresh(false)
    }

    /**
     * Passes the current liked state to the view model, with missing metadata counting as not
     * liked. The callback rereads liked from itemData instead of using the view model's boolean,
     * so the card gets whatever state is on the item once the view model answers.
     */
    fun toggleLike(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        val isLiked = itemData.metadata?.liked ?: false
        operationActionViewModel.toggleLikeStatus(itemData, isLiked) { _: Boolean, likeCount: Int ->
            callback(itemData.metadata?.liked ?: false, likeCount)
        }

    }

    /**
     * Called through the MainActivity callback: jumps to the top, then starts a refresh with its
     * spinner.
     */
    override fun refreshByHomeClick() {
        boundBinding.recyclerView.scrollToPosition(0)
        boundBinding.refreshLayout.autoRefresh()
    }

    override fun registerObserver() {
        // Each refresh result replaces the whole list and redraws every row, then stops the
        // refresh spinner.
        qaViewModel.refreshDataWrapper.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            boundBinding.refreshLayout.finishRefresh()
        }

        // Load-more results also replace the whole list rather than appending to it, then stop the
        // load-more spinner.
        qaViewModel.loadDataWrapper.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            boundBinding.refreshLayout.finishLoadMore()
        }

        // Because the error does not say which request failed, both spinners are stopped before
        // the network error toast.
        qaViewModel.itemErrorLiveData.observe(this) {
            boundBinding.refreshLayout.finishLoadMore()
            boundBinding.refreshLayout.finishRefresh()
            ToastUtils2.showNetworkError()
        }

        // A retry result replaces the list without touching either spinner.
        qaViewModel.itemRetryLiveData.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        qaViewModel.itemRemovedLiveData.observe(this) {
            // Only the removal is animated; the list itself must already have been updated by the
            // view model.
            adapter.notifyItemRemoved(it)
        }


        qaViewModel.itemChangedLiveData.observe(this) {
            // Each index in the emitted collection is redrawn on its own.
            it.forEach { index ->
                adapter.notifyItemChanged(index)
            }
        }

        qaViewModel.postLogShowLiveData.observe(this){
            postLogManager.logShowEvent(it)
        }

        // Scrolls to the top only when true is emitted; false is ignored.
        newHomePageViewModel.isBackTopLiveData.observe(this) {
            if (it) {
                boundBinding.recyclerView.scrollToPosition(0)
            }
        }
    }



    /**
     * Created along with the fragment rather than the view, so it survives view recreation; its
     * binders are registered in initView.
     */
    internal val adapter = MultiTypeAdapter()

    /**
     * When data is null, the post ID is null and recommendID is written as the text "null" in the
     * reserved string. The reserved JSON carries RD for the recommendation ID and HT for the tag
     * name.
     */
    fun trackHashtagClick(data: CardItemData?, tag_name: String) {
        OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .location(SC.LOCATION.R_COMMUNITY)
                        .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                        .target(SC.TARGET_TYPE.R_POST_ID, data?.id)
                        .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data?.recommendID, tag_name))
                        .build(),
                true
        )

        // Unlike the other click events, which use getPath, this one reports the main page as its
        // location.
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_TARGET.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS, ClickUtils.statusOf(data))
                .post()

    }


}
