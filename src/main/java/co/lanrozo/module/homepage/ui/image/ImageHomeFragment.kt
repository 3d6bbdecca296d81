/*
 * Shows the image channel of the community home feed as a staggered grid of mixed cards, with
 * pull-to-refresh and load-more. initView registers one binder per entity type on a
 * MultiTypeAdapter and wires the refresh layout, the scroll listeners and PostLogManager.
 * registerObserver then feeds ImageHomeViewModel results into the adapter. Refresh, load-more and
 * retry all call vm.getCardItemList, whose results come back through refreshDataLiveData or
 * dataErrorLiveData, and each of those first stops the spinners. onShow logs entry and onDismiss
 * logs exit, with startTs carrying the entry time so the exit log can compute the stay. The
 * binding exists only between onCreateView and onDestroyView, and getBinding fails outside that
 * window.
 */
package co.lanrozo.module.homepage.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ImageHomeBinding
import co.lanrozo.module.upload.logDebug
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.PostLogManager
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.content.fragment.HomeContentFragment
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageStreamBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.VideoListBinder
import co.lanrozo.module.homepage.ui.view.FABRecycleView
import co.lanrozo.module.homepage.viewmodel.DataWrapper
import co.lanrozo.module.homepage.viewmodel.ImageHomeViewModel
import co.lanrozo.module.homepage.viewmodel.NewHomePageViewModel
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.main.ui.MainActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.ui.popup.FeedbackPopup

