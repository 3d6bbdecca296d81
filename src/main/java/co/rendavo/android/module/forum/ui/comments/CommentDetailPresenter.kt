/*
 * Drives a screen that shows one comment and its replies. It loads the comment and pages of
 * replies through CommentRepo, sends likes, deletions, reports and new replies through CommentRepo
 * and PostRepo, and passes each result back to CommentDetailView. replyToComment must run before
 * any loading, because every request reads the commentId, cardType and cardId it stores.
 * onScrolledToEnd uses pageIndex to choose between loading the comment details and loading a
 * further reply page, and lastCommentId serves as the paging cursor. pendingPosition records the
 * list row of the latest interaction, and later callbacks read it.
 */
package co.rendavo.android.module.forum.ui.comments

import app.account.AccountManager
import android.view.View
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.ApiSubscriber
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.base.ResultSubscriber
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.module.forum.data.AddCommentResponse
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.DeleteCommentParams
import co.rendavo.android.module.forum.data.DeleteCommentResponse
import co.rendavo.android.module.forum.data.LikeCommentParams
import co.rendavo.android.module.forum.data.LikeCommentResponse
import co.rendavo.android.module.forum.data.ReplyCommentParams
import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.ReportResponse
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.network.OracleHttpException
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ClickUtils
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import forum.report.ForumReportDialog
import io.reactivex.schedulers.Schedulers
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * The view and lifecycleProvider go to RepliesListPresenter. Every request except the report
 * submission is bound to the DESTROY screen event, subscribed on the io scheduler and observed on
 * the main thread.
 */
