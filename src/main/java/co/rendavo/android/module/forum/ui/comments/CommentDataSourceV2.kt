/*
 * Wraps the comment repository for one forum card. List and reply-list fetches return observables
 * set to run on the IO scheduler, and the caller subscribes to them. Send, reply and like requests
 * are built from parameter objects and subscribed here, with results delivered on the main thread.
 * Private observer classes handle those results by posting EventBus events, showing toasts,
 * logging analytics and calling the caller's callbacks. The only shared state is the set of
 * comment ids with a like request in flight, which sendLikeRequest fills and a doFinally step
 * empties.
 */
package co.rendavo.android.module.forum.ui.comments

import android.app.Activity
import app.account.AccountManager
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.event.Forum
import co.rendavo.android.module.forum.data.AddCommentParams
import co.rendavo.android.module.forum.data.AddCommentResponse
import co.rendavo.android.module.forum.data.CommentListResponse
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.LikeCommentParams
import co.rendavo.android.module.forum.data.LikeCommentResponse
import co.rendavo.android.module.forum.data.ReplyCommentListResponse
import co.rendavo.android.module.forum.data.ReplyCommentParams
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.JsonUtils as Navigator
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.UiUtils
import com.sylalor.android.R
import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class CommentDataSourceV2(
    private val accountRepo: AccountManager,
    private val commentRepo: CommentRepo,
    private val prayerTimeManager: PrayerTimeManager
) {

    // Ids of comments whose like request is still running; further taps on them are ignored until it ends
    private val likingCommentIds: MutableSet<Long> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * Nothing is subscribed here: the observable is only set to do its repository work on the IO
     * scheduler, and the caller chooses where to observe results. The card is identified by the
     * key built by makeCardId from cardType and cardId.
     */
    fun getCommentList(cardType: Int, cardId: String, lastId: Long, cursor: String?): Observable<CommentListResponse> {
        return (commentRepo.getCommentList(makeCardId(cardType, cardId), lastId, cursor) as Observable<CommentListResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    fun getReplyCommentList(
        cardType: Int,
        cardId: String,
        commentId: Long,
        lastId: Long,
        cursor: String? = null
    ): Observable<ReplyCommentListResponse> {
        // The repository takes lastId before commentId, the reverse of this method's own parameter
        // order, so the two must not be swapped when editing this call.
        return (commentRepo.getReplyCommentList(makeCardId(cardType, cardId), lastId, commentId, cursor) as Observable<ReplyCommentListResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    }

    fun sendComment(
        cardType: Int,
        cardId: String,
        content: String,
        isQuestion: Boolean,
        mentionList: List<CommentModel.Mention> = emptyList(),
        userLocation: String? = null,
        onSuccess: (AddCommentResponse) -> Unit = {},
        onError: (Throwable) -> Unit = {}
    ) {
        val params = AddCommentParams()
        params.mCardId = cardId
        params.mCardType = cardType
        // An explicit userLocation wins; otherwise the display name of the prayer-time location is
        // used, and the field stays null when neither exists.
        params.mUserLocation = userLocation ?: prayerTimeManager.getLocationInfo()?.displayName
        params.mContent = content
        params.mMentionList = mentionList
        // Results are observed on the main thread because SendCommentObserver shows toasts and
        // runs the caller's callbacks.
        commentRepo.addNewComment(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(SendCommentObserver(onSuccess, isQuestion, onError))
    }

    fun replyComment(
        cardType: Int,
        cardId: String,
        commentId: Long,
        content: String,
        isQuestion: Boolean,
        userLocation: String? = null,
        mentionList: List<CommentModel.Mention> = emptyList(),
        onSuccess: (Long, AddCommentResponse) -> Unit = { _, _ -> },
        onError: (Throwable) -> Unit = {}
    ) {
        // Same fields as a new comment plus mCommentId, the parent being replied to. Here
        // userLocation comes before mentionList, the opposite of sendComment, so positional
        // callers must take care.
        val params = ReplyCommentParams()
        params.mCardId = cardId
        params.mCardType = cardType
        params.mCommentId = commentId
        params.mUserLocation = userLocation ?: prayerTimeManager.getLocationInfo()?.displayName
        params.mContent = content
        params.mMentionList = mentionList
        (commentRepo.replyComment(params) as Observable<AddCommentResponse>)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ReplyCommentObserver(onSuccess, commentId, isQuestion, onError))
    }

    /**
     * status is the like state being requested, not the current one. Without a signed-in account
     * no request is sent and the login screen opens, told whether any account exists.
     */
    fun toggleLike(activity: Activity, cardType: Int, cardId: String, commentId: Long, status: Boolean) {
        if (accountRepo.hasSignAccount()) {
            sendLikeRequest(cardType, cardId, commentId, status)
        } else {
            Navigator.openLogin(activity, accountRepo.hasAccount(), null)
        }
    }

    private fun sendLikeRequest(cardType: Int, cardId: String, commentId: Long, status: Boolean) {
        // Drops repeat taps while a request is pending. Example: two quick taps on comment 42 send
        // one request; once doFinally removes 42, the next tap sends again.
        if (likingCommentIds.contains(commentId)) {
            return
        }
        likingCommentIds.add(commentId)
        val params = LikeCommentParams()
        params.mCardId = cardId
        params.mCardType = cardType
        params.mCommentId = commentId
        // The request encodes the like state as 1 for liked and 0 for not liked.
        params.mStatus = if (status) 1 else 0

        // doFinally sits after observeOn, so on success or error the id is released on the main
        // thread; without it, a comment would stay locked after its first like.
        commentRepo.likeComment(params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { likingCommentIds.remove(commentId) }
            .subscribe(LikeCommentObserver(commentId, status))
    }

    /**
     * Handles the result of a new top-level comment. On success it posts CommentPosted, calls
     * onSuccess, shows a toast, and logs a success event under the question or forum category.
     */
    private class SendCommentObserver(
        private val onSuccess: (AddCommentResponse) -> Unit,
        private val isQuestion: Boolean,
        private val onError: (Throwable) -> Unit
    ) : ResultSubscriber<AddCommentResponse>() {
        override fun onNext(addCommentResponse: AddCommentResponse) {
            super.onNext(addCommentResponse)
            org.greenrobot.eventbus.EventBus.getDefault().post(Forum.CommentPosted(addCommentResponse.commentModel))
            onSuccess.invoke(addCommentResponse)
            ToastUtils2.toast(UiUtils.getText(R.string.post_send_comment_successful, arrayOf<Any>()))
            if (isQuestion) {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, GA.Label.Success)
            } else {
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Forum,
                    GA.Action.ClickPostDetailsSubmitComment,
                    GA.Label.Success
                )
            }
        }

        /**
         * Handles a failed comment: shows a toast, calls the caller's onError, then logs the
         * failure. The question event puts the exception message into its label, while the forum
         * event uses the fixed failure label.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils2.toast(UiUtils.getText(R.string.net_error_try_again, arrayOf<Any>()))
            this.onError.invoke(e)
            if(isQuestion) {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, "Failure[${e.message}]")
            } else {
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickPostDetailsSubmitComment, GA.Label.Failure)
            }
        }
    }

    /**
     * Same steps as SendCommentObserver, except that onSuccess also gets the parent commentId so
     * the caller knows which thread the reply belongs to.
     */
    private class ReplyCommentObserver(
        private val onSuccess: (Long, AddCommentResponse) -> Unit,
        private val commentId: Long,
        private val isQuestion: Boolean,
        private val onError: (Throwable) -> Unit
    ) : ResultSubscriber<AddCommentResponse>() {
        override fun onNext(addCommentResponse: AddCommentResponse) {
            super.onNext(addCommentResponse)
            // Replies post the same CommentPosted event as top-level comments, so listeners tell
            // the two apart only by the comment model they carry.
            org.greenrobot.eventbus.EventBus.getDefault().post(Forum.CommentPosted(addCommentResponse.commentModel))
            onSuccess.invoke(commentId, addCommentResponse)
            ToastUtils2.toast(UiUtils.getText(R.string.post_send_comment_successful, arrayOf<Any>()))
            if (isQuestion) {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, GA.Label.Success)
            } else {
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Forum,
                    GA.Action.ClickPostDetailsSubmitComment,
                    GA.Label.Success
                )
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils2.toast(UiUtils.getText(R.string.net_error_try_again, arrayOf<Any>()))
            this.onError.invoke(e)
            if(isQuestion) {
                ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.SubmitCommentOutcome, "Failure[${e.message}]")
            } else {
                ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickPostDetailsSubmitComment, GA.Label.Failure)
            }
        }
    }

    /**
     * On success it posts CommentLikeStateToggled with the requested status, not a value read from
     * the response. On error it only shows a toast and posts no event, so listeners keep the
     * previous like state.
     */
    private class LikeCommentObserver(
        private val commentId: Long,
        private val status: Boolean
    ) : ResultSubscriber<LikeCommentResponse>() {
        override fun onNext(likeCommentResponse: LikeCommentResponse) {
            super.onNext(likeCommentResponse)
            org.greenrobot.eventbus.EventBus.getDefault().post(Forum.CommentLikeStateToggled(commentId, status))
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            ToastUtils2.toast(UiUtils.getText(R.string.net_error_try_again, arrayOf<Any>()))
        }
    }
}