class ImageHomeFragment : BaseAnalyticsDialog(), OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * tree after it is destroyed.
     */
    private var binding: ImageHomeBinding? = null

    /**
     * Created with the fragment, so it outlives the view; its items list is replaced as a whole on
     * each refresh result.
     */
    private val adapter = MultiTypeAdapter()
    private lateinit var postLogManager: PostLogManager
    /**
     * Set only by onLazyLoad and cleared by the next onRefresh, so only the refresh started by
     * lazy loading passes true.
     */
    private var autoRefreshPending: Boolean = false
    /**
     * Location value and image tab value joined by a dash; the image binder builds the same key
     * inline.
     */
    private val channelKey = SC.LOCATION.R_COMMUNITY.value + '-' + SC.TABTYPE_VAULE.TABTYPE_IMAGE.value

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this is first read while
     * the fragment has no parent.
     */
    private val newHomePageViewModel by lazy {
        ViewModelProviders.of(requireParentFragment(), vmFactory).get(NewHomePageViewModel::class.java)
    }
    private val vm by lazy {
        ViewModelProviders.of(this, vmFactory).get(ImageHomeViewModel::class.java)
    }
    private val operationActionViewModel by lazy {
        vmProvider.get(OperationActionViewModel::class.java)
    }

    /**
     * The block runs with the binding as receiver, so it fails the same way as getBinding when the
     * view is gone.
     */
    private inline fun bindingCall(crossinline block: ImageHomeBinding.() -> Unit) {
        getBinding().block()
    }

    /**
     * The view is inflated through ImageHomeBinding in onCreateView instead of a layout ID.
     */
    override fun layoutResourceID(bundle: Bundle?): Int = -1

    override fun initView(view: View, bundle: Bundle?) {

        bindingCall {
            refreshLayout.setOnRefreshLoadMoreListener(this@ImageHomeFragment)
            refreshLayout.setEnableScrollContentWhenLoaded(false)

            adapter.register(HomeImageEntity::class.java, HomeImageStreamBinder(SC.LOCATION.R_COMMUNITY.value + "-" + SC.TABTYPE_VAULE.TABTYPE_IMAGE.value, this@ImageHomeFragment::onLikeListener).apply {
                // The popup's reply s goes to vm.report, and in its callback the card is removed
                // only if an item with the same id is still in the adapter, since a refresh may
                // already have dropped it.
                setViewClickListener { v, model ->
                    FeedbackPopup(requireContext(), v, model) { _, s ->
                        vm.report(model.id, s) {
                            val idx = adapter.items.indexOfFirst { obj -> obj is IHomePageEntity && obj.id == model.id }
                            if (idx > -1) {
                                vm.removeItem(model)
                            }
                        }
                    }.show()
                }
                setItemClickListener {
                    // indexOf gives -1 when the clicked item is no longer in the list.
                    postLogManager.logClickEvent(adapter.items.indexOf(it))
                    AppsFlyerEventHelper.logHomeFeedContentClick()
                }
            })

            adapter.register(CardItemData::class.java, VideoListBinder(channelKey))
            adapter.register(HomeArticleEntity::class.java, HomeArticleBinder(channelKey, false))
            adapter.register(HomeAnswerEntity::class.java, HomeAnswerBinder(channelKey, true).apply { showSecondary = false })
            adapter.register(HomeQuestionEntity::class.java, HomeQuestionBinder(channelKey, false))

            recyclerView.adapter = adapter
            // Zero move duration makes cards jump straight to new positions instead of sliding.
            recyclerView.itemAnimator?.moveDuration = 0
            (recyclerView.layoutManager as StaggeredGridLayoutManager).gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (getBinding().recyclerView.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
                }
            })

            stateView.setOnRetryClickListener {
                loadFirstPage()
            }

            // The manager needs the layout manager already set on recyclerView, so this runs after
            // the adapter and span setup.
            postLogManager = PostLogManager(SC.LOCATION.R_COMMUNITY.toString(), PostLogManager.LayoutManager(recyclerView.layoutManager))
            // Seeds the manager with vm.postLogAllList, which lives in the view model and so
            // outlives this view.
            postLogManager.updateAllCardSnapShoot(vm.postLogAllList)
            recyclerView.addOnScrollListener(postLogManager.getOnScrollListener())

            twoLevelHeader.setOnTwoLevelListener {
                onTwoLevelEntered(it)
            }
            // When a scroll completes, the parent's back-to-top button is hidden, but only if the
            // parent is a HomeContentFragment.
            recyclerView.setCallback(object : FABRecycleView.ScrollCompleteCallback {
                override fun onScrollComplete() {
                    val parent = parentFragment
                    if (parent is HomeContentFragment) {
                        parent.hideBackTop()
                    }
                }
            })
        }
    }


    /**
     * Returns true in both branches; only a HomeContentFragment parent gets its back-to-top button
     * updated.
     */
    private fun onTwoLevelEntered(refreshLayout: RefreshLayout): Boolean {
        val parent = parentFragment
        return if (parent is HomeContentFragment) {
            parent.updateBackTopFab()
            true
        } else {
            true
        }

    }

    override fun initData(bundle: Bundle?) {}

    override fun onShow() {
        // Read back in onDismiss to compute how long the tab was shown.
        startTs = System.currentTimeMillis()
        OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder()
                        .location(SC.LOCATION.R_COMMUNITY)
                        .behaviour(SC.BEHAVIOUR.HOMEPAGE_ENTER)
                        .reserved(String.format("{\"CH\":\"%s\"}",
                                SC.TABTYPE_VAULE.TABTYPE_IMAGE.value
                        ))
                        .build(), false)

        super.onShow()
    }

    override fun registerObserver() {
        vm.cardItemRemovedLiveData.observe(this, Observer { start ->
            logDebug("cardItemRemovedLiveData.observe")
            // start is used as the adapter position of the removed card.
            adapter.notifyItemRemoved(start)

        })
        vm.itemChangedLiveData.observe(this, Observer {
            adapter.notifyDataSetChanged()
        })

        vm.refreshDataLiveData.observe(this, Observer<DataWrapper?> { homePageDataWrapper ->
            logDebug("refreshDataLiveData.observe")

            finishRefreshing()
            // A null payload only stops the spinners and leaves the list and state view unchanged.
            homePageDataWrapper ?: return@Observer
            getBinding().stateView.showContent()
            adapter.items = homePageDataWrapper.homePageEntities
            if (homePageDataWrapper.isLoadMore) {
                // Only the appended tail is announced, which assumes the first oldSize entries did
                // not change. For example, oldSize 20 with 30 entities inserts 10 items at
                // positions 20 to 29.
                adapter.notifyItemRangeInserted(homePageDataWrapper.oldSize, homePageDataWrapper.homePageEntities.size - homePageDataWrapper.oldSize)
            } else {
                adapter.notifyDataSetChanged()
            }

        })
        vm.dataErrorLiveData.observe(this, Observer<Int?> { code ->
            finishRefreshing()
            // Code 0 switches to the full error view, whose retry calls loadFirstPage. Any other
            // code keeps the current content and shows a toast.
            when (code) {
                0 -> {
                    getBinding().stateView.showError()
                }
                else -> {
                    ToastUtils2.showErrorToast()
                    getBinding().stateView.showContent()
                }
            }
        })

        vm.postLogIncrementLiveData.observe(this, Observer<List<CardSnapshoot>> { postLogManager.logShowEvent(it) })
        newHomePageViewModel.isBackTopLiveData.observe(this, Observer { backTop ->
            if (backTop) {
                getBinding().recyclerView.scrollToPosition(0)
            }
        })
    }

    override fun getPath(): String {
        return FA.SCREEN.HomeChannelImage.value
    }

    /**
     * Both are finished because the same result handlers serve refresh and load-more, and either
     * may be running.
     */
    private fun finishRefreshing() {
        getBinding().refreshLayout.finishRefresh()
        getBinding().refreshLayout.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // the flag tells the view model whether this refresh came from the lazy load
        vm.getCardItemList(false, autoRefreshPending)
        // Cleared after the call so later manual pulls pass false.
        autoRefreshPending = false
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getCardItemList(true, false)
    }

    /**
     * Scrolls to the top first so the header is in view when autoRefresh triggers onRefresh.
     */
    override fun refreshByHomeClick() {
        bindingCall {
            recyclerView.scrollToPosition(0)
            refreshLayout.autoRefresh()
        }
    }

    private fun loadFirstPage() {
        vm.getCardItemList(false, false)
    }

    /**
     * Sends the current liked state, false when metadata is missing, to toggleLikeStatus. Its
     * callback writes the new state and count onto the card before calling the binder's callback.
     * The click event is posted right away, without waiting for the toggle.
     */
    fun onLikeListener(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        val isLike = itemData.metadata?.liked ?: false
        operationActionViewModel.toggleLikeStatus(itemData, isLike) { liked, likeCount ->
            itemData.metadata?.liked = liked
            itemData.likeCount = likeCount
            callback.invoke(liked, likeCount)

        }
        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.LIKE.value)
                .post()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Set before autoRefresh so the onRefresh it triggers sees true.
        autoRefreshPending = true
        bindingCall {
            refreshLayout.autoRefresh()
        }
    }

    override fun onDismiss() {

        // D is now minus startTs; for example, entering at 1000 ms and leaving at 4500 ms logs
        // "3500".
        OracleAnalytics.getInstance()
                .addLog(LogObject.newBuilder()
                        .location(SC.LOCATION.R_COMMUNITY)
                        .behaviour(SC.BEHAVIOUR.HOMEPAGE_EXIT)
                        .reserved(String.format("{\"CH\":\"%s\",\"D\":\"%s\"}",
                                SC.TABTYPE_VAULE.TABTYPE_IMAGE.value,
                                (System.currentTimeMillis() - startTs).toString()
                        ))
                        .build(), false)

        super.onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ImageHomeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    private fun getBinding(): ImageHomeBinding {
        return binding!!
    }


    /**
     * Registers this fragment as MainActivity's current fragment on every resume, but only when
     * MainActivity hosts it.
     */
    override fun onResume() {
        super.onResume()
        logDebug("ImageHomeFragment --> onResume")

        val act = activity
        if (act is MainActivity) {
            act.setCurrentFragment(this)
        }
    }

}