class CommentDetailPresenter(
        view: CommentDetailView,
        lifecycleProvider: LifecycleProvider<ScreenEvent>,
        private val activity: BaseActivity2,
        private val commentRepo: CommentRepo,
        private val postRepo: PostRepo,
        private val accountRepo: AccountManager,
        private val prayerTimeManager: PrayerTimeManager)
    : RepliesListPresenter(view, lifecycleProvider) {
    /**
     * Id of the comment this screen shows. It stays 0 until replyToComment sets it, and it is sent
     * with both detail and reply-page requests.
     */
    private var commentId: Long = 0
    private var sourceId: Long = 0
    /**
     * Paging cursor for replies, starting at 0. It only moves forward when a response reports more
     * pages, so after the last page it keeps the previous cursor.
     */
    private var lastCommentId: Long = 0
    /**
     * 0 means the next load fetches the comment details. onLoadMore increments it, and
     * onLoadMoreError resets it to 0.
     */
    private var pageIndex = 0
    /**
     * replyId is the id of the row the popup was opened for. Action codes other than the three
     * handled here are ignored.
     */
    private val moreMenuListener = CommentMorePopupWindow.ActionListener { action, replyId, userName, _, _, _ ->
        // 1 = reply, 2 = delete, 3 = report
        when (action) {
            3 -> {
                fetchReportReasons(replyId)
            }
            2 -> {
                deleteComment(replyId)
            }
            1 -> {
                view.showReplyHint(replyId, userName)
            }
        }
    }

    /**
     * Identify the card the comment belongs to. cardType is narrowed to Int in every request's
     * params, and cardId falls back to "" when replyToComment receives null.
     */
    private var cardType: Long = 0
    private var cardId: String = ""

    /**
     * Returns null until the page-0 load has delivered the comment.
     */
    fun getCurrentUserName() : String? {
        return currentComment?.mUserName
    }

    fun getPendingPosition() : Int {
        return pendingPosition
    }

    fun getCardId(): String {
        return cardId
    }

    fun getCardType(): Long {
        return cardType
    }

    /**
     * -1 means no row is pending. Mention, like, reply and more-menu clicks each overwrite it with
     * their row.
     */
    private var pendingPosition = -1
    private var currentComment: CommentModel? = null

    /**
     * Uses the pending row as the title count, then clears it so the same value is not applied
     * twice. Nothing happens while it is -1.
     */
    override fun refreshComments() {
        if (pendingPosition >= 0) {
            view.setTitleCount(pendingPosition)
            pendingPosition = -1
        }
    }

    /**
     * If the comment has not loaded yet, the hint gets a null user name.
     */
    override fun onViewReady() {
        view.showReplyHint(commentId, getCurrentUserName())
    }

    /**
     * Opens the card detail screen for cardId and cardType with source R_OTHER, instead of
     * fetching more comments here.
     */
    override fun loadMoreComments() {
        val source = SC.LOCATION.R_OTHER.value
        ActivityNavigator.openCardDetail(
                activity, null,
                cardId, cardType.toInt(),
                -1, "",
                source)
    }

    override fun hasMoreComments(): Boolean = accountRepo.hasAccount()

    override fun isRefreshing(): Boolean = accountRepo.hasSignAccount()

    override fun onMentionClick(userId: String, pos: Int) {
        ActivityNavigator.openUserProfile(activity, userId)
        pendingPosition = pos
    }

    override fun onCommentClick(commentId: Long, userName: String, pos: Int, avatar: String, userId: String, content: String, isLiked: Boolean) {
        replyToUser(commentId, userName, pos, avatar, userId, content, isLiked)
    }

    override fun onCommentLongClick(view: View?, userId: String?, commentId: Long, comment: CommentModel) {

    }

    /**
     * pendingPosition is recorded only when a signed account exists. Otherwise checkLogin runs
     * with the Like label.
     */
    override fun onLikeClick(id: Long, isReply: Boolean, pos: Int, sourceId: Int) {
        if (accountRepo.hasSignAccount()) {
            likeComment(id, pos)
            pendingPosition = pos
        } else{
            ClickUtils.checkLogin(view.getActivity(), accountRepo.hasAccount(), GA.Label.Like)
        }
    }

    /**
     * A position of -1 targets the main comment rather than a list row. The !! throws if that row
     * or currentComment is null, for example before page 0 has loaded.
     */
    private fun likeComment(commentId: Long, position: Int) {
        val params = LikeCommentParams()
        params.mCardId = cardId
        params.mCardType = cardType.toInt()
        params.mCommentId = commentId
        val model = (if(position != -1) {
            view.getCommentAt(position)
        } else {
            currentComment
        })!!
        // Requests the opposite of the current state: mLiked false sends 1 (like), and mLiked true
        // sends 0 (unlike).
        params.mStatus = if (!model.mLiked) 1 else 0

        // Analytics are logged only for Q&A cards. For example, commentId 5 on an unliked model
        // logs Like with the label "Comment", while commentId 0 logs the label "Answer".
        if (cardType.toInt() == CardItemData.Type.TYPE_Q_AND_A.index) {
            val action = if (model.mLiked)
                GA.Action.Unlike
            else {
                GA.Action.Like
            }
            val label = if (commentId > 0) "Comment" else "Answer"
            ThirdPartyAnalytics.logEvent(GA.Category.Question, action, label, null)
        }


        commentRepo.likeComment(params)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<LikeCommentResponse>() {
                    override fun onNext(likeCommentResponse: LikeCommentResponse) {
                        super.onNext(likeCommentResponse)
                        // Passes the same model object back to the view. This method does not
                        // change mLiked.
                        view.updateComment(model, position)
                    }
                })
    }

    /**
     * Shows the empty state and moves to the next page before loading. Because pageIndex is then
     * at least 1, the reply-list branch runs.
     */
    override fun onLoadMore() {
        view.showEmptyState()
        pageIndex += 1
        onScrolledToEnd()
    }

    override fun onMoreClick(view: View, commentId: Long, userId: String, userName: String, pos: Int) {
        // Compares the account's current user id with the row's author to decide which options the
        // popup offers.
        val isMyComment = AccountManager.getCurrentUserId() == userId
        this.view.showMoreOptions(view, commentId, userName, isMyComment, moreMenuListener)
        pendingPosition = pos
    }

    /**
     * Loads the reason list and opens the report dialog for replyId. replyActionListener then
     * routes the chosen reason to submitReport.
     */
    fun fetchReportReasons(replyId: Long) {
        postRepo.fetchReportReasonList()
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<List<ReportReasonModel>>() {
                    override fun onNext(reportReasonModels: List<ReportReasonModel>) {
                        super.onNext(reportReasonModels)
                        view.showReportReasons(reportReasonModels, replyId, replyActionListener)

                    }
                })
    }

    private val replyActionListener = ForumReportDialog.ReportListener { commentId: Long, reasonId: Int ->
        submitReport(commentId, reasonId)
    }

    /**
     * Without a signed account, nothing is sent and the login check runs instead.
     */
    private fun submitReport(commentId: Long, reasonId: Int) {
        if (accountRepo.hasSignAccount()) {
            Observable.just(commentId)
                    .flatMap {
                        // Any id above -1, including 0, reports a comment. Otherwise the whole
                        // card is reported through PostRepo, with no comment id.
                        if (it > -1) {
                            val params = ReportCommentParams()
                            params.mCardId = cardId
                            params.mCardType = cardType.toInt()
                            params.mCommentId = it
                            params.mReasonId = reasonId
                            commentRepo.reportComment(params)
                        } else {
                            val params = ReportPostParams()
                            params.mCardId = cardId
                            params.mCardType = cardType.toInt()
                            params.mReasonId = reasonId
                            postRepo.reportPost(params)
                        }
                    }
                    .subscribe(ResultSubscriber<ReportResponse>())
        } else{
            ClickUtils.checkLogin(view.getActivity(), accountRepo.hasAccount(), GA.Label.ForumReportComment)
        }
    }

    /**
     * On success, if a row is pending, the view receives that row and the deleted id through
     * updateLikeCount.
     */
    private fun deleteComment(commentId: Long) {
        val params = DeleteCommentParams()
        params.setCommentId(commentId)
        params.setCardType(cardType.toInt())
        params.setCardId(cardId)
        commentRepo.deleteComment(params)
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<DeleteCommentResponse>() {
                    override fun onNext(deleteCommentResponse: DeleteCommentResponse) {
                        super.onNext(deleteCommentResponse)
                        if (pendingPosition >= 0) {
                            view.updateLikeCount(pendingPosition, commentId)
                        }
                    }
                })

    }

    /**
     * Only the reply hint and the row position are used; avatar, userId, content and isLiked are
     * ignored. onReplyClick does the same.
     */
    fun replyToUser(replyId: Long, userName: String, pos: Int, avatar: String, userId: String, content: String, isLiked: Boolean) {
        view.showReplyHint(replyId, userName)
        pendingPosition = pos
    }

    override fun onReplyClick(replyId: Long, userName: String, pos: Int, avatar: String, userId: String, content: String, isLiked: Boolean) {
        view.showReplyHint(replyId, userName)
        pendingPosition = pos
    }

    /**
     * On page 0, the details stream is observed on the main thread before doOnNext, so
     * insertComment and the currentComment assignment happen there. A comment with no reply list
     * becomes an empty CommentReplyModel.
     */
    override fun onScrolledToEnd() {
        (if (pageIndex == 0) {
            commentRepo.getCommentDetails(commentId, lastCommentId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        view.insertComment(it)
                        currentComment = it
                    }
                    .map { t -> t.mReplyList ?: CommentReplyModel() }
        } else {
            // Reply pages are keyed by card type and id joined with "_", so cardType 3 with cardId
            // "abc" gives "3_abc".
            commentRepo.getReplyCommentList(cardType.toString() + "_" + cardId, lastCommentId, commentId)
                    .map { replyCommentList -> replyCommentList.mReplyList }
        })
                .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiSubscriber<CommentReplyModel>() {
                    override fun onNext(t: CommentReplyModel) {
                        super.onNext(t)
                        val list = t.mReplyList
                        // Page 0 appends any replies after the inserted comment. Later pages go to
                        // showComments instead.
                        if (pageIndex == 0) {
                            if (list.isEmpty()) {
                                view.hideProgress()
                            } else {
                                view.hideProgress()
                                view.appendComments(list)
                            }
                        } else {
                            view.showComments(list)
                        }
                        val hasMore = t.mHasMore
                        if (hasMore) {
                            lastCommentId = t.mLastCommentId
                        }
                        // Submission is enabled only while more pages exist.
                        view.setSubmitEnabled(hasMore)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // A not-found response returns early, so neither finishView nor
                        // showError runs for it.
                        if (t is OracleHttpException && t.meta.notFound()) {
                            view.showLoading2()

                            return
                        }
                        // For any other failure, page 0 calls finishView and later pages show the
                        // error state.
                        if (pageIndex == 0) {
                            view.finishView()
                        } else {
                            view.showError()
                        }
                    }
                })
    }

    /**
     * Must be called before the first load. sourceId is stored here as well.
     */
    override fun replyToComment(commentId: Long, sourceId: Long, cardType: Long, cardId: String?) {
        this.commentId = commentId
        this.sourceId = sourceId
        this.cardType = cardType
        this.cardId = cardId ?: ""
    }

    /**
     * Despite the name, this sends a reply. mRepliedUserId is used as the target comment id in the
     * params and again in replaceComment. The location comes from prayerTimeManager and is null
     * when no location info exists.
     */
    override fun reportComment(mContent: String, mRepliedUserId: Long) {
        if (accountRepo.hasSignAccount()) {
            val params = ReplyCommentParams()
            params.mCardId = cardId
            params.mCardType = cardType.toInt()
            params.mCommentId = mRepliedUserId
            params.mContent = mContent
            params.mUserLocation = prayerTimeManager.getLocationInfo()?.displayName

            commentRepo.replyComment(params)
                    .compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResultSubscriber<AddCommentResponse>() {
                        override fun onNext(addCommentResponse: AddCommentResponse) {
                            super.onNext(addCommentResponse)
                            view.hideLoading()
                            view.replaceComment(mRepliedUserId, addCommentResponse.commentModel)
                            // Success, failure and the login-required case each log the same
                            // action with a different label.
                            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickNotiLandingPageSubmitComment, GA.Label.Success)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickNotiLandingPageSubmitComment, GA.Label.Failure)
                        }
                    })
        } else{
            ClickUtils.checkLogin(view.getActivity(), accountRepo.hasAccount(), GA.Label.ForumAddComment)
            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickNotiLandingPageSubmitComment, GA.Label.LoginRequired)
        }
    }

    /**
     * Restarts from page 0, so the comment details are fetched and inserted again. lastCommentId
     * is not reset, so the details request still carries the current cursor.
     */
    override fun onLoadMoreError() {
        pageIndex = 0
        onScrolledToEnd()
    }
}
