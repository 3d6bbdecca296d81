/*
 * Shows one home-feed channel as a refreshable list. The tab's own CommonTabTypeViewModel loads
 * data through the refresh and load-more callbacks set up in initView, and registerObserver turns
 * its LiveData into adapter updates. When both remote-config ad switches are on, the adapter gets
 * a new copy of the list with HomeAdEntity placeholders spliced in, plus a section header for
 * channel 80. Otherwise it gets the view model's list as is. PostLogManager is built in initView
 * and logs impressions and clicks by position, so initView must run before any click or impression
 * event reaches it.
 */
package co.lanrozo.module.homepage.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.content.fragment.HomeContentFragment
import co.lanrozo.module.homepage.repo.entity.HomeAdEntity
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.ArticleAddsTypeABinder
import co.lanrozo.module.homepage.ui.itemBinders.ArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeAdBinderTypeB
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.ui.itemBinders.SectionHeaderModel
import co.lanrozo.module.homepage.ui.itemBinders.SectionTitleBinder
import co.lanrozo.module.homepage.ui.view.CustomTwoLevelHeader
import co.lanrozo.module.homepage.ui.view.FABRecycleView
import co.lanrozo.module.homepage.viewmodel.CommonTabTypeViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.main.ui.MainActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import app.ui.popup.FeedbackPopup

class HomeCommonTabFragment : BaseAnalyticsDialog() {

    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    /**
     * Assigned only in initView. The item click listener and the postLogShowLiveData observer both
     * use it, and touching it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var postLogManager: PostLogManager
    /**
     * Read from the CHANNEL_ID argument in onCreate, and 0 if absent. The value 80 switches the
     * tab to the article binders, a section header and type-A ads.
     */
    var channelId: Int = 0
        private set
    /**
     * Set by onLazyLoad and passed as the second getList argument on the next refresh, then
     * cleared, so only one refresh carries it. The retry row passes the current value without
     * clearing it.
     */
    private var lazyLoadPending = false
    private var title = ""
    internal val adapter = MultiTypeAdapter()
    private val startOffset = 2
    val adInterval = 4 // Insert AD item every 4 common post item
    /**
     * With these values adOffset is 2, which puts the first ad at index 2 and each later ad after
     * four more rows; the loop in registerObserver uses it.
     */
    private val adOffset = adInterval - startOffset

    /**
     * Scoped to the parent fragment, so every tab under the same parent shares this instance and
     * its back-to-top signal. requireParentFragment throws if there is no parent.
     */
    private val newHomePageViewModel: NewHomePageViewModel by lazy {
        ViewModelProviders.of(requireParentFragment(), vmFactory)[NewHomePageViewModel::class.java]
    }

