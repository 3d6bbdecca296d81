/*
 * Holds the state behind a comment or reply screen. It narrows forum event-bus broadcasts to the
 * post set through setPostId and, for replies, to the comment set through setCommentId, then
 * republishes the matches as LiveData. A draft of text and mentions lives across edits, and its
 * mention list is what sendComment and replyComment hand to CommentDataSourceV2. The callbacks of
 * both send paths fire one shared pair of success and error notifiers. checkIfLogin gates actions
 * behind a signed account, and report sends negative feedback through HomeRepo.
 */
package co.lanrozo.module.comment.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.extensions.getStringById
import co.lanrozo.module.upload.logDebug
import app.extensions.logTagged
import livedata.AdapterNotifier
import co.rendavo.android.analytics.GA
import co.rendavo.android.event.Forum.CommentPostedWithCardId
import co.rendavo.android.event.Forum.ReplyCommentWithCommentId
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2
import co.rendavo.android.module.home.data.HomeRepo
import co.rendavo.android.util.ClickUtils
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel

class CommentViewModel(
    private val accountRepo: AccountManager,
    private val homeRepo: HomeRepo,
    private val commentDataSource: CommentDataSourceV2,
) : BaseViewModel() {
    /**
     * Null until setPostId runs; each incoming event's post id is compared against it.
     */
    private var postId: String? = null

    /** If open the page to reply comment, target comment should be set */
    private var commentId: Long = 0L

    // The comment list UI should be refreshed when new comments been successfully sent
    internal val replySuccessEvent = AdapterNotifier<Unit>()

    /**
     * Fired when either send path fails; replySuccessEvent is its counterpart for both new
     * comments and replies.
     */
    internal val replyErrorEvent = AdapterNotifier<Unit>()

    // The main comment or newly sent comments info will be posted here
    private val commentLiveData = MutableLiveData<CommentModel>()

    // The reply comment or newly sent comments info will be posted here
    private val replyCommentLiveData = MutableLiveData<CommentModel>()

    /**
     * A single draft reused for the whole screen; draftText and mentions read and write it, and
     * clearDraft empties it in place.
     */
    private val draft = MentionDataWrapper()

    override fun useEventBus(): Boolean {
        return true
    }

    @org.greenrobot.eventbus.Subscribe
    fun refreshComment(comment: CommentPostedWithCardId) {
        logTagged("refreshComment")
        if (comment.postId == postId) {
            commentLiveData.postValue(comment.model)
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun refreshReplyComment(replyComment: ReplyCommentWithCommentId) {
        logTagged("refreshComment")
        if ((replyComment.postId == postId) && (commentId == replyComment.commentId)) {
            replyCommentLiveData.postValue(replyComment.model)
        }
    }

    /**
     * Runs onSuccess only for a signed account; otherwise it opens login, passing whether any
     * account exists at all.
     */
    fun checkIfLogin(activity: Activity, onSuccess: () -> Unit) {
        if (accountRepo.hasSignAccount()) {
            onSuccess()
        } else {
            ClickUtils.showLogin(activity, accountRepo.hasAccount(), GA.Label.Like)
        }
    }

    fun clearDraft() {
        // The list is cleared in place rather than replaced, so a reference obtained earlier from
        // mentions stays the live draft list.
        draft.mentions.clear()
        draft.text = ""
    }

    var draftText: String
        get() = draft.text
        set(text) {
            draft.text = text
        }

    var mentions: MutableList<CommentModel.Mention>
        get() = draft.mentions
        set(mentions) {
            // The setter copies into the draft's own list instead of keeping the given one, so the
            // list passed to the data source is always the draft's.
            draft.mentions.clear()
            draft.mentions.addAll(mentions)
        }

    /**
     * The position is sent as the card type and isInnerPost as the question flag; the text comes
     * from the caller rather than from draftText, while the mentions come from the draft.
     */
    fun sendComment(position: Int, cardId: String, commentText: String, isInnerPost: Boolean) {
        commentDataSource.sendComment(
            cardType = position,
            cardId = cardId,
            content = commentText,
            isQuestion = isInnerPost,
            mentionList = draft.mentions,
            onSuccess = { replySuccessEvent.call() },
            onError = { replyErrorEvent.call() }
        )
    }

    fun replyComment(
        position: Int,
        cardId: String,
        replyToCommentId: Long,
        content: String,
        isInnerPost: Boolean,
        replyToUserId: String? = null
    ) {
        // Works like sendComment but targets replyToCommentId; the two arguments of the success
        // callback are ignored.
        commentDataSource.replyComment(
            cardType = position,
            cardId = cardId,
            commentId = replyToCommentId,
            content = content,
            isQuestion = isInnerPost,
            mentionList = draft.mentions,
            onSuccess = { _, _ -> replySuccessEvent.call() },
            onError = { replyErrorEvent.call() }
        )
    }

    // mentions (above) is the same list that sendComment and replyComment pass.


    fun getReplySuccessEvent(): AdapterNotifier<Unit> = replySuccessEvent

    fun getReplyErrorEvent(): AdapterNotifier<Unit> = replyErrorEvent

    fun getCommentLiveData() = commentLiveData

    fun getReplyCommentLiveData() = replyCommentLiveData

    fun setPostId(postId: String?) {
        this.postId = postId
    }

    fun setCommentId(commentId: Long) {
        this.commentId = commentId
    }


    @SuppressLint("CheckResult")
    fun report(id: String, type: String, success: () -> Unit) {
        homeRepo.negativeFeedBack(id, type, ArrayList(), "", "")
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { addDisposable(it) }
            .subscribe({
                logDebug(getStringById(R.string.success))
                success()
            }, {})
    }



}
