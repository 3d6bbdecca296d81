/*
 * Shows a paged list of comments for one card, either as a bottom dialog or embedded in a layout,
 * and lets the user like, reply to, report, follow and write comments. onCreate injects
 * dependencies and registers for EventBus events. onViewCreated picks the header for the display
 * mode, and onActivityCreated reads the arguments, builds the adapter and its action listener, and
 * loads the first page through refresh(). Only one page request is tracked at a time in
 * commentRequestDisposable, which doFinally clears so that loadMore can start the next one. New
 * comments from the view model are put at the top, and like events from the bus change loaded
 * items in place.
 */
package co.lanrozo.module.comment

import app.account.AccountManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.event.Forum.CommentLikeStateToggled
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.comments.CommentAdapter
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2
import co.rendavo.android.module.quran.helper.LinearLayoutManagerWithSmoothScroller
import co.rendavo.android.util.UiUtils
import co.rendavo.android.widget.DialogUtil
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import co.lanrozo.module.comment.viewmodel.CommentViewModel
import co.lanrozo.module.homepage.viewmodel.FollowActionViewModel
import co.lanrozo.module.profile.main.viewmodel.ProfileMainViewModel
import co.lanrozo.widget.CommentMenuPopWindow
import co.lanrozo.widget.IconWithBadge
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.extensions.dpToPx
import app.extensions.showDialog
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable
import retry.OnRetryListener
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CommentsListDialogFragmentV3 : DialogFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var commentDataSource: CommentDataSourceV2
    @Inject
    lateinit var eventTracker: AccountManager

    /**
     * Scoped to this fragment and created on first use, so it must not be read before onCreate has
     * injected factory.
     */
    internal val vm by lazy {
        ViewModelProviders.of(this, factory).get(CommentViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance;
     * activity!! throws if it is first read while detached.
     */
    internal val followActionViewModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(FollowActionViewModel::class.java)
    }

    internal val profileMainViewModel by lazy {
        ViewModelProviders.of(activity!!, factory).get(ProfileMainViewModel::class.java)
    }

    /**
     * Runs on the main thread. It updates only the first loaded comment with a matching id and
     * ignores events for comments not in the list. For example, liked = true turns a count of 4
     * into 5, and liked = false turns 4 into 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentLikeStateToggled(event: CommentLikeStateToggled) {
        val model = adapter.dataList.firstOrNull { model -> model.mCommentId == event.commentId }
        if (model != null) {
            model.mLiked = event.liked
            model.mLikeCount += if (event.liked) 1 else -1
            adapter.notifyDataSetChanged()
        }
    }

    private val loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(activity!!)
    }

    internal lateinit var adapter: LoadMoreWrapperWithState<CommentModel>
    /**
     * Set from arguments in onActivityCreated; it is an empty string when the argument is absent.
     */
    internal lateinit var cardId: String
    internal var cardType = 0
    /**
     * Starts at 0 and is only raised here by onCommentAdded; the title shows this value.
     */
    internal var commentCount: Int = 0
    private var fromQAndA: Boolean = false
    /**
     * loadMore passes this as the page offset. refresh() always passes 0 and does not reset this
     * field.
     */
    internal var cursor = 0L
    private var topComment: TopCommentModel? = null

    /**
     * Non-null while a page request is in flight; loadMore uses this to refuse a second,
     * overlapping request.
     */
    private var commentRequestDisposable: Disposable? = null
    private var highlightDisposable: Disposable? = null
    internal lateinit var loadingAndRetryManager: LoadingAndRetryManager

    private lateinit var commentsList: RecyclerView
    internal lateinit var titleView: TextView
    private lateinit var iconMention: IconWithBadge
    private lateinit var tvComment: TextView
    private lateinit var btnSend: TextView
    private lateinit var btnClose: ImageView

    /**
     * Injection has to come before any lazy view model is read, because they all need factory. Bus
     * registration here is paired with unregistration in onDestroy, not with the view's lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        EventBus.getDefault().register(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AnswerDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_comments_list_layout_v3, container, false)
    }

    /**
     * Disposing here stops a pending page result or highlight timer from touching views and the
     * adapter after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        commentRequestDisposable?.dispose()
        highlightDisposable?.dispose()
    }

    // Removes the top-comment highlight three seconds later.
    private fun cancelHighLightAfterDelay() {
        // Each run assigns a new disposable. The callback runs on the main thread and clears isTop
        // on every loaded model, not just the pinned one.
        highlightDisposable = Observable.timer(3, TimeUnit.SECONDS).observeOn(MainThreadScheduler.get()).subscribe {
            adapter.dataList.forEach { model -> model.isTop = false }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootContainer = view.findViewById<View>(R.id.rlContainer)!!
        val headerView = view.findViewById<ViewStub>(R.id.header)!!
        // With no dialog the fragment sits in a container, so it gets header 01 and a white
        // background; as a dialog it gets header 02 and the rounded drawable.
        if (dialog == null) {
            headerView.setLayoutResource(R.layout.include_comment_list_header_01)
            rootContainer.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.white))
        } else {
            headerView.setLayoutResource(R.layout.include_comment_list_header_02)
            rootContainer.setBackgroundResource(R.drawable.bg_comments_of_answer)
        }
        // The stub's layout resource must be set before inflate, and a ViewStub can be inflated
        // only once.
        val header = headerView.inflate()
        btnClose = header.findViewById(R.id.btnClose)!!
        titleView = header.findViewById(R.id.title)!!
        commentsList = view.findViewById(R.id.commentsList)!!
        iconMention = view.findViewById(R.id.iconMention)!!
        tvComment = view.findViewById(R.id.tvComment)!!
        btnSend = view.findViewById(R.id.btnSend)!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Outside touches dismiss the dialog. The window settings that follow pin it to the bottom
        // at full width and content height. With no dialog, every one of these calls is skipped.
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        val attrs = window?.attributes
        window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        attrs?.apply {
            gravity = Gravity.BOTTOM
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Missing arguments fall back to an empty id, type 0, false and no top comment.
        cardId = arguments?.getString("key_of_card_id") ?: ""
        cardType = arguments?.getInt("key_of_card_type") ?: 0
        fromQAndA = arguments?.getBoolean("key_of_from_q_and_a") ?: false
        topComment = arguments?.getSerializable("key_top_comment") as? TopCommentModel
        vm.setPostId(cardId)
        // commentCount is still 0 here unless it was set from outside before this call.
        titleView.text = UiUtils.getText(R.string.comments_with_count, commentCount)

        val dataSource = object : CommentItem.CommentActionListener {

            // The follow entry is shown only when the shared profile's followStatus is 0. Each
            // menu action is a closure object built from this fragment and either the comment or
            // its position.
            override fun onCommentLongClick(parent: View, commentContent: String?, position: Long, comment: CommentModel) {
                CommentMenuPopWindow(context!!)
                        .setOnReplyClickListener(CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x1(this@CommentsListDialogFragmentV3, comment))
                        .setOnReportClickListener(CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x2(this@CommentsListDialogFragmentV3, position))
                        .setFollowVisible(profileMainViewModel.profileLiveData.value?.followStatus == 0)
                        .setOnFollowClickListener(CommentsListDialogFragmentV3OnActivityCreatedOnLongClickClosure1x3(comment, this@CommentsListDialogFragmentV3))
                        .showAsDropDown(parent)
            }

            override fun onMentionClick(commentContent: String?, position: Int) {

            }

            override fun onCommentClick(commentLocalId: Long,
                                        commentId: String?,
                                        currentAdapterItemPosition: Int,
                                        parentModelCommentId: String?,
                                        headsImageUrl: String?,
                                        commentContent: String?,
                                        isExpert: Boolean?) {
                // The tap is handled by the closure only after the login check, and the closure
                // receives the adapter position.
                vm.checkIfLogin(activity!!,
                        CommentsListDialogFragmentV3OnActivityCreatedOnReplyCommentClosure1x1(this@CommentsListDialogFragmentV3, currentAdapterItemPosition))

            }

            override fun onReplyClick(commentLocalId: Long,
                                      commentId: String?,
                                      layoutPosition: Int,
                                      parentModelCommentId: String?,
                                      headsImageUrl: String?,
                                      commentContent: String?,
                                      isExpert: Boolean?) {
                // layoutPosition is used directly as an index into dataList, so the wrapper must
                // not put any rows in front of the data.
                val model = adapter.dataList[layoutPosition]
                showReplies(model)
            }

            override fun onLikeClick(position: Long, liked: Boolean, likeCount: Int, topLevelId: Int) {
                // Sends the inverted state, which is the requested new one. This handler does not
                // change the list; the loaded model changes only in onCommentLikeStateToggled.
                commentDataSource.toggleLike(activity!!,
                        cardType,
                        cardId,
                        position,
                        !liked)
            }

            override fun onMoreClick(itemView: View?, commentLocalId: Long, commentContent: String?, commentId: String?, currentAdapterPosition: Int) {
            }
        }

        // The wrapper adds the load-more footer and its states around the plain comment adapter.
        adapter = LoadMoreWrapperWithState(CommentAdapter(dataSource))

        adapter.setFooterText(resources.getString(R.string.no_more))
        commentsList.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        commentsList.adapter = adapter

        // Sets up the empty view with its image and grey text. The retry button reloads from the
        // first page.
        val empty = object : OnRetryListener {
            override fun setEmptyEvent(emptyView: View?) {
                super.setEmptyEvent(emptyView)
                (emptyView!!.findViewById<ImageView>(R.id.blank_view_image)!!).setImageResource(R.drawable.empty_answer)
                (emptyView.findViewById<View>(R.id.blank_view_text) as TextView).apply {
                    text = UiUtils.getString(R.string.post_no_comments_yet)
                    setTextColor(0xFFBBBBBB.toInt())
                }
            }

            override fun setRetryEvent(retryView: View?) {
                retryView!!.findViewById<View>(R.id.retry_view_button)!!.setOnClickListener { refresh() }
            }
        }
        loadingAndRetryManager = LoadingAndRetryManager(commentsList, empty)

        iconMention.setOnClickListener { onMentionClicked(it) }

        // The footer's load-more request goes through loadMore, which drops it while another
        // request is running.
        adapter.setLoadMoreListener { onLoadMore() }

        val dividerItemDecoration = SimpleDividerItemDecoration(activity!!)
        dividerItemDecoration.setDividerLeft(16.dpToPx())
        commentsList.addItemDecoration(dividerItemDecoration)

        tvComment.setOnClickListener { onCommentClicked(it) }
        // Sending starts disabled; writing begins from tvComment, after a login check.
        btnSend.isEnabled = false
        btnClose.setOnClickListener { onCloseClicked(it) }

        // Must run after adapter and loadingAndRetryManager are assigned, because refresh and the
        // subscriber use both.
        refresh()

        // The fragment, not its view, is the lifecycle owner, so the observer stays registered
        // until the fragment is destroyed.
        vm.getCommentLiveData().observe(this, Observer { onCommentAdded(it) })
    }

    private fun onLoadMore() {
        loadMore()
    }

    private fun onCommentClicked(view: View) {
        vm.checkIfLogin(activity!!, CommentsListDialogFragmentV3OnActivityCreatedClosure5x1(this)
        )
    }

    /**
     * A null value is ignored. Otherwise the count goes up, for example from 12 to 13, the content
     * view replaces any empty state, and the comment is inserted at index 0 and scrolled into
     * view.
     */
    private fun onCommentAdded(it: CommentModel?) {
        it?.let {
            commentCount++
            titleView.text = UiUtils.getText(R.string.comments_with_count, commentCount)
            loadingAndRetryManager.showContent()
            adapter.addItemsAt(0, listOf(it))
            commentsList.scrollToPosition(0)
        }
    }

    private fun onMentionClicked(view: View) {
        vm.checkIfLogin(activity!!, CommentsListDialogFragmentV3OnActivityCreatedClosure3x1(this)
        )
    }

    /**
     * The replies screen uses the same mode as this one. When embedded, it is added over R.id.root
     * with slide animations, and the state-loss commit lets this run even after state is saved.
     * When this is a dialog, the replies open as a dialog too.
     */
    fun showReplies(model: CommentModel, topCommentModel: TopCommentModel? = null) {
        if (dialog == null) {
            val fragment = RepliesListDialogFragmentV2.newInstance(cardType, cardId, model, fromQAndA, topCommentModel)
            fragmentManager?.beginTransaction()
                    ?.setCustomAnimations(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out)
                    ?.add(R.id.root, fragment, RepliesListDialogFragmentV2::class.java.name)
                    ?.commitAllowingStateLoss()
        } else {
            RepliesListDialogFragmentV2.show(fragmentManager!!, cardType, cardId, model, fromQAndA, topCommentModel)
        }
    }

    /** The first page's pinned comment (isTop set by the subscriber) is shown, then un-highlighted three seconds later. */
    internal fun refreshTopComment() {
        adapter.notifyDataSetChanged()
        cancelHighLightAfterDelay()
    }

    /** A pinned reply opens the replies of its parent comment, anchored at that reply. */
    internal fun showReplyAsTop(model: CommentModel, topCommentModel: TopCommentModel) {
        showReplies(model, topCommentModel)
    }

    /** The comment picked from the menu becomes the one a reply goes to. */
    internal fun showCommentMenu(comment: CommentModel) {
        vm.setCommentId(comment.mCommentId)
    }

    private fun refresh() {
        // Any running request, including a load-more, is dropped, so the first page always wins.
        commentRequestDisposable?.dispose()
        loadingAndRetryManager.showLoading()
        loadComments(cardType, cardId, 0, topComment)
    }

    private fun loadMore() {
        // `== false` is true only for a live, undisposed request. A null field means no request is
        // running, so loading goes ahead.
        if (commentRequestDisposable?.isDisposed == false) {
            return
        }
        adapter.showLoading()
        loadComments(cardType, cardId, cursor, topComment)
    }

    /**
     * The same top comment is passed for every page, not only the first, and it reaches the
     * subscriber along with the page's cursor and this fragment.
     */
    private fun loadComments(cardType: Int, cardId: String, cursor: Long, commentModel: TopCommentModel?) {
        // A top comment anchors the list by its own id; a top reply anchors it by its root comment.
        commentRequestDisposable =
                commentDataSource.getCommentList(cardType, cardId, cursor, if (commentModel != null && commentModel.isComment()) commentModel.commentId else commentModel?.rootId)
                        .observeOn(MainThreadScheduler.get())
                        .doFinally {
                            // doFinally runs on success, error or disposal. Without it the field
                            // would stay set and loadMore would never fetch again.
                            clearCommentRequest()
                        }
                        .subscribeWith(CommentListSubscriber(cursor, this, commentModel))
    }


    private fun clearCommentRequest() {
        commentRequestDisposable = null
    }

    /**
     * Removes this fragment with the slide animations; the commit is allowed after state has been
     * saved.
     */
    private fun onCloseClicked(view: View) {
        fragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out)
                ?.remove(this)
                ?.commitAllowingStateLoss()
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onActivityCreated, or the fragment falls
         * back to its defaults.
         */
        fun newInstance(cardType: Int,
                        cardID: String,
                        fromQAndA: Boolean = false,
                        topCommentModel: TopCommentModel? = null)
                : CommentsListDialogFragmentV3 = CommentsListDialogFragmentV3()
                .apply {
                    arguments = Bundle().apply {
                        putString("key_of_card_id", cardID)
                        putInt("key_of_card_type", cardType)
                        putBoolean("key_of_from_q_and_a", fromQAndA)
                        putSerializable("key_top_comment", topCommentModel)
                    }
                }

        /**
         * Builds the fragment with newInstance and shows it, using its class name as the tag.
         */
        fun show(fm: FragmentManager,
                 cardType: Int,
                 cardID: String,
                 fromQAndA: Boolean = false,
                 topCommentModel: TopCommentModel? = null) {
            newInstance(cardType, cardID, fromQAndA, topCommentModel)
                    .let { it.showDialog(fm, it.javaClass.name) }
        }
    }
}
