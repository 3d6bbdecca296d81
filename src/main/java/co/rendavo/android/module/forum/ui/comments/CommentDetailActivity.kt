/*
 * Shows one comment at the top of the screen and a paged list of comments under it, with a reply
 * input at the bottom. It implements CommentDetailView, so the injected RepliesListPresenter
 * drives the screen by calling back into it. onCreate passes the intent extras to the presenter,
 * builds the views and then starts the first load. Two loading layers exist:
 * loadingAndRetryManager covers the whole content area, and the LoadMoreWrapperWithState footer
 * shows load-more, loading and failed states. CommentDetailHelper keeps the reply input text and
 * shows the popup, report and reply dialogs. Analytics enter and leave events are logged in
 * onStart and onStop.
 */
package co.rendavo.android.module.forum.ui.comments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityCommentDetailsBinding
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.base.BaseActivity3
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.ReportReasonModel
import co.rendavo.android.module.forum.ui.base.CommentMorePopupWindow
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import javax.inject.Inject
import forum.report.ForumReportDialog
import retry.OnRetryListener

/**
 * Most view callbacks use adapter or loadingAndRetryManager, so the presenter must not call them
 * before initViews has run in onCreate.
 */
class CommentDetailActivity : BaseActivity3(), CommentDetailView, CommentDialogFragment.CommentDialogListener {

    @Inject
    lateinit var commentDetailAdapter: SecondaryCommentAdapter2

    @Inject
    lateinit var commentPresenter: RepliesListPresenter

    @Inject
    lateinit var commentDetailHelper: CommentDetailHelper

    /**
     * Wraps commentDetailAdapter to add the footer states. It is created in initViews, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LoadMoreWrapperWithState<CommentModel>
    lateinit var loadingAndRetryManager: LoadingAndRetryManager
    private lateinit var binding: ActivityCommentDetailsBinding
    /**
     * Read from the IS_TASK_ROOT extra, false when the extra is absent, and checked only in
     * finish.
     */
    private var isTaskRoot: Boolean = false

    override fun useInject() = true

    companion object

    /**
     * Called from onCreate and from the full-screen retry button, so both paths show the
     * full-screen loading view first.
     */
    private fun loadFirstPage() {
        showLoading()
        commentPresenter.onLoadMoreError()
    }

    fun showLoading() {
        loadingAndRetryManager.showLoading()
    }

    /**
     * Called by the footer retry listener that initViews sets on adapter.
     */
    private fun loadMore() {
        showLoading()
        commentPresenter.loadMoreComments()
    }

    /**
     * The safe call skips null entries, so an unbound view is left alone.
     */
    private fun setViewsSelected(views: Array<ImageView?>, selected: Boolean) {
        views.forEach { it?.isSelected = selected }
    }

    /**
     * Each click listener keeps the selected and commentId values from the moment of binding, and
     * passes -1 as the position.
     */
    private fun bindLikeViews(views: Array<ImageView?>, selected: Boolean, commentId: Long) {
        views.forEach {
            it?.isSelected = selected
            it?.setOnClickListener { commentPresenter.onLikeClick(commentId, selected, -1, 1) }
        }
    }

    // Removes the item at the position only when it still holds the given comment.
    override fun updateLikeCount(position: Int, commentId: Long) {
        // dataList[position] throws if position is outside the list, and no bounds check is made
        // first.
        if (commentId == adapter.dataList[position].mCommentId) {
            adapter.removeItemAt(position)
        }
    }

