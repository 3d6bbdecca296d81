/*
 * Presenter for a post detail screen that handles following the post's author, confirming an
 * unfollow, blocking users and sharing, all for the single card held in cardItemData. Follow,
 * unfollow and block requests go through friendsRepo. Each request is bound to the screen's
 * DESTROY event and observed on the main thread, so callbacks touch views safely and stop when the
 * screen goes away. Users who are not signed in are sent to login instead of making a request.
 * Relation-change events for the same author rewrite the card's followStatus, and the next follow
 * click reads that status to choose its branch.
 */
package co.rendavo.android.module.forum.ui.details

import account.AccountRepository
import app.menu.ActionListener
import app.menu.AddAnswerAction
import app.menu.BackAction
import app.menu.DetailAction
import app.menu.FollowAction
import app.menu.MoreAction
import app.menu.PageAction
import app.menu.ReportAction
import app.menu.ShareAction
import app.menu.UserInfoAction
import app.menu.VideoAction

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Friends.RelationChanged
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.startLogin
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.DialogUtil

import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R

import io.reactivex.Observable
import java.net.UnknownHostException
import io.reactivex.android.schedulers.AndroidSchedulers
import com.trello.rxlifecycle2.LifecycleProvider

import kotlin.LazyThreadSafetyMode

class PostDetailWebFragmentPresenterImpl(
    view: PostDetailsView2,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private var friendsRepo: FriendsRepo,
    private var accountRepo: AccountRepository
) : PostDetailsPresenter(view, lifecycleProvider), ActionListener {
    /**
     * Reads cardItemData, so it throws if the lateinit card has not been set yet.
     */
    override fun onFollowClick() {
        val activity = view.getActivity()
        if (accountRepo.hasSignAccount()) {
            val data = cardItemData
            // 1: the author is already followed
            if (data.metadata?.followStatus == 1){
                alreadyFollowed = true
                unFollow(data)
            }else{
                // A null metadata or any status other than 1 takes the follow branch.
                alreadyFollowed = false
                follow(data)
            }
        } else {
            startLogin(activity, accountRepo.hasAccount(), GA.Label.Follow)
        }

    }

    override fun onRelationChanged(event: RelationChanged) {
        // Only events for this card's author apply. Copying friendStatus into followStatus decides
        // whether the next onFollowClick follows or unfollows.
        if (cardItemData.author.authorId.equals(event.userId)){
            cardItemData.metadata?.followStatus = event.relationshipEntity.friendStatus
        }
    }

    override fun onCardLiked(data: CardItemData) {
        // Replaces the held card with the liked copy, so later follow and block steps read its
        // current state.
        cardItemData = data
    }

    override fun onCardShared(cardItemData: CardItemData) {
        // Builds the share text from the card passed in, not from the held cardItemData field.
        ShareUtils.shareText( view.getActivity(), view.getActivity().getString(
            R.string.share_text,
            cardItemData.title,
            cardItemData.shareUrl
        ))
    }
    /**
     * Renaming the JVM getter to requireCardItemData avoids a signature clash with getCardItemData
     * below, which returns the same type as nullable.
     */
    @get:JvmName("requireCardItemData")
    lateinit var cardItemData: CardItemData

    /** The contract's card, the one this presenter was given. */
    override fun getCardItemData(): CardItemData? = cardItemData
    /**
     * Built on first use with no locking, so it must only be touched on the main thread; blockUser
     * shows it and dismisses it in doFinally.
     */
    private val loadingDialog : MaterialDialog by lazy(LazyThreadSafetyMode.NONE) { DialogUtil.createLoadingDialog(view.getActivity()) }
    private var alreadyFollowed = false
    private fun follow(data: CardItemData) {
        // Success does nothing here. On failure, an UnknownHostException shows net_error and any
        // other error shows block_failed.
        friendsRepo.follow(data.author.authorId)
            .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .subscribe({

            }, {error->
                ToastUtils2.showToast(StringUtils.getString(
                    if (error is UnknownHostException) R.string.net_error else R.string.block_failed))
            })
    }

    private fun unFollow(data: CardItemData) {
        // Set by either button, so the dismiss listener logs Cancel only when the dialog closes
        // without a choice and each dialog logs one outcome.
        var outcomeLogged = false
        val dialog = ConfirmDialog.createDialog(
            view.getActivity(), ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                .setMessage(StringUtils.getFormattedString(R.string.unfollow_sb, data.author.authorName))
                .setPositiveText(StringUtils.getString(R.string.unfollow))
                .setPositiveListener { dialogInterface, which ->
                    outcomeLogged = true
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.ClickUnfollowPopupOutcome,
                        GA.Label.Unfollow.value,
                        null
                    )
                    // The request starts only after the user confirms. Failures show net_error for
                    // an unknown host and request_failed otherwise.
                    friendsRepo.unFollow(data.author.authorId)
                        .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                        }
                        .subscribe({
                        }, { error ->
                            ToastUtils2.showToast(
                                StringUtils.getString(
                                    if (error is UnknownHostException) R.string.net_error else R.string.request_failed
                                )
                            )
                        })
                }
                .setNegativeText(StringUtils.getString(R.string.cancel))
                .setNegativeListener { dialogInterface, which ->
                    outcomeLogged = true
                    ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.ClickUnfollowPopupOutcome,
                        GA.Label.Cancel.value,
                        null
                    )
                }
                .setOnDismissListener { dialogInterface ->
                    if (!outcomeLogged) ThirdPartyAnalytics.logEvent(
                        GA.Category.Forum,
                        GA.Action.ClickUnfollowPopupOutcome,
                        GA.Label.Cancel.value,
                        null
                    )
                }
                .build())
        dialog.show()
    }

    private val postDetailShareModel : PostDetailShareModel by lazy(LazyThreadSafetyMode.NONE) { PostDetailShareModel() }


    /**
     * Blocks the user when signed in; otherwise opens the login flow and emits 0.
     */
    override fun blockUser(userId : String) : Observable<Any> {
        // The loading dialog shows only on the signed-in path, where a real request is made.
        if (accountRepo.hasSignAccount()) {

            loadingDialog.show()

            return friendsRepo.addBlackList(userId)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on success, error or disposal, so the loading dialog never stays open
                    // after the request ends.
                    loadingDialog.dismiss()
                }
        }
        startLogin(view.getActivity(), accountRepo.hasAccount(), GA.Label.PostDetails)
        // Returns a single 0 so callers can subscribe the same way whether or not a request was
        // made. In that case their handlers see one value and then completion.
        return Observable.just(0)
    }

    override fun onAction(cMode: CardViewModel?, action: DetailAction) {
        // Only ReportAction has behaviour; every other action branch is a no-op.
        when (action) {
            is BackAction -> {

            }

            is UserInfoAction ->{
            }

            is FollowAction -> {
            }
            is MoreAction ->{

            }

            is AddAnswerAction ->{
            }
            is VideoAction ->{
            }
            is PageAction -> {
            }
            is ShareAction ->{
            }
            is ReportAction -> {
                cMode?.let {
                    // Blocks the author of the reported card. A null model, data, author or id
                    // skips the block silently, and a failed block shows block_failed.
                    it.data?.author?.authorId?.let {

                        blockUser(it)
                            .subscribe({ }, { ToastUtils2.showToast(StringUtils.getString(R.string.block_failed)) })
                    }
                }
            }
        }
    }
}
