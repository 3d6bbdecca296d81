/*
 * Carries out the user actions of a forum post detail screen: reading like status, loading report
 * reasons, sending a report for a post or one of its comments, toggling like and favourite, and
 * confirming and running a post delete. queryLikeStatus and queryReportReasons subscribe on the io
 * scheduler and deliver on the main thread. Like status, report reasons and report sends are bound
 * to lifecycleProvider so they end with the screen. Like, favourite and report first require a
 * signed account and otherwise open the login flow. Report and delete outcomes are logged to
 * ErrorEventBus by nested ResultSubscriber observers.
 */
package co.rendavo.android.module.forum.ui.details

import app.account.AccountManager
import analytics.ErrorEventBus
import android.annotation.SuppressLint
import android.app.Activity
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA.Action
import co.rendavo.android.analytics.GA.Category
import co.rendavo.android.analytics.GA.Label
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Forum.DeletePostEvent
import co.rendavo.android.module.forum.data.DeletePostRequest
import co.rendavo.android.module.forum.data.DeletePostResponse
import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.ReportResponse
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.network.model.response.CardExtraInfo
import co.rendavo.android.network.model.response.CardExtraResponse
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.CardIdUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import com.sylalor.android.R
import com.trello.rxlifecycle2.LifecycleProvider
import extensions.bindUntilDestroy
import favorite.FavoriteRepo as FavouriteRepo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no mutable state of its own; every action works through the injected repositories, and
 * friendsRepo is reached only through CardExtraProfileCallback.
 */