    internal val reportViewModel: PostReportViewModel by lazy {
        vmProvider.get(PostReportViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(title: String, channelId: Int) = HomeCommonTabFragment().apply {
            arguments = bundleOf("TITLE" to title, "CHANNEL_ID" to channelId)
        }
    }

    /**
     * Scoped to this fragment. initView copies channelId into it before any list request can
     * start.
     */
    val mViewModel: CommonTabTypeViewModel by lazy {
        ViewModelProviders.of(
            this,
            vmFactory
        )[CommonTabTypeViewModel::class.java]
    }

    /**
     * Evaluated on first use in initView, after onCreate has read channelId, so the binders get
     * the real channel and not the default 0.
     */
    private val from by lazy {
        "${SC.LOCATION.R_COMMUNITY.value}-$channelId"
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int =
        R.layout.fragment_common_tab_type

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
        smartRefreshLayout.setEnableScrollContentWhenLoaded(false)
        mViewModel.channelId = channelId

        // Opens the feedback popup anchored on the tapped view. requireContext throws if the
        // fragment is detached when the click arrives.
        val onActionClickListener =
            { data: Any, anchorView: View ->
                val context: Context = requireContext()
                FeedbackPopup(context, anchorView, data, HomeCommonTabFragmentInitViewOnActionClickListenerClosure1x1(this)).show()
            }
        // Logs the item's index in the view model's list, not its adapter position, which differs
        // once ads or the header are inserted. indexOf gives -1 for a missing item; the fallback 0
        // applies only when the list is null.
        val onItemClickListener = { item: IHomePageEntity ->
            postLogManager.logClickEvent(mViewModel.dataListLiveData.value?.indexOf(item) ?: 0)
            AppsFlyerEventHelper.logHomeFeedContentClick()
        }
        val onLikeClickListener = { _: IHomePageEntity -> }
        // Registered for both layouts, so a retry row can show in either; tapping it reloads from
        // the start.
        adapter.register(RetryItem::class.java, RetryBinder { mViewModel.getList(false, lazyLoadPending) })

        // Each branch registers its own binder for HomeArticleEntity and HomeAdEntity, so the same
        // entity class renders differently in channel 80.
        if (channelId == 80) {
            adapter.register(SectionHeaderModel::class.java, SectionTitleBinder {
            })
            adapter.register(
                HomeArticleEntity::class.java,
                ArticleBinder(
                    from,
                    false,
                    articleClickListener = onItemClickListener,
                    moreClickCallback = onActionClickListener
                )
            )

            // The ad binder is added as an observer of this fragment's lifecycle and receives its
            // events.
            adapter.register(HomeAdEntity::class.java, ArticleAddsTypeABinder().apply { lifecycle.addObserver(this) })
        } else{
            adapter.register(
                HomeImageEntity::class.java, HomeImageBinder(
                    from,
                    false,
                    onItemClick = onItemClickListener,
                    onMoreClick = onActionClickListener,
                    onTagClick = { data: IHomePageEntity, tagName: String ->
                        onHashtagClick(
                            data.cardItem,
                            tagName
                        )
                    },
                    onCardAction = HomeCommonTabFragmentInitViewClosure1x3(this)
                )
            )
            adapter.register(
                HomeVideoEntity::class.java, HomeVideoBinder(
                    from,
                    false,
                    detailCallback = onItemClickListener,
                    moreClickCallback = onActionClickListener,
                    tagClickCallback = HomeCommonTabFragmentInitViewClosure1x5(this)
                )
            )
            adapter.register(
                HomeArticleEntity::class.java, HomeArticleBinder(
                    from,
                    false,
                    onEntityAction = onItemClickListener,
                    onMoreClick = onActionClickListener
                )
            )
            adapter.register(
                HomeAnswerEntity::class.java, HomeAnswerBinder(
                    from,
                    false,
                    entityCallback = onItemClickListener,
                    viewClickListener = onActionClickListener,
                    cardTagCallback = HomeCommonTabFragmentInitViewClosure1x6(this)
                )
            )
            adapter.register(
                HomeQuestionEntity::class.java, HomeQuestionBinder(
                    from,
                    false,
                    onEntityClick = onItemClickListener,
                    moreClickCallback = { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
                    onTopicClick = HomeCommonTabFragmentInitViewClosure1x7(this)
                )
            )
            adapter.register(HomeAdEntity::class.java, HomeAdBinderTypeB().apply { lifecycle.addObserver(this) })
        }


        view.findViewById<FABRecycleView>(R.id.rvContent).apply {
            layoutManager = this@HomeCommonTabFragment.requireContext().let {
                LinearLayoutManager(it)
            }
            adapter = this@HomeCommonTabFragment.adapter
        }.also { recyclerView ->
            smartRefreshLayout.setOnRefreshListener {
                mViewModel.getList(false, lazyLoadPending)
                lazyLoadPending = false
            }
            // Load-more always passes false for the lazy flag and leaves any pending flag for the
            // next refresh.
            smartRefreshLayout.setOnLoadMoreListener {
                mViewModel.getList(true, false)
            }

            // Built here because it needs the RecyclerView's layout manager. It then takes the
            // card snapshots already held by the view model, so they carry over into this manager.
            postLogManager = PostLogManager(
                SC.LOCATION.R_COMMUNITY.toString(),
                PostLogManager.LayoutManager(recyclerView.layoutManager)
            )
            postLogManager.updateAllCardSnapShoot(mViewModel.postLogDataWrapper.cardSnapshoots)
            recyclerView.addOnScrollListener(postLogManager.getOnScrollListener())
        }

        // Pulling into the second level asks the parent to update its back-to-top button; the
        // listener returns true in every case.
        view.findViewById<CustomTwoLevelHeader>(R.id.twoLevelHeader)
            .setOnTwoLevelListener {
                if (parentFragment != null && parentFragment is HomeContentFragment) {
                    (parentFragment as HomeContentFragment).updateBackTopFab()
                }
                true
            }
        // When scrolling settles, the parent hides its back-to-top button. This and the two-level
        // listener do nothing unless the parent is a HomeContentFragment.
        view.findViewById<FABRecycleView>(R.id.rvContent).setCallback(object :
            FABRecycleView.ScrollCompleteCallback {
            override fun onScrollComplete() {
                if (parentFragment != null && parentFragment is HomeContentFragment) {
                    (parentFragment as HomeContentFragment).hideBackTop()
                }
            }
        })
    }

    override fun registerObserver() {
        //监听数据
        mViewModel.dataListLiveData.observe(this) { dataList ->
            view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
                ?.apply {
                    this.finishRefresh()
                    this.finishLoadMore()
                }
            if (mRemoteConfig.isAdmobEnabled() && mRemoteConfig.isHomePageAdsEnabled()) {
                val list = mutableListOf<Any>()
                // An empty or null list gives the adapter an empty list, with no header and no
                // ads.
                if (!dataList.isNullOrEmpty()) {
                    if (channelId == 80) {
                        // The header goes in at index 0 before the posts, so it counts as a row in
                        // the ad spacing below.
                        list.add(0, SectionHeaderModel(ResourceUtils.getString(R.string.top_news), ResourceUtils.getFormattedString(R.string.minutes_ago, "10")))
                    }
                    list.addAll(dataList)
                    // Each inserted ad shifts the following positions by one
                    var adCount = 0
                    // The k-th ad (k from 1) goes to adInterval*k + (k-1) - adOffset, giving 2, 7,
                    // 12, and so on. With 10 posts: an ad goes in at 2 (size 11), then at 7 (size
                    // 12), and then 12 is not below 12, so the loop stops. An ad is never the last
                    // row.
                    var position = adInterval * 1 + 0 - adOffset
                    while (position < list.size) {
                        list.add(position, HomeAdEntity())
                        adCount++
                        position = adInterval * (adCount + 1) + adCount - adOffset
                    }
                }
                // The adapter now holds a separate list; the itemChanged and itemRemoved observers
                // detect this by identity.
                adapter.items = list
            } else {
                adapter.items = dataList
            }

            // A full rebind, because the list may be a new object or rebuilt with shifted
            // positions.
            adapter.notifyDataSetChanged()
        }

        // On failure both spinners stop and the list is rebound. The network toast shows only when
        // no retry row is requested.
        mViewModel.loadErrorLiveData.observe(this) {
            view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
                ?.apply {
                    this.finishRefresh()
                    this.finishLoadMore()
                }
            adapter.notifyDataSetChanged()

            if (!it.showRetryView) {
                ToastUtils2.showNetworkError()
            }
        }

        mViewModel.itemChangedLiveData.observe(this) {
            // With ads the adapter holds its own copy, where the items sit at other positions.
            if (adapter.items !== mViewModel.postLogDataWrapper.itemList) adapter.notifyDataSetChanged()
            else it.forEach { postion ->
                adapter.notifyItemChanged(postion)
            }
        }

        mViewModel.postLogShowLiveData.observe(this) {
            // Impression events come from the view model and are recorded through the manager
            // built in initView.
            postLogManager.logShowEvent(it)
        }

        mViewModel.itemRemovedLiveData.observe(this) {
            // With ads the adapter holds its own copy, which still has the item: it is built again.
            if (adapter.items !== mViewModel.postLogDataWrapper.itemList) mViewModel.dataListLiveData.value = mViewModel.postLogDataWrapper.itemList
            else adapter.notifyItemRemoved(it)
        }

        newHomePageViewModel.isBackTopLiveData.observe(this){
            // A true value from the shared parent view model scrolls this tab's list back to the
            // top.
            if(it) view?.findViewById<FABRecycleView>(R.id.rvContent)?.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance. Missing keys fall back to an empty title and channel 0.
        title = arguments?.getString("TITLE", "") ?: ""
        channelId = arguments?.getInt("CHANNEL_ID", 0) ?: 0
    }

    override fun refreshByHomeClick() {
        // Scrolls to the top, then starts the refresh animation, which fires the refresh listener
        // set in initView and reloads with the pending lazy flag.
        view?.findViewById<FABRecycleView>(R.id.rvContent)?.scrollToPosition(0)
        view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            ?.autoRefresh()
    }

    override fun onShow() {
        // startTs is read again in onDismiss to compute the D field.
        startTs = System.currentTimeMillis()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_COMMUNITY)
                .behaviour(SC.BEHAVIOUR.HOMEPAGE_ENTER)
                .reserved(String.format("{\"CH\":\"%s\"}", "$channelId"))
                .build(),
            false
        )
        super.onShow()
    }

    override fun onDismiss() {
        // D is the time since onShow. For example, channel 12 shown for 3500 ms logs
        // {"CH":"12","D":"3500"}.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_COMMUNITY)
                .behaviour(SC.BEHAVIOUR.HOMEPAGE_EXIT)
                .reserved(String.format("{\"CH\":\"%s\",\"D\":\"%s\"}", "$channelId", "${System.currentTimeMillis() - startTs}"))
                .build(),
            false
        )
        super.onDismiss()
    }

