/*
 * Shows a forum post, answer or question as a vertical RecyclerView of view hosts, with a top view
 * chosen by card type, a comment or answer bar at the bottom, and a horizontal pager of further
 * answers. onCreate wires every view first and calls postDetailsPresenter.init last. Content then
 * arrives through the PostDetailsScreenView overrides, such as showContentList, updateContent,
 * setBottomLiked and appendNextAnswers, and user input is handed back to the presenter. The draft
 * comment fields and the pair cardItems/currentAnswerIndex are shared across many callbacks and
 * must stay in step with the bars and the pager. Clicks from the embedded web content come in
 * through the WebActionListener methods and reuse the same presenter calls as the native buttons.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.account.TokenManager
import co.lanrozo.module.upload.logDebug
import app.extensions.showDialog
import app.menu.AddAnswerAction
import app.menu.AnswerTopView
import app.menu.BackAction
import app.menu.DetailAction
import app.menu.DetailTopView
import app.menu.FollowAction
import app.menu.MoreAction
import app.menu.PageAction
import app.menu.PostTopView
import app.menu.QuestionTopView
import app.menu.ReportAction
import app.menu.ShareAction
import app.menu.UserInfoAction
import app.menu.VideoAction
import app.menu.ActionListener
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.data.PostListScrollSnapshoot
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.event.Forum.AnswerWebPostChanged
import co.rendavo.android.event.Forum.CommentLikeStateToggled
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.data.SimpleUserInfoModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.module.forum.ui.base.viewhost.BaseViewHost
import co.rendavo.android.module.forum.ui.base.viewhost.CommentLikeBarViewHost
import co.rendavo.android.module.forum.ui.comments.CommentDialogFragment
import co.rendavo.android.module.forum.ui.comments.CommentsOfAnswerDialogFragment
import co.rendavo.android.module.forum.ui.details.web.WebAction
import co.rendavo.android.module.forum.ui.details.web.WebActionListener
import co.rendavo.android.module.forum.ui.details.web.WebEvent
import co.rendavo.android.module.forum.ui.details.web.WebClickAction
import co.rendavo.android.module.forum.ui.details.web.WebCommand
import co.rendavo.android.module.forum.ui.details.web.WebLoginAction
import co.rendavo.android.module.forum.ui.details.web.WebLikeAction
import co.rendavo.android.module.forum.ui.details.web.WebFavAction
import co.rendavo.android.module.forum.ui.details.web.WebCommentsAction
import co.rendavo.android.module.forum.ui.details.web.WebTokenAction
import co.rendavo.android.module.forum.ui.details.web.WebTagsAction
import co.rendavo.android.module.forum.ui.details.web.WebCommentListAction
import co.rendavo.android.module.forum.ui.details.web.WebCloseAction
import co.rendavo.android.module.forum.ui.details.web.WebRefreshAction
import co.rendavo.android.module.forum.ui.qa.question.QaQuestionFragment
import co.rendavo.android.module.home.data.CardViewModel
import co.rendavo.android.module.web.params.CardParam
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.UrlUtils
import co.rendavo.android.util.StringUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.wrapper.Wrapper3
import co.rendavo.android.widget.ConfirmDialog
import co.rendavo.android.widget.ShareButton
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import co.rendavo.android.widget.recyclerpager.SmartRefreshHorizontal
import co.lanrozo.module.comment.CommentsListDialogFragmentV3
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import livedata.ValueLiveData
import nextanswer.NextAnswerAdapter
import nextanswer.OnScrollListener
import q.rorbin.badgeview.QBadgeView
import q.rorbin.badgeview.Badge
import forum.report.ForumReportDialog
import retry.OnRetryListener
import storage.AppSession
import tracking.TrackingUtils

/**
 * Detail screen that acts as the view for PostDetailsPresenter and as the listener for comment
 * dialogs, top-view actions and web actions. Most methods either render state pushed by the
 * presenter or forward a user action to it, so the presenter must be injected before any listener
 * fires.
 */