class PostDetailOperationModel(
    private val likeRepo: LikeManager,
    private val favouriteRepo: FavouriteRepo,
    private val accountRepo: AccountManager,
    private val cardRepo: CardRepo,
    private val friendsRepo: FriendsRepo,
    private val postRepo: PostRepo,
    private val lifecycleProvider: LifecycleProvider<ScreenEvent>) {

    @SuppressLint("CheckResult")
    fun queryLikeStatus(cardType: Int, cardId: String, onSuccess: Function1<Boolean, Unit>) {
        // The lookup key merges type and id, so equal ids of different card types stay separate;
        // the empty error handler means a failed query never calls onSuccess.
        likeRepo.querySingleLike(CardIdUtils.getUniqueId(cardType, cardId))
            .bindUntilDestroy(lifecycleProvider)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { })
    }

    fun queryReportReasons(onSuccess: Function1<List<ReportReasonModel>, Unit>) {
        // Offline, only a toast is shown and onSuccess is never called.
        if (JsonUtils.isNetworkAvailable()) {
            postRepo.reportReasonList
                .bindUntilDestroy(lifecycleProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReportReasonsObserver(onSuccess))
        } else {
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again))
        }
    }

    fun submitReport(
        activity: Activity,
        commentId: Long,
        reasonId: Int,
        cardId: String,
        cardType: Int,
        commentReport: Function1<ReportCommentParams, ObservableSource<ReportResponse>>,
        postReport: Function1<ReportPostParams, ObservableSource<ReportResponse>>
    ) {
        // This label is only used for the login prompt when no signed account exists.
        val label: Label = Label.ForumReportPost
        if (accountRepo.hasSignAccount()) {
            if (JsonUtils.isNetworkAvailable()) {
                // Wrapping commentId lets the post-or-comment choice happen inside flatMap. The
                // caller supplies both request functions, so which endpoint is hit is decided
                // outside this class. For example, commentId 42 builds ReportCommentParams
                // carrying 42, while -1 builds ReportPostParams.
                Observable.just(commentId)
                    .bindUntilDestroy(lifecycleProvider)
                    .flatMap {
                        // A comment id above -1 reports a comment, otherwise the post itself
                        if (commentId > -1) {
                            val request = ReportCommentParams().apply {
                                mCardId = cardId
                                mCardType = cardType
                                mCommentId =commentId
                                mReasonId = reasonId
                            }
                            commentReport(request)
                        } else {
                            val request = ReportPostParams().apply {
                                mCardId = cardId
                                mCardType = cardType
                                mReasonId = reasonId
                            }
                             postReport(request)
                        }
                    }
                    .subscribe(ReportObserver(commentId))
            } else {
                // Same split as ReportObserver: comment reports go to the positive channel and
                // post reports to the negative one, so offline failures stay grouped with their
                // report kind.
                if (commentId > -1) ErrorEventBus.logEventPositive(Label.FailureNoInternet.value)
                else ErrorEventBus.logEventNegative(Label.FailureNoInternet.value)
                ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again))
            }
        } else {
            // hasAccount is passed along so the login flow can tell an existing but unsigned
            // account from none at all.
            JsonUtils.requireLogin(activity, accountRepo.hasAccount(), label)
        }
    }

    fun toggleFavorite(
        activity: Activity,
        content: CardItemData,
        liked: Boolean,
        label: Label,
        onSuccess: Function1<Boolean, Unit>) {
        // The login prompt always uses Label.Like, whatever label the caller passed.
        val saveLabel = Label.Like
        if (accountRepo.hasSignAccount()) {
            // goal is the new state, the inverse of the current one: liked true gives goal false,
            // removing the favourite. onSuccess gets goal right after updateFavorite is called,
            // not from any result it returns.
            val goal = !liked
            favouriteRepo.updateFavorite(content, goal)
            onSuccess.invoke(goal)
            // Only adding a favourite to answer content is logged; removing one or other content
            // types log nothing.
            if (JsonUtils.isContentType(content, "answer")) {
                if (goal) {
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Click_Favorite)
                }
            }
        } else {
            JsonUtils.requireLogin(activity, accountRepo.hasAccount(), saveLabel)
        }
    }

    fun toggleLike(activity: Activity,
        content: CardItemData,
        liked: Boolean,
        label: Label,
        onSuccess: Function1<Boolean, Unit>) {
        val likeLabel = Label.Like
        if (accountRepo.hasSignAccount()) {
            // As with favourites, the UI is told the flipped state immediately after likeRepo.like
            // is called.
            val goal = !liked
            likeRepo.like(content, goal)
            onSuccess.invoke(goal)
            // Question-family content logs under Category.Question and then picks question-detail
            // events for "question" content and answer-detail events for everything else in that
            // family; all other content logs once under Category.Forum.
            if (JsonUtils.isQuestion(content)) {
                val category = Category.Question
                val action = if (goal) Action.Like else Action.Unlike
                ThirdPartyAnalytics.logEvent(category, action, label.value, null)
                if (JsonUtils.isContentType(content, "question")) {
                    if (goal) {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuestionDetail_Click_Like)
                    } else {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_QuestionDetail_Click_Unlike)
                    }
                } else {
                    if (goal) {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Click_Like)
                    } else {
                        ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Click_Unlike)
                    }
                }
            } else {
                val category = Category.Forum
                val action = if (goal) Action.Like else Action.Unlike
                ThirdPartyAnalytics.logEvent(category, action, label.value, null)
            }
        } else {
            JsonUtils.requireLogin(activity, accountRepo.hasAccount(), likeLabel)
        }
    }

    /**
     * Calls super first so the base subscriber's handling still runs before the list reaches the
     * caller.
     */
    class ReportReasonsObserver(val onSuccess: Function1<List<ReportReasonModel>, Unit>) :
        ResultSubscriber<List<ReportReasonModel>>() {
        override fun onNext(t: List<ReportReasonModel>) {
            super.onNext(t)
            onSuccess(t)
        }
    }

    /**
     * commentId picks the log channel: above -1 means a comment report (positive), otherwise a
     * post report (negative).
     */
    class ReportObserver(val commentId: Long) : ResultSubscriber<ReportResponse>() {
        override fun onNext(t: ReportResponse) {
            super.onNext(t)
            if (commentId> -1) {
                ErrorEventBus.logEventPositive(Label.Success.value)
            } else {
                ErrorEventBus.logEventNegative(Label.Success.value)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if (commentId> -1) {
                // The error text is appended in brackets, e.g. a message "timeout" gives the
                // failure label followed by "[timeout]"; a null message becomes "[null]" by string
                // concatenation.
                ErrorEventBus.logEventPositive(Label.FailureNetworkError.value + "[" + e.message + "]")
            } else {
                ErrorEventBus.logEventNegative(Label.FailureNetworkError.value + "[" + e.message + "]")
            }
        }
    }

    /**
     * Forwards the response unchanged to onSuccess.
     */
    private class CardExtraSuccessCallback(val onSuccess: Function1<CardExtraResponse, Unit>) : Function1<CardExtraResponse, Unit> {
        override fun invoke(t: CardExtraResponse) {
            onSuccess(t)
        }
    }

    /**
     * Forwards the boolean unchanged to onSuccess.
     */
    private class FavStatusCallback(private val onSuccess: Function1<Boolean, Unit>) :
        Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
            onSuccess(p1)
        }
    }

    /**
     * Takes the model so it can reach the private friendsRepo.
     */
    private class CardExtraProfileCallback(private val model: PostDetailOperationModel) : Function1<CardExtraResponse, Unit> {
        override fun invoke(p1: CardExtraResponse) {
            // Expects cardList to hold at least one item and its first item to be a CardExtraInfo.
            val profileBean = (p1.cardList[0] as CardExtraInfo).profileBean
            if (null !== profileBean) {
                // Records the relationship between the signed-in user and the profile's user,
                // passing the profile and the flag true; nothing happens when the profile is
                // absent.
                model.friendsRepo.updateRelationship(AccountManager.getCurrentUserId(),
                    profileBean.userId,
                    profileBean,
                    true)
            }
        }
    }

    fun showDeleteDialog(activity: Activity, position: Int, cardId: String) {
        // The positive button is labelled cancel and the negative button delete, so the listeners
        // below follow that mapping rather than their names.
        ConfirmDialog.createDialog(activity,
            ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                .setMessage(ResourceUtils.getString(R.string.post_delete_comment_or_not))
                .setPositiveText(ResourceUtils.getString(R.string.cancel))
                .setNegativeText(ResourceUtils.getString(R.string.delete))
                .setPositiveListener { _, _ ->
                    ErrorEventBus.logEvent(Label.Cancel.value)
                }
                .setNegativeListener { dialog, which ->
                    val request = DeletePostRequest()
                    request.mCardId = cardId
                    // The delete runs only after the user taps delete. The position travels with
                    // the observer so the success event can name the list slot to drop.
                    postRepo.deletePost(request)
                        .subscribe(DeletePostObserver(cardId, position))
                }
                .build()).show()
    }

    /**
     * On success it posts DeletePostEvent(cardId, position) on the default EventBus so listeners
     * can remove the post.
     */
    class DeletePostObserver(val cardId: String, val position: Int) :
        ResultSubscriber<DeletePostResponse>() {
        override fun onNext(t: DeletePostResponse) {
            super.onNext(t)
            ErrorEventBus.logEvent(Label.Success.value)
            EventBus.getDefault().post(DeletePostEvent(cardId, position))

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The message is appended with no separator, and a null message shows as "null".
            ErrorEventBus.logEvent(Label.Failure.value + e.message + "")
            ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again))
        }
    }
}
