/*
 * Base screen for post details: it gets the post either from a serialized intent extra or by
 * fetching it by card id, then calls the subclass's renderContent. It also logs enter and leave
 * analytics for the post. onResume records entry, but trackEnter returns early while cardItem is
 * null, so when the fetch finishes after resume its callback records entry instead. trackEnter and
 * onPause share enterTime to measure time spent. Follow and unfollow go through friendsRepo, so
 * the lateinit repos must be assigned before initData or any click handler runs.
 */
package co.lanrozo.module.posts

import app.account.AccountManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.forum.ui.details.ForumPostShareHelper
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import kotlin.LazyThreadSafetyMode
import app.menu.ActionListener
import app.menu.BackAction
import app.menu.DetailAction
import app.menu.MoreAction

abstract class BasePostActivity : BaseActivity(), ActionListener {

    /**
     * Supplies the SC location used by both the enter log and the leave log.
     */
    abstract fun getLocation(): SC.LOCATION

    private val postDetailShareModel by lazy(LazyThreadSafetyMode.NONE) { ForumPostShareHelper() }
    /**
     * Falls back to an empty string when the extra is absent, so the FL field is empty rather than
     * "null".
     */
    private val from by lazy { intent.getStringExtra("key_from") ?: "" }
    /**
     * Stays null until initData resolves the post; trackEnter and onPause log nothing while it is
     * null.
     */
    var cardItem: CardItemData? = null

    lateinit var postRepo: PostRepo
    lateinit var accountRepo: AccountManager
    lateinit var friendsRepo: FriendsRepo

    /**
     * Written by trackEnter and read by onPause to compute the time spent on the screen.
     */
    private var enterTime: Long = 0
    /**
     * Lets the asynchronous fetch callback know whether onResume has already run.
     */
    private var resumed = false

