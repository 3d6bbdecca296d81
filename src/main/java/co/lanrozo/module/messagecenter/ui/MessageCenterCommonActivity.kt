/*
 * Shows one category of message-center notifications (likes, follows, comments, mentions or
 * official news), picked by a string extra on the launching intent that also drives the toolbar
 * title, the analytics screen path and whether dividers are drawn. Data flows one way: refresh,
 * load-more and retry gestures call the view model's loadItems, and its two LiveData streams push
 * back either a full item list or a list of changed positions. Rows are rendered by per-entity
 * binders registered on the shared adapter, and their click callbacks route to profiles, the
 * comment dialog, the follow action, router links or the badge web page.
 */
package co.lanrozo.module.messagecenter.ui

import android.os.Bundle
import app.account.AccountManager
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.network.model.body.FollowParams
import co.rendavo.android.util.JsonUtils
import co.lanrozo.module.comment.CommentInputDialogFragment
import co.lanrozo.module.homepage.ui.itemBinders.RetryBinder
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterATEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterCommentsEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterFollowEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterLikeEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialPerTextEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialTextImgEntity
import co.lanrozo.module.messagecenter.repo.entity.MessageOfficialTextLinkEntity
import co.lanrozo.module.messagecenter.viewmodel.MessageCenterCommonViewModel
import co.lanrozo.module.profile.main.fragment.ProfileMainFragment
import com.sylalor.android.R
import app.extensions.dpToPx
import app.messagecenter.adapter.OfficialNewsAdapter
import app.messagecenter.adapter.MessageCenterAtAdapter
import app.messagecenter.adapter.MessageCenterOfficialImgAdapter
import app.messagecenter.adapter.MessageCenterOfficialLinkAdapter
import app.messagecenter.adapter.MessageCenterCommentAdapter
import app.messagecenter.adapter.MessageCenterFollowAdapter
import app.messagecenter.adapter.MessageCenterLikeAdapter
import javax.inject.Inject
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MessageCenterCommonActivity : BaseMessageCenterActivity() {

    /**
     * Falls back to an empty string when the extra is missing, so an unknown or absent type gets
     * an empty title and path, no matching rows and the divider.
     */
    private val type by lazy {
        intent.getStringExtra("intent_extra_type") ?: ""
    }
    /**
     * Lazy, so vmProvider from the base class is only touched once the activity is set up.
     */
    private val viewModel by lazy {
        vmProvider.get(MessageCenterCommonViewModel::class.java)
    }

    private val followActionViewModel by lazy {
        vmProvider.get(FollowActionViewModel::class.java)
    }

    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Empty string for any type outside the five known values.
     */
    override fun getToolbarTitle(): String {
        return when (type) {
            MessageCenterHomeType.LIKE.value -> {
                getString(R.string.message_center_likes)
            }
            MessageCenterHomeType.FOLLOW.value -> {
                getString(R.string.message_center_new_follow)
            }
            MessageCenterHomeType.COMMENT.value -> {
                getString(R.string.message_center_comments)
            }
            MessageCenterHomeType.AT.value -> {
                getString(R.string.message_center_mentions)
            }
            MessageCenterHomeType.OFFICIAL.value -> {
                getString(R.string.message_center_official_news)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Screen path used both for the screen itself and as the location parameter of every click
     * event posted below.
     */
    override fun getPath(): String {
        return when (type) {
            MessageCenterHomeType.LIKE.value -> {
                FA.SCREEN.MessageCenterLike.value
            }
            MessageCenterHomeType.FOLLOW.value -> {
                FA.SCREEN.MessageCenterFollow.value
            }
            MessageCenterHomeType.COMMENT.value -> {
                FA.SCREEN.MessageCenterComments.value
            }
            MessageCenterHomeType.AT.value -> {
                FA.SCREEN.MessageCenterAt.value
            }
            MessageCenterHomeType.OFFICIAL.value -> {
                FA.SCREEN.MessageCenterOfficial.value
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Lists arrive whole through itemListLiveData, while itemChangedLiveData carries only
     * positions to redraw in place.
     */
    override fun registerObserver() {
        with(viewModel) {
            itemListLiveData.observe(this@MessageCenterCommonActivity) {
                updateItemList(it)
            }

            itemChangedLiveData.observe(this@MessageCenterCommonActivity) {
                notifyItemsChanged(it)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the first load with the refresh animation instead of waiting for a pull gesture.
        binding.smartRefreshLayout.autoRefresh()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh passes false and a load-more passes true; the view model gets the same
                // type string each time.
                viewModel.loadItems(type, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadItems(type, true)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Tapping the retry row repeats a refresh-style load, not a load-more.
        adapter.register(RetryItem::class.java, RetryBinder { viewModel.loadItems(type, false) })

        // Shared by the mention, comment and like rows; a null user id is ignored rather than
        // opening an empty profile.
        val onAuthorClickListener: (String?) -> Unit = {
            if (it != null) {
                ActivityNavigator.openUserProfile(this, it)
            }
        }

        adapter.register(
            MessageCenterATEntity::class.java,
            MessageCenterAtAdapter(
                getPath(),
                onAuthorClickListener
            )
        )

        adapter.register(
            MessageCenterCommentsEntity::class.java,
            MessageCenterCommentAdapter(
                getPath(),
                { comment: MessageCenterCommentsEntity ->
                    if (accountRepo.hasSignAccount()) {
                        // The comment id is parsed from a string, so a missing comment or a
                        // non-numeric id such as "abc" gives 0L.
                        CommentInputDialogFragment.show(supportFragmentManager, -1, comment.postId,
                            comment.commentData?.cmtId?.toLongOrNull() ?: 0L
                        )
                    } else {
                        // Signed-out users go to login instead, with hasAccount passed along.
                        JsonUtils.startLogin(this@MessageCenterCommonActivity, accountRepo.hasAccount(), null)
                    }

                    // The reply click is logged whether the dialog opened or the login screen did.
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Reply.value)
                        .post()
                },
                onAuthorClickListener
            )
        )
        adapter.register(MessageCenterFollowEntity::class.java,
            MessageCenterFollowAdapter { params: FollowParams ->
                followActionViewModel.follow(params)
                // Logged right after the follow request is handed to followActionViewModel; the
                // result of the follow isn't awaited here.
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Follow.value)
                    .post()
            }
        )
        // Like rows have no extra action beyond opening the author's profile.
        adapter.register(
            MessageCenterLikeEntity::class.java,
            MessageCenterLikeAdapter(getPath(), onAuthorClickListener)
        )
        // Official messages open their link; badge messages open the profile page.
        adapter.register(
            MessageOfficialPerTextEntity::class.java, OfficialNewsAdapter { url: String?, msgType: String ->
                if (msgType == viewModel.officialType) {
                    // Official rows with a null or empty url do nothing and, in this binder, log
                    // no event.
                    if (!url.isNullOrEmpty()) {
                        ActivityNavigator.openRouter(this@MessageCenterCommonActivity, url)
                    }
                } else if (msgType == viewModel.badgeType) {
                    // Badge rows ignore the url and always open the fixed badge page from
                    // ProfileMainFragment.
                    ActivityNavigator.openWebview(
                        this@MessageCenterCommonActivity,
                        null,
                        ProfileMainFragment.badgeUrl,
                        false
                    )
                }
            }
        )
        // Same routing as the plain-text binder, but each click is logged with the Button target.
        adapter.register(MessageOfficialTextLinkEntity::class.java,
            MessageCenterOfficialLinkAdapter { url: String?, msgType: String ->
                if (msgType == viewModel.officialType) {
                    if (!url.isNullOrEmpty()) {
                        EventBuilder(FA.EVENTV2.CLICK)
                            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Button.value)
                            .post()
                        ActivityNavigator.openRouter(this@MessageCenterCommonActivity, url)
                    }
                } else if (msgType == viewModel.badgeType) {
                    // Badge clicks add an action parameter on top of the location and target.
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Button.value)
                        .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JunmToBadge.value)
                        .post()
                    ActivityNavigator.openWebview(
                        this@MessageCenterCommonActivity,
                        null,
                        ProfileMainFragment.badgeUrl,
                        false
                    )
                }
            })
        // Mirrors the link binder, except clicks are logged with the Content target instead of
        // Button.
        adapter.register(MessageOfficialTextImgEntity::class.java,
            MessageCenterOfficialImgAdapter { url: String?, msgType: String ->
                if (msgType == viewModel.officialType) {
                    if (!url.isNullOrEmpty()) {
                        EventBuilder(FA.EVENTV2.CLICK)
                            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Content.value)
                            .post()
                        ActivityNavigator.openRouter(this@MessageCenterCommonActivity, url)
                    }
                } else if (msgType == viewModel.badgeType) {
                    EventBuilder(FA.EVENTV2.CLICK)
                        .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                        .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Content.value)
                        .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.JunmToBadge.value)
                        .post()
                    ActivityNavigator.openWebview(
                        this@MessageCenterCommonActivity,
                        null,
                        ProfileMainFragment.badgeUrl,
                        false
                    )
                }
            })

        // Official news is the only type drawn without dividers; every other type, including an
        // unknown one, gets them.
        if (type != MessageCenterHomeType.OFFICIAL.value) {
            val dividerDecoration = SimpleDividerItemDecoration(this).apply {
                // Insets of 16dp on each side, converted to pixels for the current screen density.
                setLeftMargin(dpToPx(16))
                setRightMargin(dpToPx(16))
                // No divider after the last row, so the list ends without a trailing line.
                setShowLastDivider(false)
            }
            binding.recyclerView.addItemDecoration(dividerDecoration)
        }

        // Both gestures start enabled; updateItemList later turns load-more off once the view
        // model reports no more pages.
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun updateItemList(result: MessageCenterCommonViewModel.ItemListState) {
        // Both indicators are finished, because the result may answer either a refresh or a
        // load-more and the state doesn't say which.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // The whole list is replaced, so a load-more result must already hold the earlier items to
        // keep them on screen.
        adapter.items = result.items
        // When hasMore is false the load-more gesture is disabled until a later result sets it
        // back to true.
        binding.smartRefreshLayout.setEnableLoadMore(result.hasMore)
        // A full redraw follows the list swap because no per-item diff is computed.
        adapter.notifyDataSetChanged()
    }

    /**
     * Each entry is an adapter position in the list currently shown; positions are redrawn one by
     * one, and an empty list redraws nothing.
     */
    private fun notifyItemsChanged(changes: List<Int>) {
        changes.forEach {
            adapter.notifyItemChanged(it)
        }
    }

    companion object
}
