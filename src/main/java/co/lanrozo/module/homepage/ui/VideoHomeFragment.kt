/*
 * Shows the video channel of the home feed as a multi-type RecyclerView list fed by
 * VideoViewModel. A pull-to-refresh, a load-more or the retry item asks the view model for data,
 * and LiveData observers then write the result into the adapter and stop the matching refresh
 * indicator. Card actions open details, share, follow, or open the comments dialog. PostLogManager
 * records impressions and clicks against the list's layout manager. onShow and onDismiss log the
 * channel's enter and exit events together with the time spent.
 */
package co.lanrozo.module.homepage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.HomeVideoBinding
import app.extensions.showDialog
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import co.lanrozo.module.content.fragment.HomeContentFragment
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageStreamBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.ui.itemBinders.VideoListBinder
import co.lanrozo.module.homepage.ui.view.FABRecycleView
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.module.homepage.viewmodel.VideoViewModel
import co.lanrozo.module.main.ui.MainActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class VideoHomeFragment : BaseAnalyticsDialog(), OnRefreshLoadMoreListener,
    VideoListBinder.ItemActionListener {
    override fun getPath(): String =
        FA.SCREEN.HomeChannelVideo.value

    private var _binding: HomeVideoBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val adapter = MultiTypeAdapter()
    /**
     * Set in initView, so the click handler and the show-log observer that use it must not run
     * before initView.
     */
    private lateinit var postLogManager: PostLogManager

    override fun onVideoClicked(item: CardItemData) {
        // The position is taken from the adapter's current items, so a card that is no longer in
        // the list gives -1.
        postLogManager.logClickEvent(adapter.items.indexOf(item))
        AppsFlyerEventHelper.logHomeFeedContentClick()
        ActivityNavigator.openCardDetail(
            requireContext(),
            item,
            item.cardId,
            item.cardType,
            -1,
            item.recommendID,
            channelTag,
            ""
        )
    }

    override fun onShareClicked(item: CardItemData) {
        CardViewModel.create(item, "")
        ShareUtils.shareText(
            requireActivity(),
            requireActivity().getString(com.sylalor.android.R.string.share_text, item.title, item.shareUrl)
        )
    }

    override fun onFollowAnimated(item: CardItemData) {
        followActionViewModel.follow(item.author)
    }

    /**
     * Opens the comments dialog for this card, keyed by card type and id, through the child
     * fragment manager.
     */
    override fun onAddCommentClicked(item: CardItemData) {
        val cardType = item.cardType
        val cardId = item.cardId
        val newInstance = CommentsListDialogFragmentV3.newInstance(cardType, cardId)
        newInstance.showDialog(childFragmentManager, "CommentsListDialogFragment")
    }

    override fun onViewMoreClicked(item: CardItemData) {
        val cardType = item.cardType
        val cardId = item.cardId
        val newInstance = CommentsListDialogFragmentV3.newInstance(cardType, cardId)
        newInstance.showDialog(childFragmentManager, "CommentsListDialogFragment")
    }

    private val videoViewModel by lazy {
        vmProvider.get(VideoViewModel::class.java)
    }

    private val followActionViewModel by lazy {
        vmProvider.get(FollowActionViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment rather than to this one, so the back-to-top flag observed in
     * registerObserver comes from the parent's instance; requireParentFragment throws if there is
     * no parent.
     */
    private val newHomePageViewModel by lazy {
        ViewModelProviders.of(
            requireParentFragment(),
            vmFactory
        ).get(NewHomePageViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
    }

    /**
     * Built when the fragment is created, as the community location value and the video tab value
     * joined by a hyphen. Binders and card detail navigation use it as the channel tag.
     */
    private val channelTag = SC.LOCATION.R_COMMUNITY.value + "-" + SC.TABTYPE_VAULE.TABTYPE_VIDEO.value

    /**
     * No layout resource is given, because the view comes from the binding inflated in
     * onCreateView.
     */
    override fun layoutResourceID(bundle: Bundle?) = -1

    override fun initView(view: View, bundle: Bundle?) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // Stops the list from scrolling to reveal new items after a load-more finishes.
        binding.refreshLayout.setEnableScrollContentWhenLoaded(false)
        adapter.apply {
            // The retry row reloads with the same argument as the first lazy load.
            register(RetryItem::class.java, RetryBinder { videoViewModel.refresh(true) })
            // A hashtag click logs the post id with a JSON reserved field; for example,
            // recommendID "r1" and hashtag "news" give {"RD":"r1" ,"HT":"news"}.
            register(
                CardItemData::class.java,
                VideoListBinder(channelTag, this@VideoHomeFragment) { item, ht ->
                    OracleAnalytics.getInstance().addLog(
                        LogObject.newBuilder().location(SC.LOCATION.R_COMMUNITY)
                            .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                            .target(SC.TARGET_TYPE.R_POST_ID, item.id)
                            .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", item.recommendID, ht))
                            .build(),
                        true
                    )
                })
            register(HomeImageEntity::class.java, HomeImageStreamBinder(channelTag))
            register(
                HomeArticleEntity::class.java,
                HomeArticleBinder(channelTag, false)
            )
            register(
                HomeAnswerEntity::class.java,
                HomeAnswerBinder(
                    channelTag,
                    true
                ).apply { showSecondary = false }
            )

            register(
                HomeQuestionEntity::class.java,
                HomeQuestionBinder(channelTag, false)
            )
        }

        binding.videoList.adapter = adapter
        binding.videoList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        // With change animations off, the notifyItemChanged calls from itemChangedLiveData redraw
        // rows in place without a crossfade.
        binding.videoList.itemAnimator.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Must come after the layout manager is set at 198, because PostLogManager wraps whatever
        // layoutManager holds at this moment.
        postLogManager = PostLogManager(
            SC.LOCATION.R_COMMUNITY.toString(),
            PostLogManager.LayoutManager(binding.videoList.layoutManager)
        )

        // The snapshots live in the view model, which outlives this view, so tracked card state
        // carries over when the view is recreated.
        postLogManager.updateAllCardSnapShoot(videoViewModel.postLogDataWrapper.cardSnapshoots)

        binding.videoList.addOnScrollListener(postLogManager.getOnScrollListener())
        // Entering the two-level header lets a HomeContentFragment parent update its back-to-top
        // button; other parents are ignored.
        binding.twoLevelHeader.setOnTwoLevelListener { refreshLayout ->
            val parent = parentFragment
            if (parent is HomeContentFragment) {
                parent.updateBackTopFab()
            }
            true
        }

        binding.videoList.setCallback(object : FABRecycleView.ScrollCompleteCallback {
            override fun onScrollComplete() {
                val parent = parentFragment
                if (parent is HomeContentFragment) {
                    parent.hideBackTop()
                }
            }
        })
    }

    /**
     * The first load passes true and a pull-to-refresh passes false.
     */
    override fun onLazyLoad() {
        videoViewModel.refresh(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        videoViewModel.refresh(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        videoViewModel.loadMore()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here so that it holds no
        // destroyed views.
        _binding = null
    }

    /**
     * Jumps to the top first so that the refresh header is in view when the refresh starts.
     */
    override fun refreshByHomeClick() {
        binding.videoList.scrollToPosition(0)
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Refresh and load-more each deliver the whole list and replace the adapter items, and each
     * stops only its own indicator. An error stops both, since either one may be pending.
     */
    override fun registerObserver() {
        videoViewModel.refreshLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        videoViewModel.loadMoreLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        videoViewModel.itemErrorLiveData.observe(this, Observer {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            ToastUtils2.showErrorToast()
        })
        videoViewModel.itemRetryLiveData.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        videoViewModel.itemChangedLiveData.observe(this) {
            // Only the listed indices are redrawn, so the rest of the list keeps its state.
            it.forEach { index -> adapter.notifyItemChanged(index) }
        }
        videoViewModel.postLogShowLiveData.observe(this) {
            postLogManager.logShowEvent(it)
        }

        newHomePageViewModel.isBackTopLiveData.observe(this) {
            // Only a true value scrolls the list; a false value does nothing.
            if (it) {
                binding.videoList.scrollToPosition(0)
            }
        }
    }

    override fun onShow() {
        // The stored start time gives the duration in onDismiss; shown at 1000 ms and dismissed at
        // 4500 ms, D is logged as "3500".
        startTs = System.currentTimeMillis()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_COMMUNITY)
                .behaviour(SC.BEHAVIOUR.HOMEPAGE_ENTER)
                .reserved(String.format("{\"CH\":\"%s\"}", SC.TABTYPE_VAULE.TABTYPE_VIDEO.value))
                .build(), false
        )
        super.onShow()
    }

    override fun onDismiss() {
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder()
                .location(SC.LOCATION.R_COMMUNITY)
                .behaviour(SC.BEHAVIOUR.HOMEPAGE_EXIT)
                .reserved(String.format("{\"CH\":\"%s\",\"D\":\"%s\"}", SC.TABTYPE_VAULE.TABTYPE_VIDEO.value, (System.currentTimeMillis() - startTs).toString()))
                .build(), false)
        super.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        val mainActivity = activity
        // Re-registers on every resume; when another activity hosts the fragment, nothing is
        // registered.
        if (mainActivity is MainActivity) {
            mainActivity.setCurrentChannelFragment(this)
        }
    }
}