    private fun trackEnter() {
        if (cardItem == null) return
        enterTime = System.currentTimeMillis()
        val item = cardItem!!
        // Uses the item's own recommendID and falls back to the intent extra when that ID is empty
        // or null. If the extra is also missing, the template writes "null" into the RD field.
        val rd = when {
            TextUtils.isEmpty(item.recommendID) -> intent.getStringExtra("key_recomment_id")
            else -> item.recommendID
        }

        // Target id is built from card type and card id, and the same scheme is used for the leave
        // log so the two records match.
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_ENTER)
                .location(getLocation())
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.buildTargetId(item.cardType, item.cardId))
                .reserved("""{"RD":"$rd","FL":"$from"}""")
                .build(), true)

        EventBuilder(FA.EVENTV2.ENTER)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.FROM, from)
                .post()
        ThirdPartyAnalytics.logMix(FA.EVENT.FA_PostDetail_Enter_ALL)

        AppsFlyerEventHelper.logEnterPostDetail()
    }

    override fun attachBaseContext(newBase: Context) {
        // Held weakly, so the provider does not keep this activity alive after it is destroyed.
        AppContextProvider.currentActivity = WeakReference(this)
        // The base context is wrapped with the app's locale before the activity uses any
        // resources.
        super.attachBaseContext(OracleApp.localeManager.setLocale(newBase))
    }

    val topCommentModel by lazy {
        // The safe cast yields null when the extra is missing or holds another type.
        intent.getSerializableExtra("key_top_comment_data") as? TopCommentModel
    }

    /**
     * Final, so subclasses draw their UI through renderContent instead of overriding loading.
     */
    final override fun initData(bundle: Bundle?) {
        val cardItem = intent.getSerializableExtra("key_post_content") as CardItemData?
        if (cardItem != null) {
            this.cardItem = cardItem
            renderContent()
        } else {
            val cardId = intent.getStringExtra("key_card_id") ?: ""
            // An empty card id counts as missing, and the activity fails when neither extra is
            // present.
            if (TextUtils.isEmpty(cardId)) throw Exception("no cardItem & no cardId")
            // Results are observed on the main thread, where renderContent runs.
            disposable.add(postRepo.getCommonDetail(cardId, -1)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        this.cardItem = it
                        renderContent()
                        // If onResume already ran, its trackEnter skipped logging because cardItem
                        // was null, so entry is logged here.
                        if (resumed) trackEnter()
                    }, {
                        // On failure the error is only logged: cardItem stays null and nothing is
                        // rendered.
                        timber.log.Timber.e(it)
                    }))
        }
    }

    abstract fun renderContent()

    /**
     * Confirming logs Unlikely outcome labels: the positive button logs Unfollow and calls
     * unFollow, while the negative button and dismissal both log Cancel.
     */
    private fun showUnfollowDialog(data: CardItemData) {
        val dialog = ConfirmDialog.create(
                this,
                ConfirmDialog.Params.builder()
                        .message(ResourceUtils.formatString(R.string.unfollow_sb, data.author.authorName))
                        .positiveText(ResourceUtils.getString(R.string.unfollow))
                        .onPositiveClick { _, _ ->
                            GA.logEvent(
                                    GA.Category.Forum, GA.Action.ClickUnfollowPopupOutcome,
                                    GA.Label.Unfollow
                            )
                            friendsRepo.unFollow(data.author.authorId)
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doFinally { }
                                    .subscribe({
                                    }, {
                                        // UnknownHostException shows the network error text. Any
                                        // other failure shows the generic request-failed text.
                                        ToastUtils2.show(ResourceUtils.getString(
                                                if (it is UnknownHostException) R.string.net_error
                                                else R.string.request_failed))
                                    })
                        }
                        .negativeText(ResourceUtils.getString(R.string.cancel))
                        .onNegativeClick { _, _ ->
                            GA.logEvent(
                                    GA.Category.Forum, GA.Action.ClickUnfollowPopupOutcome,
                                    GA.Label.Cancel
                            )
                        }
                        .onCancelListener {
                            GA.logEvent(
                                    GA.Category.Forum, GA.Action.ClickUnfollowPopupOutcome,
                                    GA.Label.Cancel
                            )
                        }.build())
        dialog.show()
    }

    /**
     * Success has no handler here. A failure toasts net_error for UnknownHostException and
     * block_failed otherwise.
     */
    private fun follow(data: CardItemData) {
        friendsRepo.follow(data.author.authorId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { }
                .subscribe({
                }, {
                    ToastUtils2.show(ResourceUtils.getString(
                            if (it is UnknownHostException) R.string.net_error
                            else R.string.block_failed))
                })
    }

    override fun onAction(model: CardViewModel?, action: DetailAction) {
        // BackAction closes the screen. MoreAction shares the title and share URL as text, and it
        // needs cardItem to be loaded.
        if (action is BackAction) {
            finish()
        } else if (action is MoreAction) {
            CardViewModel.create(cardItem!!, "")
            val shareText = getString(R.string.share_text, cardItem!!.title, cardItem!!.shareUrl)
            ShareUtils.shareText(this, shareText)
        }
    }

    fun onFollowClick(cardItemData: CardItemData) {
        if (accountRepo.hasSignAccount()) {
            val followStatus = cardItemData.metadata?.followStatus
            // Status 1 means the author is already followed and opens the confirmation dialog. Any
            // other value, including null, follows directly.
            if (followStatus == 1) {
                showUnfollowDialog(cardItemData)
            } else {
                follow(cardItemData)
            }
        } else {
            // Users who are not signed in are sent to login instead of following.
            JsonUtils.startLogin(this, accountRepo.hasAccount(), GA.Label.Follow)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared first, so a fetch that completes while paused does not log an entry.
        resumed = false
        val item = cardItem ?: return
        val item1 = cardItem!!
        val rd = when {
            TextUtils.isEmpty(item1.recommendID) -> intent.getStringExtra("key_recomment_id")
            else -> item1.recommendID
        }
        // Milliseconds since the last logged entry. For example, an entry at 10000 and a pause at
        // 25000 give "D":"15000".
        val duration = System.currentTimeMillis() - enterTime
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.R_LEAVE)
                .location(getLocation())
                .target(SC.TARGET_TYPE.R_POST_ID, StringUtils.buildTargetId(item.cardType, item.cardId))
                .reserved("""{"RD":"$rd","FL":"$from","D":"$duration"}""")
                .build(), true)
    }

    override fun onResume() {
        // Set before super.onResume and trackEnter, so a fetch that completes from here on sees
        // the screen as resumed.
        resumed = true
        super.onResume()
        trackEnter()
    }

}