    /**
     * Binds the header comment views in binding.itemComment, not a list row. Its click handlers
     * pass -1 as the position, the same marker updateComment uses to update these header views.
     */
    override fun insertComment(comment: CommentModel) {
        binding.itemComment.commentBody.run {
            text = comment.mContent
            setOnClickListener { commentPresenter.onCommentClick(comment.mCommentId, comment.mUserName, -1, comment.mUserAvatar, comment.mUserId, comment.mContent, comment.isVerified) }
        }
        binding.itemComment.commentUserInfo.run {
            setUserInfo(comment.mUserName, comment.mUserLocation, comment.mUserAvatar, comment.mUserId, comment.isVerified)
            setOnClickListener { commentPresenter.onMentionClick(comment.mUserId, -1) }
        }
        binding.itemComment.likeCount.run {
            // INVISIBLE keeps the space of the count. For example, 0 likes hides the number but
            // leaves the layout in place.
            visibility = if (comment.mLikeCount > 0) View.VISIBLE else View.INVISIBLE
            text = comment.mLikeCount.toString()
        }
        binding.itemComment.commentActionMore.setOnClickListener { commentPresenter.onMoreClick(it, comment.mCommentId, comment.mUserId, comment.mUserName, -1) }
        bindLikeViews(arrayOf(binding.itemComment.commentActionLike), comment.mLiked, comment.mCommentId)
    }

    /**
     * Sets the parent comment id on the inner adapter to 0, then redraws only the row at position.
     */
    override fun setTitleCount(position: Int) {
        commentDetailAdapter.setParentCommentId(0)
        adapter.notifyItemChanged(position)
    }

    override fun setPresenter(presenter: RepliesListPresenter) {
    }

    override fun createContentView(): View {
        binding = ActivityCommentDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    override fun hideProgress() {
        loadingAndRetryManager.showContent()
    }

    override fun showMoreOptions(anchor: View, commentId: Long, userName: String, isOwn: Boolean, onOptionsSelectedListener: CommentMorePopupWindow.ActionListener) {
        commentDetailHelper.showMorePopup(anchor, commentId, userName, isOwn, onOptionsSelectedListener)
    }

    /**
     * true turns on footer paging, and false removes the load-more footer.
     */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (enabled) {
            adapter.setLoadMoreEnabled(true)
        } else {
            adapter.clearLoadMore()
        }
    }

    override fun onShare(offset: Float) {}

    override fun showEmptyState() {
        adapter.showLoading()
    }

    override fun showReportReasons(reportReasonModels: List<ReportReasonModel>, commentId: Long, onReportSubmitListener: ForumReportDialog.ReportListener) {
        commentDetailHelper.showReportDialog(reportReasonModels, commentId, this, onReportSubmitListener)
    }

    override fun replaceComment(commentId: Long, commentModel: CommentModel?) {
        // listOfNotNull makes a null model insert nothing, and a non-null one goes to index 0.
        adapter.addItemsAt(0, listOfNotNull(commentModel))
    }

    override fun getCommentAt(position: Int): CommentModel {
        return adapter.dataList[position]
    }

    override fun appendComments(list: List<CommentModel>) {
        // Replaces all of the adapter's data with list, while showComments adds to the end.
        adapter.replaceItems(list)
    }

    /**
     * The draft is kept in commentDetailHelper.targetUserName. getDraftText reads it back, giving
     * an empty string when it is null, and hideLoading clears both this field and the input.
     */
    override fun saveDraft(text: String) {
        commentDetailHelper.targetUserName = text
        binding.bottomComment.replyInput.text = text
    }

    override fun showError() {
        adapter.showFailed()
    }

    override fun showComments(list: List<CommentModel>) {
        adapter.appendItems(list)
    }

    /**
     * Toggles the like on the passed model in place. For example, mLiked false with 3 likes
     * becomes true with 4, and true with 1 becomes false with 0. Because the list rows read this
     * same object, notifyItemChanged redraws them from it.
     */
    override fun updateComment(comment: CommentModel, position: Int) {
        val isLike = !comment.mLiked
        var likeCount = comment.mLikeCount
        likeCount =
                if (isLike)
                    likeCount + 1
                else
                    likeCount - 1
        comment.mLikeCount = likeCount
        comment.mLiked = isLike
        // -1 means the header comment, so its views are updated directly. For example, a count
        // that drops to 0 hides the number.
        if (position == -1) {
            setViewsSelected(arrayOf(binding.itemComment.commentActionLike), comment.mLiked)
            binding.itemComment.likeCount.text = comment.mLikeCount.toString()
            binding.itemComment.likeCount.visibility = if (comment.mLikeCount > 0) View.VISIBLE else View.INVISIBLE
        } else {
            adapter.notifyItemChanged(position)
        }
    }

    override fun getActivity(): android.app.Activity = this

