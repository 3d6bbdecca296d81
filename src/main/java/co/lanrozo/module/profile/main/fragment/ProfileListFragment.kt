/*
 * Shows one user's profile feed as a list whose row types are mixed, and lets the viewer act on
 * each post: report it as a guest, delete it as the owner, like it, or tap a hashtag. The view
 * models load the feed and publish it through LiveData. The observers in registerObserver push
 * each result into a MultiTypeAdapter, which sits inside a LoadmoreWrapper. The wrapper's
 * load-more callback asks the view model for more items. The user id and list type come from the
 * arguments bundle built by create. The whole screen keeps checking whether the viewer is a guest,
 * and that check is always made against the current userId.
 */
package co.lanrozo.module.profile.main.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.event.Forum.PostCreatedEvent
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.widget.BaseQuickAdapter.base.wrapper.LoadmoreWrapper
import co.rendavo.android.widget.ConfirmDialog
import co.lanrozo.module.homepage.repo.entity.HomeAnswerEntity
import co.lanrozo.module.homepage.repo.entity.HomeArticleEntity
import co.lanrozo.module.homepage.repo.entity.HomeCommentEntity
import co.lanrozo.module.homepage.repo.entity.HomeImageEntity
import co.lanrozo.module.homepage.repo.entity.HomeQuestionEntity
import co.lanrozo.module.homepage.repo.entity.HomeVideoEntity
import co.lanrozo.module.homepage.repo.entity.IHomePageEntity
import co.lanrozo.module.homepage.ui.itemBinders.HomeAnswerBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeArticleBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeCommentBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeImageBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeQuestionBinder
import co.lanrozo.module.homepage.ui.itemBinders.HomeVideoBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.viewmodel.OperationActionViewModel
import co.lanrozo.module.homepage.viewmodel.PostReportViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileListViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.module.profile.main.viewmodel.UserStateChange
import co.lanrozo.module.profile.repo.UserRepo
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.ProfileListBinding
import profile.tabs.ProfileMoreDialog as MoreActionDialog
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers itself on the default EventBus at construction and unregisters in onDestroy, so it can
 * receive post-created events even before its view exists.
 */
class ProfileListFragment :BaseFragment() {
    lateinit var userRepo: UserRepo

    private var _binding: ProfileListBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding: ProfileListBinding get() = _binding!!

    private val profileMainViewModel by lazy { ViewModelProviders.of(requireActivity(), vmFactory).get(ProfileMainViewModel::class.java) }
    private val reportViewModel by lazy { vmProvider.get(PostReportViewModel::class.java) }
    private val listViewModel by lazy { vmProvider.get(ProfileListViewModel::class.java) }
    /**
     * Falls back to 0 when the bundle is missing or has no "TYPE" key; a value of 2 selects the
     * empty-articles message in the feed observer.
     */
    private val type by lazy { arguments?.getInt("TYPE", 0) ?: 0 }

    private var userId: String = ""
    private var loadMoreWrapper: LoadmoreWrapper<*>? = null
    private val adapter= MultiTypeAdapter()
    private val operationActionViewModel by lazy { vmProvider.get(OperationActionViewModel::class.java) }

    /**
     * Recomputed on every read, so it follows any change to userId, such as a login or logout.
     */
    private val isGuest
        get() = profileMainViewModel.isGuest(userId)

    init {
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * Builds the bundle read later by initView ("USER_ID") and by the lazy type property
         * ("TYPE").
         */
        fun create(userId: String, type: Int): ProfileListFragment {
            return ProfileListFragment().apply {
                arguments = bundleOf(
                        "TYPE" to type,
                        "USER_ID" to userId
                )
            }
        }
    }


    /**
     * A null entity shows nothing. For a guest, the dialog's action only requests report reasons;
     * the reasons arrive later through reportReasonLiveData, which opens showReportDialog. For the
     * owner, the action asks to confirm deleting the card item.
     */
    private fun showMoreClick(iHomePageEntity: IHomePageEntity?) {
        iHomePageEntity?.let {
            MoreActionDialog(requireActivity(), isGuest) {
                if (isGuest) {
                    reportViewModel.getReportReason(iHomePageEntity)
                } else {
                    showDeleteConfirm(it.cardItem)
                }
            }.show()
        }

    }

    private fun showReportDialog(iHomePageEntity: IHomePageEntity, data: List<ReportReasonModel>) {
        // index of the chosen reason, updated by the single choice listener
        val reason = AtomicReference<Int?>(0)
        // Kept in the same order as data, so a selected index also points at the matching
        // ReportReasonModel.
        val reasons = mutableListOf<String>().apply {
            for (item in data) {
                this.add(item.mReason)
            }
        }

        MaterialDialog(requireActivity())
                .listItemsSingleChoice(null, reasons, null, -1, true, selection = ProfileListFragmentShowReportDialogClosure2(reason, data))
                .positiveButton(R.string.submit, null) {
                    // The AtomicReference starts at 0, so this submits index 0 unless the
                    // selection callback stored another value.
                    reportViewModel.submitReport(iHomePageEntity, reason.get() ?: 0)
                }
                .negativeButton(R.string.cancel, null, ProfileListFragmentShowReportDialogClosure4)
                .show()
    }

