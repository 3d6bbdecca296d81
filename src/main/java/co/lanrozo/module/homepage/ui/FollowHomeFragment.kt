package co.lanrozo.module.homepage.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.popup.FeedbackPopup
import co.rendavo.android.analytics.FA
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.homepage.follow.ui.viewmodel.FollowViewModel
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import storage.AppSession

/**
 * The "Follow" tab of the community (channel tab type "follow"): the posts of the people the user
 * follows, refreshed by pulling down and paged by pulling up; a failed first load shows a retry
 * row.
 */
class FollowHomeFragment : BaseAnalyticsDialog() {

    @Inject
    lateinit var appSession: AppSession

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private val from = SC.LOCATION.R_FOLLOW.value

    private val adapter = MultiTypeAdapter()

    private val retryItem = RetryItem()

    private val followViewModel: FollowViewModel by lazy { vmProvider[FollowViewModel::class.java] }

    private val postReportViewModel: PostReportViewModel by lazy { vmProvider[PostReportViewModel::class.java] }

    private val operationActionViewModel: OperationActionViewModel by lazy {
        vmProvider[OperationActionViewModel::class.java]
    }

    private var refreshLayout: SmartRefreshLayout? = null

    fun getFollowViewModelOf(): FollowViewModel = followViewModel

    fun getPostReportViewModelOf(): PostReportViewModel = postReportViewModel

    fun getAdapterOf(): MultiTypeAdapter = adapter

    override fun getPath(): String = FA.SCREEN.MainPage.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.fragment_follow_home

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val onActionClickListener = { data: Any, anchorView: View ->
            FeedbackPopup(requireContext(), anchorView, data, FollowHomeFragmentInitViewOnActionClickListenerClosure1x1(this)).show()
        }
        val onItemClickListener = { _: IHomePageEntity -> }
        adapter.register(RetryItem::class.java, RetryBinder { followViewModel.retry() })
        adapter.register(
            HomeImageEntity::class.java, HomeImageBinder(
                from, false,
                onMoreClick = onActionClickListener,
                onItemClick = onItemClickListener,
                onCardAction = FollowHomeFragmentInitViewClosure1x1(this),
                onTagClick = FollowHomeFragmentInitViewClosure1x2
            )
        )
        adapter.register(
            HomeVideoEntity::class.java, HomeVideoBinder(
                from, false,
                moreClickCallback = onActionClickListener,
                detailCallback = onItemClickListener,
                tagClickCallback = FollowHomeFragmentInitViewClosure1x3(this)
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
                cardTagCallback = FollowHomeFragmentInitViewClosure1x4(this)
            )
        )
        adapter.register(
            HomeQuestionEntity::class.java, HomeQuestionBinder(
                from, false,
                moreClickCallback = { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
                onEntityClick = onItemClickListener,
                onTopicClick = FollowHomeFragmentInitViewClosure1x5(this)
            )
        )
        adapter.items = followViewModel.postLogDataWrapper.itemList

        view.findViewById<RecyclerView>(R.id.rvContent).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FollowHomeFragment.adapter
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setOnRefreshListener { followViewModel.refresh() }
            setOnLoadMoreListener { followViewModel.loadMore() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        followViewModel.loadData()
    }

    override fun registerObserver() {
        followViewModel.uiStatus.observe(this) { resource ->
            resource ?: return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    val wrapper = followViewModel.postLogDataWrapper
                    val response = resource.data
                    val items = response?.buildHomeDataList(response.cardList, followViewModel.accountRepo.getUserId2()) ?: emptyList()
                    val refreshType = followViewModel.refreshType.value
                    // A first page replaces the list; a further page is added to its end.
                    if (followViewModel.offset == 0L) wrapper.clear()
                    wrapper.remove(retryItem)
                    wrapper.addRecommendList(items, refreshType, (followViewModel.offset / followViewModel.limit).toInt(), tabType = SC.TABTYPE_VAULE.TABTYPE_FOLLOW.value)
                    adapter.items = wrapper.itemList
                    adapter.notifyDataSetChanged()
                    refreshLayout?.setEnableLoadMore(response?.hasMore ?: true)
                }
                Status.FAILED -> {
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    val wrapper = followViewModel.postLogDataWrapper
                    if (wrapper.isEmpty()) {
                        wrapper.addNativeData(retryItem)
                        adapter.items = wrapper.itemList
                        adapter.notifyDataSetChanged()
                    } else {
                        ToastUtils2.showNetworkError()
                    }
                }
                else -> Unit
            }
        }
        followViewModel.likeChangeAction.observe(this) { adapter.notifyDataSetChanged() }
    }

    /** Likes or unlikes a post, keeping the card's like state and count in step. */
    fun onLikeListener(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        val liked = itemData.metadata?.liked ?: false
        operationActionViewModel.toggleLikeStatus(
            itemData, liked, FollowHomeFragmentOnLikeListenerClosure(itemData, callback)::invoke
        )
    }

    /** A hashtag tapped on a card of the feed, logged like the image cards' hashtags. */
    fun hashTagClickListener(itemData: CardItemData?, tag: String) {
        val entity = followViewModel.postLogDataWrapper.itemList
            .firstOrNull { it is IHomePageEntity && it.cardItem == itemData } as? IHomePageEntity ?: return
        FollowHomeFragmentInitViewClosure1x2(entity, tag)
    }
}
