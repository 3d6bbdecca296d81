package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import app.event.listener.ItemEventListener
import co.lanrozo.module.profile.repo.ProfileEditRepo
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.data.CardSnapshoot
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.lifecycle.ScreenEvent
import co.rendavo.android.event.Friends
import co.rendavo.android.module.forum.data.AddCommentParams
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.DeleteCommentParams
import co.rendavo.android.module.forum.data.ReplyCommentParams
import co.rendavo.android.module.forum.data.ReportCommentParams
import co.rendavo.android.module.forum.data.ReportPostParams
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.data.VideoStatus
import co.rendavo.android.module.forum.repo.AnswerRepo
import co.rendavo.android.module.forum.repo.CommentRepo
import co.rendavo.android.module.forum.repo.PostRepo
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.module.forum.ui.base.viewhost.ArticleTitleViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.CommentLikeBarViewHost
import co.rendavo.android.module.friends.FriendsRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.like.AddFriendHelper
import co.rendavo.android.module.like.LikeManager
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.module.video.VideoRepository
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ClickUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ConfirmDialog
import com.sylalor.android.R
import com.trello.rxlifecycle2.LifecycleProvider
import home.read.ListFilter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import storage.AppSession

/**
 * The post detail screen's presenter: loads the card (from the launch extras, else from the
 * server by id and type), shows its title, the comment/like bar and its comments, and carries
 * out the screen's actions (like, favourite, share, follow, comment, reply, delete, report).
 * Built by PostDetailsPresenterFactory, in its parameters' order.
 */
