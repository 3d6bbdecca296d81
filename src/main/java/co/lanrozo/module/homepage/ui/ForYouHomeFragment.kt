package co.lanrozo.module.homepage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.compass.CompassManager
import app.databinding.FragmentForYouBinding
import app.ui.popup.FeedbackPopup
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.LocationUpdateManager
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.PlaceholderBinder
import co.lanrozo.module.homepage.ui.itemBinders.PrayerCompassBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.viewmodel.ForYouViewModel
import co.lanrozo.module.homepage.viewmodel.MainViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import storage.AppSession

/**
 * The "For you" tab of the community (channel tab type "foru"): the recommended posts (images,
 * videos, articles, questions and answers), refreshed by pulling down and paged by pulling up.
 * The first load shows the cached page (or the bundled default posts) while the server answers;
 * a failed load with nothing listed shows a retry row.
 */
class ForYouHomeFragment : BaseAnalyticsDialog() {

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var compassOrientationDelegate: CompassManager

    @Inject
    lateinit var locationUpdateManager: LocationUpdateManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    private var binding: FragmentForYouBinding? = null

    private lateinit var compassBinder: PrayerCompassBinder

    private val from = SC.LOCATION.R_HOME_PAGE.value

    /** The feed: its rows are the view model's list, so removing a row goes through the view model. */
    internal val adapter = FeedAdapter()

    internal val viewModel: ForYouViewModel by lazy { vmProvider[ForYouViewModel::class.java] }

    /** Sends the "not interested" feedback of a removed post. */
    internal val feedViewModel: PostReportViewModel by lazy { vmProvider[PostReportViewModel::class.java] }

    /** The main screen's view model, which switches its bottom tabs. */
    internal val homeViewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)[MainViewModel::class.java]
    }

    /** The content page's view model, whose "back to top" button scrolls this feed up. */
    private val newHomePageViewModel: NewHomePageViewModel by lazy {
        ViewModelProviders.of(requireParentFragment(), vmFactory)[NewHomePageViewModel::class.java]
    }

    private val operationActionViewModel: OperationActionViewModel by lazy {
        vmProvider[OperationActionViewModel::class.java]
    }

    override fun getPath(): String = FA.SCREEN.MainPage.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.fragment_for_you

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentForYouBinding.bind(view).also { binding = it }
        val onActionClickListener = { data: Any, anchorView: View ->
            FeedbackPopup(requireContext(), anchorView, data, ForYouHomeFragmentInitViewOnActionClickListenerClosure1x1(this)).show()
        }
        val onItemClickListener = { _: co.lanrozo.module.homepage.repo.entity.IHomePageEntity -> }
        // The prayer card at the top of the feed: next prayer, reminder and qibla.
        compassBinder = PrayerCompassBinder(
            onRemindChange = { homeViewModel.tabControllerLiveData.postValue("prayer_times") },
            onRepairClickListener = { ActivityNavigator.openQibla(requireContext()) },
            initialValue = 0,
            onTvTitleInitFinished = { compassBinder.updateLocation(prayerTimeManager.getLocationInfo()) },
            selectLocationListener = { startActivity(Intent(requireContext(), LocationActivity::class.java)) }
        )
        adapter.register(PlaceholderBinder::class.java, compassBinder)
        adapter.register(RetryItem::class.java, RetryBinder { viewModel.getForYouData(false, false) })
        adapter.register(
            HomeImageEntity::class.java, HomeImageBinder(
                from, false,
                onMoreClick = onActionClickListener,
                onItemClick = onItemClickListener,
                onCardAction = ForYouHomeFragmentInitViewClosure5x2(this),
                onTagClick = ForYouHomeFragmentInitViewClosure5x3
            )
        )
        adapter.register(
            HomeVideoEntity::class.java, HomeVideoBinder(
                from, false,
                moreClickCallback = onActionClickListener,
                detailCallback = onItemClickListener,
                tagClickCallback = ForYouHomeFragmentInitViewClosure5x4(this)
            )
        )
        adapter.register(
            HomeArticleEntity::class.java, HomeArticleBinder(
                from, false,
                onMoreClick = onActionClickListener,
                onEntityAction = onItemClickListener
            )
        )
        adapter.register(
            HomeAnswerEntity::class.java, HomeAnswerBinder(
                from, false,
                viewClickListener = onActionClickListener,
                entityCallback = onItemClickListener,
                cardTagCallback = ForYouHomeFragmentInitViewClosure5x6(this)
            )
        )
        adapter.register(
            HomeQuestionEntity::class.java, HomeQuestionBinder(
                from, false,
                moreClickCallback = { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
                onEntityClick = onItemClickListener,
                onTopicClick = ForYouHomeFragmentInitViewClosure5x6(this)
            )
        )
        adapter.items = viewModel.postLogDataWrapper.itemList

        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = adapter
        binding.srlRefresh.setOnRefreshListener { viewModel.getForYouData(false, true) }
        binding.srlRefresh.setOnLoadMoreListener { viewModel.getForYouData(true, false) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getForYouData(false, false)
    }

    override fun registerObserver() {
        viewModel.foryouListLiveData.observe(this) {
            binding?.srlRefresh?.finishRefresh()
            binding?.srlRefresh?.finishLoadMore()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.loadErrorLiveData.observe(this) { loadMore ->
            binding?.srlRefresh?.finishRefresh()
            binding?.srlRefresh?.finishLoadMore()
            adapter.items = viewModel.postLogDataWrapper.itemList
            adapter.notifyDataSetChanged()
            if (loadMore) ToastUtils2.showNetworkError()
        }
        viewModel.itemRemovedLiveData.observe(this) { adapter.notifyItemRemoved(it) }
        viewModel.itemChangedLiveData.observe(this) { adapter.notifyDataSetChanged() }
        newHomePageViewModel.isBackTopLiveData.observe(this) {
            // Only a true value scrolls to the top.
            if (it) binding?.rvContent?.scrollToPosition(0)
        }
    }

    override fun refreshByHomeClick() {
        binding?.rvContent?.scrollToPosition(0)
        binding?.srlRefresh?.let { ForYouHomeFragmentInitViewClosure5x1(it).invoke() }
    }

    /** Likes or unlikes a post, keeping the card's like state and count in step. */
    fun onLikeListener(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        val liked = itemData.metadata?.liked ?: false
        operationActionViewModel.toggleLikeStatus(
            itemData, liked, ForYouHomeFragmentOnLikeListenerClosure(itemData, callback)::invoke
        )
    }

    /** A hashtag tapped on a card of the feed, logged to both analytics backends. */
    fun hashTagClickListener(itemData: CardItemData?, tag: String) {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_HOME_PAGE)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, itemData?.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", itemData?.recommendID, tag))
                .build(), true
        )
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.MainPage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JumpToHashTag.value)
            .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(itemData)).post()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The feed's adapter; a row is removed from the view model's list, which tells the adapter. */
    inner class FeedAdapter : MultiTypeAdapter() {
        fun removeItem(item: Any) {
            viewModel.removeItem(item)
        }
    }
}