    override fun onLazyLoad() {
        // Only marks the next refresh as lazy and triggers it. If the view does not exist yet, the
        // flag stays set until a later refresh consumes it.
        lazyLoadPending = true
        view?.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            ?.apply { autoRefresh() }
    }

    override fun onResume() {
        super.onResume()
        // Registers this tab with MainActivity on each resume; hosts of any other type skip this.
        if (activity is MainActivity) {
            (activity as MainActivity).setCallback(this)
        }
    }

    override fun getPath(): String {
        // The channel id is formatted into the screen path, so each channel reports its own
        // screen.
        return String.format(FA.SCREEN.HomeChannelWithId.value, "$channelId")
    }


    /**
     * hashtag点击
     */
    fun onHashtagClick(data: CardItemData?, tagName: String) {
        // With a null card, the post id is passed as null and the reserved JSON contains the text
        // null for RD, as String.format writes it. The tag name is written as given.
        OracleAnalytics.getInstance().addLog(LogObject
                .newBuilder().location(SC.LOCATION.R_COMMUNITY)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, data?.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data?.recommendID, tagName))
                .build(), true)

        // The second event carries the whole card serialized to JSON as its status parameter.
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS,
                        JsonUtils.toJson(data))
                .post()
    }

    /**
     * 喜欢事件
     *
     * @param data
     * @param callback
     */
    internal fun onLikeListener(data: CardItemData, callback: (Boolean, Int) -> Unit) {
        // A missing metadata object or liked flag counts as not liked. The callback runs only
        // through onSuccess, so a failed toggle never calls it.
        val liked = data.metadata?.liked ?: false
        operationActionViewModel.toggleLikeStatus(
            itemData = data,
            isLiked = liked,
            onSuccess = { isLiked: Boolean, likeCount: Int ->
                callback(isLiked, likeCount)
            }
        )
    }

    /**
     * Obtained lazily from the same provider as reportViewModel, on first use in onLikeListener.
     */
    private val operationActionViewModel: OperationActionViewModel by lazy {
        vmProvider.get(OperationActionViewModel::class.java)
    }
}