class PostDetailsPresenterImpl(
    val activity: Activity,
    private val screen: PostDetailsScreenView,
    lifecycleProvider: LifecycleProvider<ScreenEvent>,
    private val postRepo: PostRepo,
    private val commentRepo: CommentRepo,
    private val answerRepo: AnswerRepo,
    private val prayerTimeManager: PrayerTimeManager,
    val accountRepo: AccountManager,
    private val friendsRepo: FriendsRepo,
    private val addFriendHelper: AddFriendHelper,
    private val likeManager: LikeManager,
    private val settings: AccountManager,
    private val listFilter: ListFilter,
    private val cardRepo: CardRepo,
    private val appSession: AppSession,
    private val profileEditRepo: ProfileEditRepo,
    private val videoRepository: VideoRepository
) : PostDetailsPresenter(screen, lifecycleProvider), CommentLikeBarViewHost.CommentLikeBarListener, CommentItem.CommentActionListener,
    ItemEventListener {

    private var cardId: String? = null
    private var cardType: Int = -1
    private var cardData: CardItemData? = null
    private var topComment: TopCommentModel? = null
    private val rows = ArrayList<BaseViewHost<*>>()
    private val comments = ArrayList<CommentModel>()
    private var commentCursor = 0L
    private var hasMoreComments = false
    private val shareHelper by lazy(LazyThreadSafetyMode.NONE) { ForumPostShareHelper() }
    /** A comment's send, delete or report that failed shows the network error, as the other comment presenters do. */
    private val showFailure: (Throwable) -> Unit = { ToastUtils2.show(ResourceUtils.getString(R.string.net_error_try_again)) }

    /** Where the screen was opened from (the launch's "from"), handed on when a question opens another post. */
    var fromSource: String = ""
        private set

    /** This post's id, handed on as the "last id" when a question opens another post. */
    val postId: String get() = cardId.orEmpty()

    fun getCardData(): CardItemData? = cardData

    fun getView(): PostDetailsScreenView = screen

    fun getHostActivity(): Activity = activity

    fun formatTime(time: Long): String = StringUtils.formatRelativeTime(time)

    override fun init(cardId: String?, cardType: Int, recommendId: String?, postType: Int, preparePostItem: CardItemData?, fromId: String, lastId: String, topComment: TopCommentModel?) {
        this.cardId = cardId ?: preparePostItem?.cardId
        this.cardType = if (cardType != -1) cardType else preparePostItem?.cardType ?: -1
        this.topComment = topComment
        this.fromSource = fromId
        if (preparePostItem != null) {
            loadArticle(preparePostItem)
        }
        loadData()
    }

    /** Fetches the card by its id and type; a missing card shows the deleted state, a failure the retry view. */
    override fun loadData() {
        val id = cardId ?: return screen.showPostDeleted()
        if (cardData == null) screen.showLoading()
        postRepo.getCommonDetail(id, cardType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindUntilEvent<CardItemData>(ScreenEvent.DESTROY))
            .subscribe({ loadArticle(it) }, { if (cardData == null) screen.showRetry() })
    }

    override fun onFollowClick() {
        follow()
    }

    override fun reload() {
        loadData()
    }

    override fun loadArticle(cardItemData: CardItemData) {
        cardData = cardItemData
        screen.showContent()
        screen.showTopView(0, cardItemData)
        rows.clear()
        rows.add(ArticleTitleViewHost(cardItemData.title.orEmpty()))
        rows.add(CommentLikeBarViewHost(this, false, 0))
        screen.showContentList(rows, true, false)
        screen.setBottomLiked(cardItemData.metadata?.liked, cardItemData.likeCount)
        screen.setBottomFavorite(cardItemData.isFeatured, 0)
        screen.setCommentCount(getCommentCount())
        loadComments(0L)
    }

    private fun loadComments(cursor: Long) {
        val card = uniqueId() ?: return
        commentRepo.getCommentList(card, cursor, topComment?.commentId?.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val list = response?.mCommentList
                if (cursor == 0L) comments.clear()
                comments.addAll(list?.mCommentList.orEmpty())
                commentCursor = list?.mLastCursor ?: 0L
                hasMoreComments = list?.mHasMore ?: false
                showComments()
            }, { if (cursor != 0L) hasMoreComments = true })
    }

    private fun showComments() {
        val start = rows.indexOfFirst { it is CommentLikeBarViewHost } + 1
        while (rows.size > start) rows.removeAt(rows.size - 1)
        comments.forEach { rows.add(CommentItem(it, this)) }
        screen.updateContent(rows, 0, false)
    }

    private fun uniqueId(): String? {
        val id = cardId ?: return null
        return StringUtils.generateUniqueId(cardType, id)
    }

    override fun getCardItemData(): CardItemData? = cardData

    override fun setCurrentCard(card: CardItemData) {
        cardData = card
        cardId = card.cardId
        cardType = card.cardType
    }

    override fun isMyPost(): Boolean {
        val authorId = cardData?.author?.authorId ?: return false
        return authorId == AccountManager.getUserId()
    }

    override fun getCommentCount(): Int = cardData?.commentsCount ?: 0

    override fun getLikeCount(): Int = cardData?.likeCount ?: 0

    override fun toggleLike(fromComment: Boolean) {
        val card = cardData ?: return
        val goal = card.metadata?.liked != true
        likeManager.like(card, goal)
        card.metadata?.liked = goal
        screen.setBottomLiked(goal, card.likeCount)
        onCardLiked(card)
    }

    override fun toggleFavorite(fromComment: Boolean) {
        val card = cardData ?: return
        val goal = !card.isFeatured
        card.setFeatured(goal)
        screen.setBottomFavorite(goal, 0)
    }

    override fun share() {
        val card = cardData ?: return
        ShareUtils.shareText(activity, activity.getString(R.string.share_text, card.title, card.shareUrl))
        onCardShared(card)
    }

    override fun follow() {
        val authorId = cardData?.author?.authorId ?: return
        friendsRepo.follow(authorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screen.onUserUpdated(authorId) }, PostDetailsPresenterImplFollowClosure3)
    }

    override fun openAuthorProfile(activity: Activity) {
        val authorId = cardData?.author?.authorId ?: return
        ActivityNavigator.openUserProfile(activity, authorId, "post_detail")
    }

    override fun blockUser(userId: String): Observable<Any> =
        friendsRepo.addBlackList(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun answerQuestion() {
        val card = cardData ?: return
        ActivityNavigator.openAnswerEditor(activity, 103, card, card.relatedContentId ?: card.cardId, "")
    }

    override fun showLikeList() {
        val card = cardData ?: return
        ActivityNavigator.openMomentLikeList(activity, card.cardId, card.cardType.toString(), card)
    }

    override fun onVideoStatusChanged(status: VideoStatus?) {}

    /** A reply when replyId is a comment's id (above -1), else a new comment on the card. */
    override fun sendComment(content: String, replyId: Long, isAnswer: Boolean) {
        val card = cardData ?: return
        val sent = if (replyId > -1) {
            commentRepo.replyComment(ReplyCommentParams().apply {
                mCardId = card.cardId
                mCardType = card.cardType
                mCommentId = replyId
                mContent = content
            })
        } else {
            commentRepo.addNewComment(AddCommentParams().apply {
                mCardId = card.cardId
                mCardType = card.cardType
                mContent = content
            })
        }
        sent.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screen.clearDraft()
                card.commentsCount = card.commentsCount + 1
                screen.setCommentCount(card.commentsCount)
                loadComments(0L)
            }, showFailure)
    }

    override fun loadReplies(card: String, offset: Long, pageNo: Long): Observable<CommentReplyModel> =
        commentRepo.getReplyCommentList(card, pageNo, offset)
            .map { it.mReplyList }

    override fun deleteComment(commentId: Long) {
        val card = cardData ?: return
        commentRepo.deleteComment(DeleteCommentParams().apply {
            setCardId(card.cardId)
            setCardType(card.cardType)
            setCommentId(commentId)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                comments.removeAll { it.mCommentId == commentId }
                card.commentsCount = (card.commentsCount - 1).coerceAtLeast(0)
                screen.setCommentCount(card.commentsCount)
                showComments()
            }, showFailure)
    }

    override fun reportComment(commentId: Long) {
        postRepo.fetchReportReasonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screen.showReportDialog(it, commentId) }, showFailure)
    }

    /** A comment's id (above -1) reports that comment, otherwise the post. */
    override fun submitReport(id: Long, reason: Int) {
        val card = cardData ?: return
        val report = if (id > -1) {
            commentRepo.reportComment(ReportCommentParams().apply {
                mCardId = card.cardId
                mCardType = card.cardType
                mCommentId = id
                mReasonId = reason
            })
        } else {
            postRepo.reportPost(ReportPostParams().apply {
                mCardId = card.cardId
                mCardType = card.cardType
                mReasonId = reason
            }) ?: return
        }
        report.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, showFailure)
    }

    override fun onCommentLikeChanged(commentId: Long, liked: Boolean) {
        comments.firstOrNull { it.mCommentId == commentId }?.let {
            it.mLiked = liked
            it.mLikeCount = (it.mLikeCount + if (liked) 1 else -1).coerceAtLeast(0)
        }
        showComments()
    }

    override fun getCardSnapshots(fromPosition: Int, toPosition: Int): ArrayList<CardSnapshoot>? = null

    override fun hasMoreAnswers(): Boolean = false

    override fun getNextAnswerOffset(): Int = 0

    override fun loadNextAnswers(offset: Int) {
        screen.onLoadMoreFinished(false)
    }

    override fun getReadRecorder(): ListFilter = listFilter

    /** At the end of the list, the next page of comments. */
    override fun onScrollIdle() {
        if (hasMoreComments && screen.findLastVisiblePosition() >= rows.size - 1) {
            hasMoreComments = false
            loadComments(commentCursor)
        }
    }

    override fun onResume() {
        screen.onPageVisible()
    }

    override fun onFinish() {
        screen.onPageInvisible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) loadData()
    }

    override fun onRelationChanged(relationChanged: Friends.RelationChanged) {}

    override fun onCardLiked(cardItem: CardItemData) {}

    override fun onCardShared(cardItem: CardItemData) {}

    // The question row (PostQaContentActionListener)

    /** Follows the tapped user; the row shows the followed state once the server took it. */
    fun requestFollow(model: SimpleUserInfoModel) {
        val userId = model.userId ?: return
        friendsRepo.follow(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                model.isFollowed = true
                screen.notifyUserChanged(model)
            }, PostDetailsPresenterImplFollowClosure3)
    }

    /** Asks before unfollowing the tapped user; only the positive button unfollows. */
    fun promptUnfollow(model: SimpleUserInfoModel) {
        val userId = model.userId ?: return
        ConfirmDialog.create(activity, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
            .setMessage(activity.getString(R.string.unfollow_sb, model.name))
            .setPositiveText(activity.getString(R.string.unfollow))
            .setNegativeText(activity.getString(R.string.cancel))
            .setPositiveListener(DialogInterface.OnClickListener { _, _ ->
                friendsRepo.unFollow(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        model.isFollowed = false
                        screen.notifyUserChanged(model)
                    }, UnfollowErrorCallback)
            })
            .build()).show()
    }

    /**
     * The question's add/see-my-answer button: the answer editor for a question not yet answered,
     * the user's own answer for one answered. Without a signed-in account, login first.
     */
    fun editQuestion(answered: Boolean, questionId: String) {
        if (!accountRepo.hasSignAccount()) {
            ClickUtils.startLogin(activity, accountRepo.hasAccount(), GA.Label.PostDetails)
            return
        }
        if (!answered) {
            ActivityNavigator.openAnswerEditor(activity, 104, null, questionId, "")
        } else {
            ActivityNavigator.openQaAnswer(activity, cardData?.metadata?.myAnswerId, "post_detail")
        }
    }

    /** The question row's answer button (the title names the question): as [editQuestion], by this card's answered flag. */
    fun openAnswerOrCommentFor(questionId: String, title: String) {
        editQuestion(cardData?.metadata?.answered == true, questionId)
    }

    // The image preview (a long press on an image shares the post with that image)

    override fun onItemClick(item: Any?) {}

    override fun onItemLongClick(item: Any?) {
        if (item is String && activity is FragmentActivity) {
            shareHelper.shareCard(activity, -35, cardData, item)
        }
    }

    override fun onItemBind(item: Any?) {}

    override fun onItemDetach(item: Any?) {}

    override fun onItemRecycled(item: Any?) {}

    // The comment/like bar

    override fun onReport() {
        reportComment(-1L)
    }

    override fun onTabChanged(index: Int) {}

    // The comment rows

    override fun onCommentClick(commentId: Long, commenterName: String?, position: Int, commenterAvatar: String?, commenterId: String?, comment: String?, isVerified: Boolean?) {
        screen.showCommentsOfAnswer(commentId, commenterName, cardType, cardId.orEmpty(), commenterAvatar.orEmpty(), commenterId.orEmpty(), comment.orEmpty(), isVerified == true)
    }

    override fun onCommentLongClick(anchor: View?, userId: String?, commendId: Long, comment: CommentModel?) {}

    override fun onReplyClick(commentId: Long, commenterName: String?, position: Int, commenterAvatar: String?, commenterId: String?, comment: String?, isVerified: Boolean?) {
        onCommentClick(commentId, commenterName, position, commenterAvatar, commenterId, comment, isVerified)
    }

    override fun onLikeClick(commentId: Long, isLiked: Boolean, position: Int, type: Int) {
        onCommentLikeChanged(commentId, isLiked)
    }

    override fun onMoreClick(anchor: View?, commentId: Long, commentUserId: String?, commentUserName: String?, position: Int) {
        anchor ?: return
        val model = comments.firstOrNull { it.mCommentId == commentId }
        screen.showCommentMoreMenu(anchor, commentId, commentUserName.orEmpty(), commentUserId == AccountManager.getUserId(), model, 0, cardId.orEmpty())
    }

    override fun onMentionClick(userId: String?, position: Int) {
        userId ?: return
        ActivityNavigator.openUserProfile(activity, userId, "post_detail")
    }
}