    override fun isLiked(): Boolean {
        return true
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, and only when the screen was opened with IS_TASK_ROOT set to
        // true.
        if (isTaskRoot)
            commentPresenter.loadMoreComments()
    }

    override fun setLiked(liked: Boolean) {}

    override fun needsLogin(): Boolean {
        return commentPresenter.hasMoreComments()
    }

    override fun isLoggedIn(): Boolean {
        return commentPresenter.isRefreshing()
    }

    override fun hideLoading() {
        binding.bottomComment.replyInput.text = ""
        commentDetailHelper.targetUserName = null
    }

    override fun showLoading2() {
        loadingAndRetryManager.showEmpty(getString(R.string.comment_not_exists))
    }

    override fun sendComment(text: String, saveDraft: Long, boolean: Boolean) {
        commentPresenter.reportComment(text, saveDraft)
    }

    override fun getDraftText(): String {
        // orEmpty maps a null draft to an empty string.
        return commentDetailHelper.targetUserName.orEmpty()
    }

    override fun finishView() {
        loadingAndRetryManager.showRetry()
    }

    override fun showReplyHint(commentId: Long, username: String?) {
        commentDetailHelper.showCommentDialog(commentId, username, supportFragmentManager)
    }

    /**
     * Always returns null.
     */
    override fun loadReplies(card: String, commentId: Long, replyId: Long): io.reactivex.Observable<CommentReplyModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0 for the ids and card type, and to null for CARD_ID.
        isTaskRoot = intent.getBooleanExtra("IS_TASK_ROOT", false)
        val commentId = intent.getLongExtra("CMT_ID", 0)
        val replyId = intent.getLongExtra("REPLY_ID", 0)
        val cardType = intent.getLongExtra("CARD_TYPE", 0)
        val cardId = intent.getStringExtra("CARD_ID")
        // The presenter gets the ids before initViews, and initViews must run before loadFirstPage
        // because loadFirstPage uses loadingAndRetryManager, which is created there.
        commentPresenter.replyToComment(commentId, replyId, cardType, cardId)
        commentDetailAdapter.setParentCommentId(replyId)
        initViews(null)
        loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        commentPresenter.refreshComments()
    }

    override fun onStart() {
        super.onStart()
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().location(SC.LOCATION.ForumCommentNotiLandingPage)
                .behaviour(SC.BEHAVIOUR.ENTER).build()
        )
    }

    override fun onStop() {
        super.onStop()
        // The leave event also carries the value returned by getShowTimeReservedParam.
        OracleAnalytics.getInstance().addLog(
            LogObject.newBuilder().location(SC.LOCATION.ForumCommentNotiLandingPage)
                .behaviour(SC.BEHAVIOUR.LEAVE).reserved(getShowTimeReservedParam()).build()
        )
    }

    fun initViews(v: View?) {
        toolbar.title = getString(R.string.comments)
        adapter = LoadMoreWrapperWithState(commentDetailAdapter)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // With no item animator, notifyItemChanged redraws a row at once, with no change
        // animation.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
        // The presenter acts as both the icon click listener and the load-more listener, so list
        // events go straight to it.
        commentDetailAdapter.setIconClickListener(commentPresenter)
        adapter.setLoadMoreListener(commentPresenter)
        adapter.setRetryListener {
            loadMore()
        }
        // The retry button listener is set when the manager provides its retry view, and it
        // reloads from the first page.
        loadingAndRetryManager = LoadingAndRetryManager(binding.contentLayout, object : OnRetryListener {
            override fun setRetryEvent(retryView: View) {
                retryView.findViewById<View>(R.id.retry_view_button).setOnClickListener { loadFirstPage() }
            }
        }, null)
        commentDetailHelper.watchKeyboard(binding.root)
        binding.bottomComment.replyInput.setOnClickListener {
            commentPresenter.onViewReady()
        }

        // Only the reply input stays visible in the bottom bar, and a tap on it calls
        // presenter.onViewReady.
        binding.bottomComment.shareButton.visibility = View.GONE
        binding.bottomComment.likeButton.visibility = View.GONE
        binding.bottomComment.replyButton.visibility = View.GONE
    }
}