    /**
     * Sends two analytics records for the same click. The reserved field is hand-built JSON; for
     * example, recommendID "r1" with tag "cats" gives {"RD":"r1" ,"HT":"cats"}, and a null data
     * writes the text null in both places.
     */
    fun onHashTagClick(data: CardItemData?, tag_name: String) {
        val locationAnal = if (isGuest) SC.LOCATION.R_PROFILE_GUEST else SC.LOCATION.R_PROFILE_HOST
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(locationAnal)
                .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                .target(SC.TARGET_TYPE.R_POST_ID, data?.id)
                .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}", data?.recommendID, tag_name))
                .build(), true)

        val location = if (isGuest) FA.SCREEN.GuestProfile.value else FA.SCREEN.OwnerProfile.value
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, location)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
            .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(data))
            .post()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Must run before location is computed below, because isGuest depends on userId.
        userId = arguments?.getString("USER_ID", "") ?: ""

        // The loading state stays up until the first feed result reaches the observer in
        // registerObserver.
        binding.stateView.showLoading()
        loadMoreWrapper = LoadmoreWrapper<Any>(adapter)
        loadMoreWrapper?.setLoadingLayout(R.layout.load_more_loading_layout)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
        }

        val onActionClickListener: (data: Any, anchorView: View) -> Unit = { data, _ ->
            showMoreClick(data as? IHomePageEntity)
        }

        val onItemClickListener = ProfileListFragmentInitViewOnItemClickListenerClosure

        // Evaluated once here, so binders keep the guest or host location chosen at setup time.
        val location = if (isGuest) SC.LOCATION.R_PROFILE_GUEST.value else SC.LOCATION.R_PROFILE_HOST.value

        adapter.register(RetryItem::class.java, RetryBinder {
            // Retry rows do not reload the list directly; they post a null to the shared
            // activity-scoped view model.
            profileMainViewModel.autoRefreshLiveData.postValue(null)
        })

        // every binder is switched into its profile list mode after creation
        adapter.register(HomeImageEntity::class.java, HomeImageBinder(location,true, onActionClickListener, null,onItemClickListener, ProfileListFragmentInitViewClosure1x2(this),{ data: IHomePageEntity, tag_name: String ->
            val locationAnal = if (isGuest) SC.LOCATION.R_PROFILE_GUEST else SC.LOCATION.R_PROFILE_HOST
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                    .location(locationAnal)
                    .behaviour(SC.BEHAVIOUR.HASHTAG_CLICK)
                    .target(SC.TARGET_TYPE.R_POST_ID, data.id)
                    .reserved(String.format("{\"RD\":\"%s\" ,\"HT\":\"%s\"}",data.cardItem?.recommendID,tag_name))
                    .build(), true)

            val location = if(isGuest) FA.SCREEN.GuestProfile.value else FA.SCREEN.OwnerProfile.value
            EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, location)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.JumpToHashTag.value)
                .addParam(FA.EVENT_PARAM.STATUS, JsonUtils.toJson(data.cardItem))
                .post()

        },false).apply { setInProfile(true) })

        adapter.register(HomeVideoEntity::class.java, HomeVideoBinder(location,true, onActionClickListener, null,onItemClickListener, ProfileListFragmentInitViewClosure1x5(this),false).apply { setInProfile(true) })

        adapter.register(HomeArticleEntity::class.java, HomeArticleBinder(
                location,
                true,
                onActionClickListener,
                null,
                onItemClickListener,false).apply { setInProfile(true) })

        // Registered without setInProfile, unlike the image, video, article, answer and question
        // binders.
        adapter.register(HomeCommentEntity::class.java, HomeCommentBinder(
                location,
                onActionClickListener,
                null,
                onItemClickListener)
        )

        // Takes no item click listener, and its second flag is false where the other binders pass
        // true.
        adapter.register(HomeAnswerEntity::class.java, HomeAnswerBinder(
                location,
                false,
                onActionClickListener,
                null,
                null,ProfileListFragmentInitViewClosure1x8(this),false).apply { setInProfile(true) })

        adapter.register(HomeQuestionEntity::class.java, HomeQuestionBinder(
                location,
                true,
                { data: Any?, anchorView: View -> data?.let { onActionClickListener(it, anchorView) } },
                null,
                onItemClickListener, ProfileListFragmentInitViewClosure1x10(this),false).apply { setInProfile(true) })

        // The RecyclerView is bound to the wrapper, not to the adapter, so row change
        // notifications elsewhere go through loadMoreWrapper.
        binding.recyclerView.adapter = loadMoreWrapper

        // Load-more asks for the feed with the third argument set to true, while first loads and
        // reloads use false.
        loadMoreWrapper?.setOnLoadMoreListener { onRefresh() }
    }

    /**
     * The view is inflated through ProfileListBinding in onCreateView, not from a layout resource
     * id.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?)= -1

    override fun getPath() = ""

    /**
     * The first feed request waits for this lazy-load callback, not for initView.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun registerObserver() {
        // Replaces the whole item list on each emission, ends the wrapper's loading footer, and
        // sets whether more pages exist. An empty list shows the empty state; type 2 gets an
        // HTML-formatted message.
        listViewModel.feedLiveData.observe(this, Observer { feed ->
            adapter.items = feed.items
            adapter.notifyDataSetChanged()
            loadMoreWrapper?.loadComplete()
            loadMoreWrapper?.setHasMore(feed.hasMore)

            if (adapter.items.isEmpty()) {
                if (type == 2) {
                    binding.stateView.showEmpty(Html.fromHtml(ResourceUtils.getString(R.string.empty_articles)))
                } else {
                    binding.stateView.showEmpty()
                }
            } else {
                binding.stateView.showContent()
            }
        })

        profileMainViewModel.listRefreshLiveData.observe(this, Observer {
            // Skipped until the first load has happened, so the refresh does not run ahead of
            // onLazyLoad.
            if (!isFirstLoadData) {
                loadData()
            }
        })

        profileMainViewModel.onItemDeletedLiveData.observe(this, Observer {
            listViewModel.removeItem(it)
        })

        profileMainViewModel.profileLiveData.observe(this, Observer {
            // Only the owner's own list matching this user id takes the new avatar and name onto
            // its items.
            if (it != null && !isGuest && userId == it.user_id.toString()) {
                listViewModel.updateAuthor(it.avatar, it.user_name)
            }
        })

        profileMainViewModel.userStateChangeLiveData.observe(this, Observer {
            when (it) {
                UserStateChange.LoggedIn -> {
                    // On login, the id comes from the list view model, not from the arguments, and
                    // the feed is then reloaded for that id.
                    userId = listViewModel.getUserId()
                    loadData()
                }

                UserStateChange.LoggedOut -> {
                    // On logout, the id is cleared so isGuest and later loads use an empty id, and
                    // the list is emptied without a reload.
                    userId = ""
                    listViewModel.clearItems()
                }
            }
        })

        listViewModel.removedIndexLiveData.observe(this, Observer {
            // Removes a single row through the wrapper, so the remaining rows animate instead of
            // the whole list being rebound.
            loadMoreWrapper?.notifyItemRemoved(it)
        })

        listViewModel.refreshAction.observe(this, Observer {
            loadMoreWrapper?.notifyDataSetChanged()
        })

        // Second half of the guest report flow that showMoreClick starts; a null value opens no
        // dialog.
        reportViewModel.reportReasonLiveData.observe(this, Observer {
            it?.let {
                showReportDialog(it.first, it.second)
            }
        })

        listViewModel.likeChangeAction.observe(this, Observer {
            loadMoreWrapper?.notifyDataSetChanged()
        })

    }

    /**
     * Only the positive button acts. It passes the card item, which may be null, to the
     * activity-scoped view model; the negative button just closes the dialog.
     */
    private fun showDeleteConfirm(data: CardItemData?) {
        val builder = ConfirmDialog.ConfirmDialogBuilder
                .builder()
                .setMessage(ResourceUtils.getString(R.string.post_delete_comment_or_not))
                .setPositiveText(ResourceUtils.getString(R.string.delete))
                .setPositiveListener { _, _ ->
                    profileMainViewModel.deletePost(data)
                }
                .setNegativeListener { _, _ -> }
                .setNegativeText(ResourceUtils.getString(R.string.cancel))
                .build()

        val dialog = ConfirmDialog.create(activity, builder)
        dialog.show()
    }

    fun onRefresh() {
        listViewModel.loadFeed(userId, type, true)
    }

    private fun loadData() {
        listViewModel.loadFeed(userId, type, false)
    }

    /**
     * Guests ignore new posts; only the owner's list is reloaded, through the same first-page path
     * as loadData.
     */
    @Subscribe
    fun onPostCreate(postCreatedEvent: PostCreatedEvent) {
        // Before attachment or before initView sets the user id, the later first load fetches fresh data.
        if (!isAdded || userId.isEmpty()) return
        if (!isGuest) {
            listViewModel.loadFeed(userId, type, false)
        }
    }

    fun onLikeListener(itemData: CardItemData, callback: (Boolean, Int) -> Unit) {
        // A card without metadata or a liked flag counts as not liked, so the toggle starts from
        // false.
        val current = itemData.metadata?.liked?:false
        operationActionViewModel.toggleLikeStatus(itemData, current, ProfileListFragmentOnLikeListenerClosure(itemData, callback))
    }
}