class PostDetailsActivity : BaseActivity2(), CommentDialogFragment.CommentDialogListener, PostDetailsScreenView,
    ActionListener, WebActionListener, CommentsOfAnswerDialogFragment.CommentsOfAnswerDialogListener {

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Wraps mAttachedBar, the floating copy of the comment/like row that is shown while the
     * in-list row has scrolled out of view.
     */
    private lateinit var commentLikeBarViewHolder: CommentLikeBarViewHost.CommentLikeBarViewHolder
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Mirrors the floating bar's visibility and is read by scrollToCommentArea to choose how much
     * blank space to reserve.
     */
    private var commentLikeBarShown: Boolean = false
    /**
     * Created once in showTopView from the card type, and left null for types without a top view,
     * so every use is null-safe.
     */
    private var detailsDelegate: DetailTopView? = null
    /**
     * Stays false until the first pager page is selected. That first selection only sets it, and
     * later selections re-render the article.
     */
    private var answerMode: Boolean = false
    private var reportDialog: ForumReportDialog? = null
    private var commentDialog: CommentDialogFragment? = null
    private var answerCommentsDialog: CommentsOfAnswerDialogFragment? = null
    /**
     * Reply target for the next comment: -1L with a null name means a top-level comment.
     * clearDraft resets it, and so does saveDraft with empty text.
     */
    private var replyCommentName: String? = null
    /**
     * Adapter index of the first CommentLikeBarViewHost found by showContentList. It keeps its old
     * value when a list has no such row.
     */
    private var commentLikePosition: Int = 0
    /**
     * Cleared by showContentList and set by updateContent once items have been swapped in.
     */
    private var contentLoaded: Boolean = false
    private var replyCommentId = -1L
    /**
     * The start position last passed to updateContent that fit inside the new list.
     */
    private var scrollTargetPosition: Int = -1
    /**
     * Cleared by scrollToCommentArea once it has sized the trailing blank space.
     */
    private var needsLayoutAdjust = true
    private lateinit var likeOrUpvoteBadge: Badge
    /**
     * Index into cardItems and into the next-answer pager; the two must stay aligned for
     * onPageSelected and setBottomLiked to touch the right card.
     */
    private var currentAnswerIndex = 0
    /**
     * Null until appendNextAnswers receives its first batch; later batches are appended to the
     * same list.
     */
    private var cardItems: MutableList<CardItemData>? = null
    /**
     * Set when the web content asks for login.
     */
    private var loginRequested = false
    private lateinit var shareButton: ShareButton
    private lateinit var rootView: View
    private lateinit var mArticleView: RecyclerView
    private lateinit var mSendButton: View
    private lateinit var mEditCommentBar: TextView
    /**
     * NONE is enough because these views are only touched from the main thread.
     */
    private val contentLayout: RelativeLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RelativeLayout>(R.id.contentLayout)
    }
    private val topFrameLayout: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FrameLayout>(R.id.topFrameLayout)
    }
    private lateinit var mAttachedBar: View
    private lateinit var mCommentBar: View
    private lateinit var mAnswerBar: View
    private lateinit var actionLike: ImageView
    private lateinit var actionFav: ImageView
    private lateinit var nextButton: CardView
    private lateinit var answerActionLike: ImageView
    private lateinit var answerActionFav: ImageView
    private lateinit var answerLikeCount: TextView
    private lateinit var actionAnswer: TextView
    private var currentInputComment: String? = null
    private lateinit var mContentAdapter: PostDetailsAdapter
    private lateinit var loadingAndRetryManager: LoadingAndRetryManager
    private lateinit var nextAnswerRecyView: RecyclerView
    private lateinit var smartRefreshHorizontal: SmartRefreshHorizontal
    private var nextAnswerAdapter: NextAnswerAdapter? = null

    @Inject
    lateinit var postDetailsPresenter: PostDetailsPresenter

    @Inject
    lateinit var accountRepo: AccountManager

    /**
     * Adapter position of the comment/like row, learned when that row is the first visible item;
     * -1 until then.
     */
    private var firstVisiblePosition = -1

    /**
     * Holds the author's follow state and user id from showUserInfo. The id stays null until then,
     * so ReportAction does nothing before user info arrives.
     */
    private val followedLiveData = ValueLiveData<Boolean?>(false)
    private val userIdLiveData = ValueLiveData<String?>(null)

    // type: 1 = reply, 2 = delete, 3 = report
    private val moreMenuListener = CommentMorePopupWindow.ActionListener { type, id, name, parent, position, cardId ->
        when (type) {
            // A reply under a parent comment opens that parent's thread dialog; a top-level reply
            // opens the plain comment dialog aimed at this comment's id.
            1 -> {
                TrackingUtils.trackCommentClick()
                if ( parent != null ) {
                    showCommentsOfAnswer(parent.mCommentId, name, position, cardId, parent.mUserAvatar, parent.mUserId, parent.mContent, parent.isVerified)
                    ThirdPartyAnalytics.logEvent(GA.Category.Question, GA.Action.ClickToShowAllComments, "ReplyButton", null)
                } else {
                    showCommentDialog(id, name)
                }
            }
            // The comment is deleted only from the positive button; cancelling only records a
            // tracking event.
            2 -> {
                (ConfirmDialog.create(this, ConfirmDialog.ConfirmDialogBuilder.newBuilder()
                    .setMessage(this.getString(R.string.post_delete_comment_or_not))
                    .setNegativeText(this.getString(R.string.cancel))
                    .setPositiveText(this.getString(R.string.delete))
                    .setNegativeListener(DialogInterface.OnClickListener { dialog, which -> TrackingUtils.trackCancel(GA.Label.Cancel.value) })
                    .setPositiveListener(DialogInterface.OnClickListener { dialog, which -> postDetailsPresenter.deleteComment(id) })
                    .build())).show()
            }
            // Reporting goes straight to the presenter with no confirmation step.
            3 -> {
                postDetailsPresenter.reportComment(id)
            }
        }
    }

    /**
     * Keeps the flag and the floating bar's visibility in step, because scrollToCommentArea trusts
     * the flag.
     */
    private fun updateCommentLikeBarVisibility(visible: Boolean) {
        commentLikeBarViewHolder.setRootVisibility(if (visible) View.VISIBLE else View.GONE)
        commentLikeBarShown = visible
    }

    /**
     * Builds the count badge on the like icon: centred at the top, offset 6 dp, with a grey
     * background that setBottomLiked swaps for the primary colour when liked.
     */
    private fun createLikeBadge(view: View): Badge {
        return QBadgeView(this)
            .bindTarget(view)
            .setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.grey_dark_text_primary_color))
            .setBadgeTextSize(9f, true)
            .setBadgePadding(2f, true)
            .setBadgeBackground(ContextCompat.getDrawable(this, R.drawable.shape_round_white))
            .setShowShadow(false)
            .setGravityOffset(6f, 6f, true)
            .setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    }

    /**
     * Binds the layout views and their click handlers, so it must run after setContentView and
     * before anything touches the lateinit views. The like and favourite buttons on both bars
     * behave the same: a signed-in user toggles the state through the presenter, and anyone else
     * is sent to login.
     */
    private fun initViews() {
        rootView = findViewById(R.id.root)
        mArticleView = findViewById(R.id.article)
        nextAnswerRecyView = findViewById(R.id.recy_nextanswer)
        nextButton = findViewById(R.id.nextButton)
        smartRefreshHorizontal = findViewById(R.id.smartrefreshlayout)
        mSendButton = findViewById(R.id.image_btn_comment_send)
        mEditCommentBar = findViewById(R.id.edit_comment)
        mAttachedBar = findViewById(R.id.attached_bar)
        mCommentBar = findViewById(R.id.comment_input)
        mAnswerBar = findViewById(R.id.answer_input)

        // Both bars contain views with the ids action_like and action_fav, so each lookup is
        // scoped to its own bar.
        actionLike = mCommentBar.findViewById(R.id.action_like)
        actionFav = mCommentBar.findViewById(R.id.action_fav)
        likeOrUpvoteBadge = createLikeBadge(actionLike)
        actionAnswer = mAnswerBar.findViewById(R.id.btn_answer)
        answerActionLike = mAnswerBar.findViewById(R.id.action_like)
        answerActionFav = mAnswerBar.findViewById(R.id.action_fav)
        answerLikeCount = mAnswerBar.findViewById(R.id.like_count)
        mSendButton.setOnClickListener { submitComment() }
        mEditCommentBar.setOnClickListener { showDefaultCommentDialog() }
        actionLike.setOnClickListener {
            // The bar buttons pass false to toggleLike, while setLiked passes true.
            if (accountRepo.hasSignAccount()) {
                (postDetailsPresenter.toggleLike(false))
            } else {
                // The hasAccount flag is handed to login, so it can tell an account that exists
                // but is not signed in from no account at all.
                JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
            }
        }
        actionFav.setOnClickListener {
            if (accountRepo.hasSignAccount()) {
                postDetailsPresenter.toggleFavorite(false)
            } else {
                JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
            }
        }
        answerActionFav.setOnClickListener {
            if (accountRepo.hasSignAccount()) {
                postDetailsPresenter.toggleFavorite(false)
            } else {
                JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
            }
        }
        answerActionLike.setOnClickListener {
            if (accountRepo.hasSignAccount()) {
                postDetailsPresenter.toggleLike(false)
            } else {
                JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
            }
        }
        // Answering is delegated to the presenter, and the tap is logged as a question event.
        actionAnswer.setOnClickListener {
            postDetailsPresenter.answerQuestion()
            ThirdPartyAnalytics.logEvent(GA.Category.Question,
                GA.Action.ClickAnswerThisQuestion, null as String?, null as Long?)
        }
        answerLikeCount.setOnClickListener { postDetailsPresenter.showLikeList() }
        // An empty listener makes the bar clickable, so taps on its blank areas are consumed
        // instead of reaching the views behind it.
        mAnswerBar.setOnClickListener { }

        // Tapping the action_share_im button goes through onShareDialogDismissed, which always
        // ends in presenter.share().
        findViewById<ShareButton>(R.id.action_share_im).setOnClickListener {
            if (it is ShareButton) onShareDialogDismissed(it.getShareItem())
        }
        // A view keeps only one click listener, so this one is replaced by the listener set a few
        // lines below. Both paths end in presenter.share().
        findViewById<ShareButton>(R.id.action_share).setOnClickListener {
            postDetailsPresenter.share()
        }
        shareButton = findViewById(R.id.action_share)
        shareButton.setOnClickListener { it ->
            if (it is ShareButton) onShareDialogDismissed(it.getShareItem())
        }
    }

    /**
     * Sends a non-empty draft straight away as a reply to the stored target. An empty or null
     * draft reopens the comment dialog for that same target instead.
     */
    private fun submitComment() {
        if ( !TextUtils.isEmpty(currentInputComment) ) {
            sendComment(currentInputComment.orEmpty(), replyCommentId, false)
        } else {
            showCommentDialog(replyCommentId, replyCommentName)
        }
    }

    // Logs the card ranges that were skipped over and newly revealed by one scroll gesture
    private fun logScrollSnapshot(start: Wrapper3<Long, Int, Int>, stop: Wrapper3<Long, Int, Int>) {
        // Skipped range is the gap the gesture jumped over without showing it. Going from 0..3 to
        // 10..14 gives 4..9, and going from 10..14 to 0..3 also gives 4..9. Windows that touch or
        // overlap give null. Here entity1 is the time, entity2 the first visible index and entity3
        // the last.
        val skippedPosition: Pair<Int, Int>? = if(start.entity3 + 1 <= stop.entity2 - 1) (Pair<Int, Int>(start.entity3+1, stop.entity2-1))
        else if (start.entity2 - 1 >= stop.entity3 + 1) (Pair(stop.entity3 + 1, start.entity2 - 1)) else null
        // Newly revealed range: scrolling down from 0..3 to 2..6 gives 4..6, and a jump to 10..14
        // gives the whole new window 10..14. Scrolling up mirrors this: from 10..14 to 8..12
        // gives 8..9, and a jump to 0..3 gives the whole new window 0..3.
        val increasedPosition:Pair<Int, Int>? = if(stop.entity3 > start.entity3) {
                if(stop.entity2 > start.entity3)  Pair(stop.entity2, stop.entity3)
                else Pair(start.entity3+1, stop.entity3)
            } else if(stop.entity2 < start.entity2)
                if(stop.entity3 < start.entity2) Pair(stop.entity2, stop.entity3)
                else Pair(stop.entity2, start.entity2 - 1)
            else null
        // Snapshots are fetched only for ranges that exist.
        val fromSnapshots = if (skippedPosition != null) postDetailsPresenter.getCardSnapshots(skippedPosition.first, skippedPosition.second) else null
        val toSnapshots = if (increasedPosition != null) postDetailsPresenter.getCardSnapshots(increasedPosition.first, increasedPosition.second) else null

        // Nothing is logged when the gesture neither skipped nor revealed anything.
        if (!(fromSnapshots == null && toSnapshots == null)){
            // The scroll log carries both timestamps and the skipped and revealed card snapshots,
            // serialised to JSON.
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().behaviour(SC.BEHAVIOUR.R_SCROLL)
                .location(SC.LOCATION.R_POST_DETAIL)
                .reserved(JsonUtils.toJson(PostListScrollSnapshoot(start.entity1, stop.entity1,
                    fromSnapshots, toSnapshots)))
                .build(), true)
        }
    }

    /**
     * Shares the post and also closes the comment dialog if it is open. The state-loss variant
     * allows the dismissal even after the state has been saved.
     */
    override fun onShare(shareItem: Float) {
        onShareDialogDismissed(shareItem)
        commentDialog?.run { dismissAllowingStateLoss() }
    }

    fun onShareDialogDismissed(shareItem: Float) {
        postDetailsPresenter.share()
    }

    /**
     * Dispatches top-view actions. Back, close and failure paths all go through finish(), so the
     * presenter's onFinish always runs.
     */
    override fun onAction(cardViewModel: CardViewModel?, action: DetailAction) {
        when (action) {
            is BackAction -> {
                finish()
            }
            is UserInfoAction -> {
                postDetailsPresenter.openAuthorProfile(getActivity())
            }
            is FollowAction -> {
                postDetailsPresenter.follow()
            }
            is MoreAction -> {
                shareCurrentCard()
            }
            is AddAnswerAction -> {
                postDetailsPresenter.answerQuestion()
            }
            is VideoAction -> {
                postDetailsPresenter.onVideoStatusChanged(action.videoStatus)
            }
            is PageAction -> {
                // The PageAction index is written straight into requestedOrientation.
                requestedOrientation = action.index
            }
            is ShareAction -> {
                // ShareAction is routed to reportComment with -1L as the id.
                reportComment(-1L)
            }
            is ReportAction -> {
                // Blocks the author only once showUserInfo has supplied an id. Success needs no
                // handling here, and a failure goes to onBlockFailed.
                userIdLiveData.value?.let { userId ->
                    postDetailsPresenter.blockUser(userId).subscribe({ }, {
                        this.onBlockFailed(it)
                    })
                }
            }
        }
    }

    /**
     * Shows the failure toast and then closes the screen.
     */
    private fun onBlockFailed(throwable: Any?) {
        ToastUtils2.show(ResourceUtils.getString(R.string.block_failed))
        this.finish()
    }

    /**
     * Replaces the list with the deleted message and hides the comment bar; the answer bar is left
     * as it is.
     */
    override fun showPostDeleted() {
        loadingAndRetryManager.showEmpty(getString(R.string.post_deleted))
        mCommentBar.visibility = View.GONE
    }

    /**
     * The popup opens below the anchor, shifted 156 dp to the left, so it extends toward the left
     * of the anchor.
     */
    override fun showCommentMoreMenu(anchor: View, id: Long, username: String, me: Boolean, commentModel: CommentModel?, commentLikeState: Int, cardId: String) {
        var xoff = -ResourceUtils.dp2px(156.0f)
        val morePopupWindow = CommentMorePopupWindow(this, id, username, me, moreMenuListener, commentModel, commentLikeState, cardId)
        morePopupWindow.showAsDropDown(anchor, xoff, 0)
    }

    private fun showDefaultCommentDialog() {
        showCommentDialog(-1L, null)
    }

    /**
     * Called with the dialog's text. It mirrors the text into the bar, and emptying the text also
     * drops the reply target, so the next send is top-level. The send button shows only while
     * there is text.
     */
    override fun saveDraft(s: String) {
        currentInputComment = s
        mEditCommentBar.text = currentInputComment
        if (TextUtils.isEmpty(currentInputComment)) {
            replyCommentName = null
            replyCommentId = -1L
            mSendButton.visibility = View.GONE
        } else {
            mSendButton.visibility = View.VISIBLE
        }
    }

    /**
     * Returns an empty string rather than null when there is no draft.
     */
    override fun getDraftText(): String {
        return currentInputComment.orEmpty()
    }

    /**
     * Resets the bar text, the draft and the reply target, so the next comment starts as
     * top-level.
     */
    override fun clearDraft() {
        mEditCommentBar.text = ""
        currentInputComment = null
        replyCommentId = -1L
        replyCommentName = null
    }

    /**
     * Replaces all list items, records where the comment/like row sits, shows the answer bar for
     * answers and the comment bar otherwise, then fills the floating bar with the presenter's
     * counts.
     */
    override fun showContentList(list: List<BaseViewHost<*>>?, cleanOld: Boolean, isAnswer: Boolean) {
        contentLoaded = false
        mContentAdapter.updateItems(list)
        list?.run {
            for (i in 0 until size) {
                val item = list[i]
                if (item is CommentLikeBarViewHost) {
                    commentLikePosition = i
                    break
                }
            }
        }
        if (isAnswer) {
            mCommentBar.visibility = View.GONE
            mAnswerBar.visibility = View.VISIBLE
        } else {
            mCommentBar.visibility = View.VISIBLE
            mAnswerBar.visibility = View.GONE
        }
        commentLikeBarViewHolder.bind(postDetailsPresenter.getCommentCount(), postDetailsPresenter.getLikeCount())
    }

    override fun removeItem(pos: Int) {
        mContentAdapter.removeItemAt(pos)
    }

    /**
     * Hides the whole horizontal pager whatever value hasNext has.
     */
    override fun hideNextAnswerBar(hasNext: Boolean) {
        smartRefreshHorizontal.visibility = View.GONE
    }

    /**
     * Ends the current load-more, and when no more pages exist, switches the footer to its
     * no-more-data state so it stops asking.
     */
    override fun onLoadMoreFinished(hasNext: Boolean) {
        smartRefreshHorizontal.finishLoadMore()
        if(!hasNext){
            smartRefreshHorizontal.finishLoadMoreWithNoMoreData()
        }
    }

    override fun findFirstVisiblePosition(): Int {
        return mLinearLayoutManager.findFirstVisibleItemPosition()
    }

    override fun findLastVisiblePosition(): Int {
        return mLinearLayoutManager.findLastVisibleItemPosition()
    }


    /**
     * Stores the like state on the current card in cardItems, so paging back shows it. With
     * cardItems populated, a null liked throws at the !! operator. The method also forces the
     * comment bar visible.
     */
    override fun setBottomLiked(liked: Boolean?, likeCount: Int) {
        cardItems?.run {
            if (size > 0 && currentAnswerIndex < size) {
                val it = get(currentAnswerIndex)
                it.metadata?.liked = liked!!
                set(currentAnswerIndex, it)
            }
        }

        mCommentBar.visibility = View.VISIBLE
        mAnswerBar.visibility = View.GONE
        actionLike.isSelected = (liked == true)
        answerActionLike.isSelected = (liked == true)

        // Zero or negative counts hide the label: likeCount 0 gives an empty tag, while 12 gives
        // "12".
        val tag = if (likeCount > 0) likeCount.toString( ) else ""
        if (tag.isBlank()) {
            answerLikeCount.visibility = View.GONE
        } else {
            answerLikeCount.text = tag
            answerLikeCount.visibility = View.VISIBLE
        }

        if (liked == true)
            likeOrUpvoteBadge.setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.app_primary_color))
        else
            likeOrUpvoteBadge.setBadgeBackgroundColor(ContextCompat.getColor(this, R.color.grey_dark_text_primary_color))

        // The badge uses the formatted count and is hidden for counts of 0 or below, matching the
        // label above.
        if(likeCount > 0) {
            logDebug("setBottomLiked --> likeCount > 0")
            val tag = StringUtils.formatCount(likeCount.toString() ,"")
            likeOrUpvoteBadge.setBadgeText(tag).setVisibility(View.VISIBLE)
        } else {
            logDebug("setBottomLiked --> likeCount < 0")
            likeOrUpvoteBadge.setVisibility(View.GONE)
        }
    }

    /**
     * Same bookkeeping as setBottomLiked: the flag is written into the current card, where a null
     * fav throws at !!, and both favourite icons take the selected state.
     */
    override fun setBottomFavorite(fav: Boolean?, favCount: Int) {
        cardItems?.run {
            if (size > 0 && currentAnswerIndex < size) {
                val it = get(currentAnswerIndex)
                it.setFeatured(fav!!)
                set(currentAnswerIndex, it)
            }
        }
        actionFav.isSelected = (fav == true)
        answerActionFav.isSelected = (fav == true)
    }

    /**
     * Every route that closes the screen calls this, so the presenter's onFinish runs before the
     * activity finishes.
     */
    public override fun finish() {
        postDetailsPresenter.onFinish()
        super.finish()
    }

    /**
     * Shares the current card as plain text built from its title and share URL, and does nothing
     * when the presenter has no card.
     */
    fun shareCurrentCard() {
        val card = postDetailsPresenter.getCardItemData() ?: return
        CardViewModel.create(card, "")
        val share = getActivity().getString(R.string.share_text, card.title, card.shareUrl)
        ShareUtils.shareText(getActivity(), share)
    }

    /**
     * Stores the parent as the reply target, so a later send from the bar replies in the same
     * thread, then shows a new thread dialog keyed by the id that generateUniqueId builds from the
     * type and card id.
     */
    override fun showCommentsOfAnswer(parentId: Long, replyName: String?, cardType: Int, cardId: String, userAvatar: String, userId: String, commentText: String, me: Boolean) {
        replyCommentId = parentId
        replyCommentName = replyName
        val loc = StringUtils.generateUniqueId(cardType, cardId)
        answerCommentsDialog = CommentsOfAnswerDialogFragment.newInstance(parentId, replyName, loc, userAvatar, userId, commentText, me)
        answerCommentsDialog?.let {
            val fragmentManager = supportFragmentManager
            it.showDialog(fragmentManager, "CommentsOfAnswerDialogFragment")
        }
    }

    /**
     * Stores the reply target and shows a new comment dialog each time; -1L with a null name opens
     * a top-level comment.
     */
    fun showCommentDialog(parentId: Long, replyName: String?) {
        replyCommentId = parentId
        replyCommentName = replyName
        commentDialog = CommentDialogFragment.newInstance(parentId, replyName, false)
        commentDialog?.let {
            val fragmentManager = supportFragmentManager
            it.showDialog(fragmentManager, "CommentDialogFragment")
        }
    }

    override fun reportComment(parentId: Long
    ) {
        postDetailsPresenter.reportComment(parentId)
    }

    /**
     * Left empty because the presenter comes from injection.
     */
    override fun setPresenter(presenter: PostDetailsPresenter) {
    }

    override fun useInject(): Boolean {
        return true
    }

    /**
     * Passes reply paging straight through to the presenter.
     */
    override fun loadReplies(card: String, offset: Long, pageNo: Long): Observable<CommentReplyModel> {
        return postDetailsPresenter.loadReplies(card, offset, pageNo)
    }

    override fun onItemChanged(position: Int) {
        timber.log.Timber.d("friends notifyItemChanged $position")
        mContentAdapter.notifyItemChanged(position)
    }

    override fun deleteComment(commentId: Long) {
        postDetailsPresenter.deleteComment(commentId)
    }

    override fun onCommentLikeChanged(commentId: Long, liked: Boolean) {
        postDetailsPresenter.onCommentLikeChanged(commentId, liked)
    }

    /**
     * Comments longer than 500 characters are refused with a toast: a 501-character text never
     * reaches the presenter, and for answers a failure event is also logged. Shorter texts are
     * sent and logged.
     */
    override fun sendComment(content: String, replyId: Long, isAnwser: Boolean) {
        if ((content?.length ?: 0) > 500) {
            ToastUtils2.show(ResourceUtils.getString(R.string.comment_exceed_limit))
            if (isAnwser)
                ThirdPartyAnalytics.logEvent(GA.Category.Question,
                    GA.Action.SubmitCommentOutcome,  "Failure[exceeds the limit]", null)
        } else {
            postDetailsPresenter.sendComment(content.orEmpty() , replyId, isAnwser)
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Comment_Send)
        }
    }

    /**
     * The top view is destroyed before the activity's own teardown.
     */
    override fun onDestroy() {
        detailsDelegate?.onDestroy()
        super.onDestroy()
    }

    /**
     * Sizes the blank space after the list, so the comment area can scroll up to the top of the
     * screen. At 3 px per dp on a 2000 px screen with the bar shown, the space is 2000 − 336 =
     * 1664. With the bar hidden and its row ending at 1500, the space is 2000 − (1500 + 336) =
     * 164, which is raised to the 168 px minimum.
     */
    override fun scrollToCommentArea(commentLikeCount: Int) {
        needsLayoutAdjust = false
        var viewTop = ResourceUtils.getScreenSize(this).y
        if (commentLikeBarShown) {
            mArticleView.scrollToPosition(commentLikePosition)
            viewTop -= ResourceUtils.dp2px(112.0f)
        } else {
            var viewBottom = 0
            // The row's bottom is used only if the row is laid out at the moment; otherwise it
            // counts as 0.
            val holder = mArticleView.findViewHolderForLayoutPosition(commentLikePosition)
            if (holder != null) {
                viewBottom = holder.itemView.bottom
            }
            // The subtraction takes away the row bottom and the 112 dp together.
            viewTop -= viewBottom + ResourceUtils.dp2px(112.0f)
        }

        if (viewTop < ResourceUtils.dp2px(56.0f)) {
            viewTop = ResourceUtils.dp2px(56.0f)
        }
        mContentAdapter.setEmptySpaceHeight(viewTop)
        commentLikeBarViewHolder.setCommentCount(commentLikeCount)
    }

    /**
     * Pausing and resuming are forwarded to the top view. Each time the page becomes visible, an
     * enter event is logged with this screen's path and the source extra, or an empty string when
     * there is none.
     */
    override fun onPageInvisible() {
        detailsDelegate?.onPause()
    }

    override fun onPageVisible() {
        detailsDelegate?.onResume()
        val from = intent.getStringExtra("key_from")
        val fromId = from ?: ""

        EventBuilder(FA.EVENTV2.ENTER)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.FROM, fromId)
            .post()
    }

    /**
     * The first call builds the top view for card type 0, 2 or 3. Other types leave it null, so
     * the next call tries again. Later calls rebind the card instead. bindTitle then runs every
     * time and throws if the card has no author or metadata.
     */
    override fun showTopView(cardType: Int, cardItemData: CardItemData) {
        if (detailsDelegate == null) {
            detailsDelegate = when (cardType) {
                0 -> PostTopView(this, topFrameLayout, this)
                2 -> AnswerTopView(this, topFrameLayout, this)
                3 -> QuestionTopView(this, topFrameLayout, this)
                else -> null
            }
            // Push the content below the top view once it has been measured
            topFrameLayout.post {
                val params = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = topFrameLayout.height
                contentLayout.layoutParams = params
            }
        } else {
            detailsDelegate?.bindCard(cardItemData)
        }
        detailsDelegate?.bindTitle(
            cardItemData.title,
            cardItemData.answerCount,
            cardItemData.cardId,
            cardItemData.author!!.authorId,
            cardItemData.metadata!!.answered
        )
    }

    override fun onUserUpdated(uid: String) {
        detailsDelegate?.bindUserId(uid)
    }

    override fun setCommentCount(commentCount: Int) {
        commentLikeBarViewHolder.setCommentCount(commentCount)
    }

    /**
     * Can be called from any thread because the work is posted to the UI thread. With 10 items and
     * startPos 3, the list scrolls to 4. With 4 items, it scrolls to 3. With 3 items, nothing
     * scrolls and scrollTargetPosition keeps its old value.
     */
    override fun updateContent(viewHostList: List<BaseViewHost<*>>, startPos: Int, shouldScrollToNext: Boolean) {
        runOnUiThread {
            try {
                mContentAdapter.updateItems(viewHostList)
                contentLoaded = true
                if (viewHostList.size > startPos) {
                    scrollTargetPosition = startPos
                    if (shouldScrollToNext) {
                        if (viewHostList.size - startPos > 1) {
                            mArticleView.scrollToPosition(scrollTargetPosition + 1)
                        } else {
                            mArticleView.scrollToPosition(scrollTargetPosition)
                        }
                    }
                }
            } catch (e: Throwable) {
                e.stackTrace
            }
        }
    }

    /**
     * A null info clears both the follow state and the user id. The full adapter refresh rebinds
     * every row against the new user data.
     */
    override fun showUserInfo(info: SimpleUserInfoModel?) {
        followedLiveData.value = info?.isFollowed
        userIdLiveData.value = info?.userId
        detailsDelegate?.bindUser(info)
        mContentAdapter.notifyDataSetChanged()
    }

    /**
     * Rebinds the title and switches the answer button's label between viewing one's own answer
     * and answering.
     */
    override fun showQuestionInfo(title: String, answerCount: Int, questionId: String, authId: String, alreadyAnswed: Boolean) {
        detailsDelegate?.bindTitle(title, answerCount, questionId, authId, alreadyAnswed)
        if (alreadyAnswed) {
            actionAnswer.setText(R.string.check_my_answer)
        } else {
            actionAnswer.setText(R.string.answer_this_question)
        }
    }

    override fun getActivity(): Activity = this

    override fun isLoggedIn(): Boolean {
        return accountRepo.hasSignAccount()
    }

    /**
     * Whatever the argument, this toggles through the presenter with true, the opposite flag from
     * the bar buttons.
     */
    override fun setLiked(liked: Boolean) {
        postDetailsPresenter.toggleLike(true)
    }

    /**
     * Reads the comment bar's like icon, which setBottomLiked keeps in step with the latest like
     * state.
     */
    override fun isLiked(): Boolean {
        return actionLike.isSelected
    }

    override fun needsLogin(): Boolean {
        return accountRepo.hasAccount()
    }

    fun isAnswerMode(): Boolean {
        return answerMode
    }

    override fun isMyPost(): Boolean {
        return postDetailsPresenter.isMyPost()
    }

    fun setAnswerMode(isAnswerMode: Boolean) {
        answerMode = isAnswerMode
    }

    /**
     * The top view gets the first chance to consume Back; without one, or when it declines, the
     * default handling runs.
     */
    override fun onBackPressed() {
        if (!(detailsDelegate?.onBackPressed() == true))
            super.onBackPressed()
    }

    override fun getPath(): String {
        return FA.SCREEN.PostDetail.value
    }

    /**
     * Adds the question fragment under its tag the first time and only shows the existing one
     * afterwards. The plain commit throws IllegalStateException if called after the state has been
     * saved.
     */
    override fun showQuestion(cardItemData: CardItemData) {
        val fragment = QaQuestionFragment.newInstance(cardItemData)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (fragmentManager.findFragmentByTag(QaQuestionFragment.fragmentTag) == null) {
            transaction.add(R.id.fragment_container, fragment, QaQuestionFragment.fragmentTag)
        } else {
            val brandFragment = fragmentManager.findFragmentByTag(QaQuestionFragment.fragmentTag)!!
            transaction.show(brandFragment)
        }
        // Commit the transaction
        transaction.commit()
    }

    /**
     * The order matters: layout, then views, then adapter, floating bar, retry manager and scroll
     * listener, and only then presenter.init, because init can call back into views that must
     * already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_post_details)

        initViews()

        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mArticleView.layoutManager = mLinearLayoutManager
        mContentAdapter = PostDetailsAdapter()
        mArticleView.adapter = mContentAdapter
        // Setting the change duration to 0 stops the item animator's change animation, so
        // notifyItemChanged rebinds a row without a crossfade.
        val animator = mArticleView.itemAnimator
        if (animator != null) {
            animator.changeDuration = 0
        }
        commentLikeBarViewHolder = CommentLikeBarViewHost.CommentLikeBarViewHolder(mAttachedBar)
        // The retry button on the error view reloads through the presenter and records the retry.
        loadingAndRetryManager = LoadingAndRetryManager(mArticleView, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                val retryBtn = retryView.findViewById<View>(R.id.retry_view_button)
                retryBtn.setOnClickListener {
                    postDetailsPresenter.reload()
                    TrackingUtils.trackRetry()
                }
            }
        })
        // Measures each scroll gesture. The visible range is captured when the list leaves idle
        // and again when it returns to idle, and the two are compared by logScrollSnapshot.
        mArticleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var startRange = Wrapper3<Long, Int, Int>(0, 0, 0)
            private var stopRange = Wrapper3<Long, Int, Int>(0, 0, 0)
            private var lastState: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every return to idle is reported to the presenter, including settles that no
                // gesture started.
                if ( newState == RecyclerView.SCROLL_STATE_IDLE ){
                    postDetailsPresenter.onScrollIdle()
                }

                // Only a change from idle to moving counts as the start, so the drag-to-settling
                // step does not reset the start range.
                if ( lastState == RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_IDLE ) {
                    startRange.entity1 = System.currentTimeMillis()
                    startRange.entity2 = mLinearLayoutManager.findFirstVisibleItemPosition()
                    startRange.entity3 = mLinearLayoutManager.findLastVisibleItemPosition()
                }
                if ( newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                    stopRange.entity1 = System.currentTimeMillis()
                    stopRange.entity2 = mLinearLayoutManager.findFirstVisibleItemPosition()
                    stopRange.entity3 = mLinearLayoutManager.findLastVisibleItemPosition()
                    logScrollSnapshot(startRange, stopRange)
                    // Once the last visible index passes 3, the share button is highlighted. The
                    // guide is shown only while the stored flag is missing or false, and the flag
                    // is then saved as true.
                    if(stopRange.entity3 > 3) {
                        shareButton.showHighlight()

                        // The share guide is shown only once
                        val showLayout = AppSession
                            .getInstance(getActivity())
                            .get(
                                "sp_key_is_share_guide_show_detail",
                                Boolean::class.javaObjectType
                            )
                        if (showLayout == null || !showLayout) {
                            shareButton.showGuide(getActivity())
                            AppSession.getInstance(getActivity()).put("sp_key_is_share_guide_show_detail", true)
                        }
                    }
                }
                lastState = newState
            }

            // When the first visible item is the comment/like row, its position is remembered, and
            // the floating bar shows once the row's top reaches the list's top edge. After that,
            // the floating bar shows whenever the first visible index is at or past that row. This
            // later check runs second, so it decides the final state.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstCompleteVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition()
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(firstCompleteVisiblePosition)
                if (viewHolder is CommentLikeBarViewHost.CommentLikeBarViewHolder) {
                    firstVisiblePosition = firstCompleteVisiblePosition
                    updateCommentLikeBarVisibility(viewHolder.itemView.top <= 0)
                }

                if (firstVisiblePosition != -1) {
                    updateCommentLikeBarVisibility(firstCompleteVisiblePosition >= firstVisiblePosition)
                }

                detailsDelegate?.onScrolled(recyclerView, dx, dy)
            }
        })

        // Missing int extras become -1. The source and last-id extras become empty strings, while
        // the card and recommend ids may stay null.
        val cardId = intent.getStringExtra("key_card_id")
        val cardType = intent.getIntExtra("key_card_type", -1)
        val recommendId = intent.getStringExtra("key_recomment_id")
        val postType = intent.getIntExtra("key_tab_index", -1)
        // The preloaded card uses a hard cast, which throws if the extra has another type. The
        // top-comment extra uses as?, which yields null instead.
        val preparePostItem = intent.getSerializableExtra("key_post_content") as CardItemData?
        val from = intent.getStringExtra("key_from")
        val fromId = from ?: ""
        val lastId = intent.getStringExtra("key_last_id")
        postDetailsPresenter.init(cardId, cardType, recommendId, postType, preparePostItem, fromId, lastId ?: "", intent.getSerializableExtra("key_top_comment_data") as? TopCommentModel)
        // Gives the comment bar's like icon the upvote selector, so its selected state drawn by
        // setBottomLiked shows as an upvote.
        actionLike.setImageResource(R.drawable.selector_icon_content_upvote)
    }

    /**
     * Only the draft text is saved. After recreation, the reply target starts again at -1L, so the
     * restored draft counts as top-level.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("key_current_input_comment", currentInputComment)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Only the field is restored here; the bar's text is set again the next time saveDraft
        // runs.
        currentInputComment = savedInstanceState.getString("key_current_input_comment")
    }

    override fun onResume() {
        super.onResume()
        postDetailsPresenter.onResume()
    }

    /**
     * Of the web card actions, only refresh is handled; it reloads the post. All others are
     * ignored.
     */
    override fun performCardAction(data: Any?, action: WebAction) {
        when (action) {
            is WebRefreshAction -> {
                postDetailsPresenter.reload()
            }
            else -> {
            }
        }
    }

    override fun insertViewHosts(position: Int, viewHosts: List<BaseViewHost<*>>) {
        mContentAdapter.insertItems(position, viewHosts)
    }

    /**
     * Answers web queries: the token manager for a token request, the remote tag list or an empty
     * list for tags, and 0 for any other request.
     */
    override fun fetchPostStatus(data: Any?, action: WebEvent): Any {
        when (action) {
            is WebTokenAction -> {
                return tokenManager
            }
            is WebTagsAction -> {
                // A remote value that is not a MutableList falls back to an empty list.
                return (remoteConfig.getTags() as? MutableList<String>) ?: mutableListOf<String>()
            }
            else -> {
                return 0
            }
        }
    }

    /**
     * Handles clicks coming from the web content. Like and favourite use the same login gate as
     * the native buttons.
     */
    override fun reportPost(data: Any?, action: WebClickAction) {
        when (action) {
            is WebCommand -> {
                postDetailsPresenter.share()
            }

            is WebLikeAction -> {
                if (accountRepo.hasSignAccount()) {
                    postDetailsPresenter.toggleLike(false)
                } else {
                    JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
                }
            }

            is WebFavAction -> {
                if (accountRepo.hasSignAccount()) {
                    postDetailsPresenter.toggleFavorite(false)
                } else {
                    JsonUtils.startLogin(this, accountRepo.hasAccount(), null)
                }
            }

            is WebCommentsAction -> {
                // Inside run, cardType and cardId refer to the current card's own properties.
                // Without a current card, nothing opens.
                postDetailsPresenter.getCardItemData()?.run {
                    val commentDialogFragment = CommentsListDialogFragmentV3.newInstance(cardType, cardId)
                    commentDialogFragment.let {
                        val fragmentManager = supportFragmentManager
                        it.showDialog(fragmentManager, "CommentsListDialogFragment")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Handles web requests about the user: login, the comment list and closing the screen.
     */
    override fun fetchUserStatus(data: Any?, action: WebEvent) {

        when (action) {
            is WebLoginAction -> {
                // Notes that the web content asked for login before starting login, labelled with
                // this page.
                loginRequested = true
                JsonUtils.startLogin(this, accountRepo.hasAccount(), GA.Label.PostDetailsPage)
            }

            is WebCommentListAction -> {
                // data must be a CardParam here, or the cast throws. A null card id opens nothing.
                val cardParam = data as CardParam
                val actionCardId = cardParam.cardId
                if (null != actionCardId) {
                    val fm = supportFragmentManager
                    val position = 0
                    val comListFragment = CommentsListDialogFragmentV3.newInstance(position, actionCardId, false)
                    val fragment = fm.findFragmentByTag("CommentsListDialogFragment")
                    timber.log.Timber.d("show comment list fragment")
                    // A new list fragment is added only when none exists under the tag, so
                    // repeated requests do not stack dialogs. commitAllowingStateLoss lets the add
                    // go through after state is saved.
                    if (null == fragment) {
                        timber.log.Timber.d("Fragment is null add new Fragment")
                        fm.beginTransaction()
                            .add(comListFragment, "CommentsListDialogFragment")
                            .commitAllowingStateLoss()
                    }
                }
            }
            is WebCloseAction -> {
                finish()
            }

            else -> {
            }
        }
    }

    fun getCardItems(): List<CardItemData>? {
        return cardItems
    }

    fun setCurrentAnswerIndex(index: Int) {
        currentAnswerIndex = index
    }

    /**
     * The range stops before itemCount, so only existing indexes are asked for. Rows of view
     * type 5 are redrawn to show the new like state.
     */
    override fun onCommentLikeStateToggled(event: CommentLikeStateToggled) {
        (0 until mContentAdapter.itemCount).forEach {
            if (5 == mContentAdapter.getItemViewType(it)) {
                onItemChanged( it)
            }
        }
    }

    /**
     * These three switch the list area between its retry, loading and content states. Showing
     * content first records the load start.
     */
    override fun showRetry() {
        loadingAndRetryManager.showRetry()
    }

    override fun showLoading() {
        loadingAndRetryManager.showLoading()
    }

    override fun showContent() {
        TrackingUtils.trackLoadStart()
        loadingAndRetryManager.showContent()
    }

    /**
     * Does the same as shareCurrentCard: plain-text share of the current card, or nothing without
     * one.
     */
    override fun onShareClicked() {
        val card = postDetailsPresenter.getCardItemData() ?: return
        CardViewModel.create(card, "")
        val share = getActivity().getString(R.string.share_text, card.title, card.shareUrl)
        ShareUtils.shareText(getActivity(), share)
    }

    /**
     * Nothing is posted until the answer pager exists; after that, the current answer index goes
     * out on the default EventBus.
     */
    override fun notifyAnswerPostChanged() {
        nextAnswerAdapter?.run {
            org.greenrobot.eventbus.EventBus.getDefault().post(AnswerWebPostChanged(currentAnswerIndex))
        }
    }

    override fun onCommentDialogClosed() {
    }

    /**
     * Shows the comment bar and asks the presenter to load the given card into the article list.
     */
    fun renderArticle(cardItemData: CardItemData) {
        mCommentBar.visibility = View.VISIBLE
        mAnswerBar.visibility = View.GONE
        postDetailsPresenter.loadArticle(cardItemData)
        logDebug("renderArticle")
    }

    /**
     * Requires the pager adapter, because answerCount!! throws while it is null. With 3 answers at
     * index 1, the pager moves to page 2. At index 2, it asks for more only if the presenter
     * reports more answers. A click with the author avatar waits 366 ms before scrolling smoothly;
     * a non-click jumps without animation.
     */
    fun scrollToNextAnswer(isClicked: Boolean, showAuthorAvatar: Boolean) {
        val answerCount = nextAnswerAdapter?.getAnswerCount()
        if (answerCount!! > currentAnswerIndex + 1) {
            if (isClicked) {
                if (showAuthorAvatar) {
                    nextAnswerRecyView.postDelayed({
                        nextAnswerRecyView.smoothScrollToPosition(currentAnswerIndex + 1)
                    }, 366)
                } else {
                    nextAnswerRecyView.smoothScrollToPosition(currentAnswerIndex + 1)
                }
            } else {
                nextAnswerRecyView.scrollToPosition(currentAnswerIndex + 1)
            }
        } else {
            if(postDetailsPresenter.hasMoreAnswers())
                smartRefreshHorizontal.autoLoadMore()
        }
    }

    /**
     * A null batch does nothing. The first batch's list becomes cardItems itself and grows with
     * later batches. cardItems and the adapter's pages must grow together, because onPageSelected
     * indexes cardItems by pager position.
     */
    override fun appendNextAnswers(nextCard: MutableList<CardItemData>?, contentList: MutableList<MutableList<BaseViewHost<*>>>?) {
        nextCard?.run {
            if(cardItems == null)
                cardItems = nextCard
            else {
                cardItems!!.addAll(nextCard)
            }

            // Later batches are appended to the existing adapter, and the pager moves on to the
            // next answer.
            if (nextAnswerAdapter != null) {
                nextAnswerAdapter?.appendPages(contentList)
                scrollToNextAnswer(true, true)
            } else {
                // The first batch replaces the article list with the horizontal pager and shows
                // the next button.
                mArticleView.visibility = View.GONE
                nextButton.visibility = View.VISIBLE
                nextButton.setOnClickListener {
                    scrollToNextAnswer(true, false)
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_AnswerDetail_Click_NextAnswer)
                }
                // Pull-to-refresh is turned off. Load-more asks the presenter for further answers
                // starting from its own offset, and the results come back through this method.
                smartRefreshHorizontal.setEnableRefresh(false)
                smartRefreshHorizontal.setEnableFooterTranslationContent(false)
                smartRefreshHorizontal.setOnLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                    }

                    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                        postDetailsPresenter.loadNextAnswers(postDetailsPresenter.getNextAnswerOffset())
                    }
                })
                nextAnswerAdapter = NextAnswerAdapter(supportFragmentManager, contentList, moreMenuListener)
                nextAnswerRecyView.layoutManager = LinearLayoutManager(this@PostDetailsActivity, LinearLayoutManager.HORIZONTAL, false)
                // PagerSnapHelper snaps the horizontal list to one answer per page, which is what
                // makes position a page index in onPageSelected.
                val pagerSnapHelper = PagerSnapHelper()
                pagerSnapHelper.attachToRecyclerView(nextAnswerRecyView)
                nextAnswerRecyView.adapter = nextAnswerAdapter
                nextAnswerRecyView.addOnScrollListener(object : OnScrollListener(){
                    // Each selected page becomes the current answer. The placeholder hides the
                    // bars and the top view. A real answer becomes the presenter's current card
                    // and is marked read. The first real selection only turns on answer mode, and
                    // later ones render the article.
                    override fun onPageSelected(position: Int) {
                        setCurrentAnswerIndex(position)
                        getCardItems()?.let {

                            val it = it[position]
                            // "empty" marks the placeholder page after the last answer
                            if (it.id == "empty") {
                                nextButton.visibility = View.INVISIBLE
                                mCommentBar.visibility = View.INVISIBLE
                                detailsDelegate?.setVisibility2(View.INVISIBLE)
                            } else {
                                detailsDelegate?.setVisibility2(View.VISIBLE)
                                nextButton.visibility = View.VISIBLE
                                mCommentBar.visibility = View.VISIBLE
                                postDetailsPresenter.setCurrentCard(it)
                                if (isAnswerMode()) {
                                    renderArticle(it)
                                } else {
                                    setAnswerMode(true)
                                }
                                timber.log.Timber.d("kali id%s,%d", it.cardId, it.cardType)
                                postDetailsPresenter.getReadRecorder()?.markRead(it, true)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Results are forwarded to the presenter after the base class has seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        postDetailsPresenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a new report dialog for each request, with the reasons, the reported id and the
     * account manager. The chosen reason is submitted through the presenter.
     */
    override fun showReportDialog(reportReasonModels: List<ReportReasonModel>, replyId: Long) {
        reportDialog = ForumReportDialog()
        reportDialog?.run {
            this.setReasons(reportReasonModels)
            this.setReportId(replyId)
            this.setAccountManager(this@PostDetailsActivity.accountRepo)
            this.setListener { id, reason ->
                postDetailsPresenter.submitReport(id, reason)
            }
            this.show(this@PostDetailsActivity)
        }
    }

    companion object {
    }
}
