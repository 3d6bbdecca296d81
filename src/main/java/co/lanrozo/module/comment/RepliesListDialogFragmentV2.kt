/*
 * Shows the replies under one comment in a dialog that fills the screen, is anchored to the bottom
 * and uses a bottom-sheet animation. The parent comment is shown as a list header. The lifecycle
 * callbacks must run in order: onCreate injects dependencies and registers for EventBus,
 * onViewCreated binds the views, and onActivityCreated reads the arguments, builds the adapters,
 * starts the first load and observes new replies. Pages come from commentDataSource and go to a
 * ReplyListSubscriber that is handed this fragment and mutates its shared internal fields. Like
 * events from EventBus update the header or the matching reply, and pending work is disposed on
 * dismiss.
 */
package co.lanrozo.module.comment

import android.content.DialogInterface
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
import app.account.AccountManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.extensions.dpToPx
import app.extensions.showDialog
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.event.Forum.CommentLikeStateToggled
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.data.TopCommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem.CommentActionListener
import co.rendavo.android.module.forum.ui.base.viewhost.holder.CommentViewHolder
import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2
import co.rendavo.android.module.forum.ui.comments.HeaderCommentAdapter
import co.rendavo.android.module.quran.helper.LinearLayoutManagerWithSmoothScroller
import co.rendavo.android.util.UiUtils
import co.rendavo.android.widget.DialogUtil
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import co.lanrozo.module.comment.viewmodel.CommentViewModel
import co.lanrozo.widget.IconWithBadge
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import retry.OnRetryListener

class RepliesListDialogFragmentV2 : DialogFragment() {

    companion object {
        private const val KEY_OF_CARD_ID = "key_of_card_id"
        private const val KEY_OF_CARD_TYPE = "key_of_card_type"
        private const val KEY_OF_FROM_Q_AND_A = "key_of_from_q_and_a"
        private const val KEY_OF_COMMENT = "key_of_comment"
        private const val KEY_TOP_COMMENT = "key_top_comment"

        /**
         * Packs the arguments into a Bundle for onActivityCreated to read back. The comment and
         * topComment are stored with putSerializable, and topComment may be null.
         */
        fun newInstance(
            cardType: Int,
            cardID: String,
            comment: CommentModel,
            fromQAndA: Boolean,
            topComment: TopCommentModel?
        ): RepliesListDialogFragmentV2 {
            return RepliesListDialogFragmentV2().apply {
                val args = Bundle()
                args.putString(KEY_OF_CARD_ID, cardID)
                args.putInt(KEY_OF_CARD_TYPE, cardType)
                args.putBoolean(KEY_OF_FROM_Q_AND_A, fromQAndA)
                args.putSerializable(KEY_OF_COMMENT, comment)
                args.putSerializable(KEY_TOP_COMMENT, topComment)
                arguments = args
            }
        }

        /**
         * Builds the fragment with newInstance and shows it, using the class name as the fragment
         * tag.
         */
        fun show(
            fm: FragmentManager,
            cardType: Int,
            cardID: String,
            comment: CommentModel,
            fromQAndA: Boolean,
            topComment: TopCommentModel?
        ) {
            val dialog = newInstance(cardType, cardID, comment, fromQAndA, topComment)
            dialog.showDialog(fm, dialog.javaClass.name)
        }
    }

    internal lateinit var cardId: String
    internal var cardType: Int = 0
    /**
     * Counter shown in the title. In this file it is only incremented, once for each reply the
     * view model emits.
     */
    internal var replyCount: Int = 0
    private var fromQAndA: Boolean = false
    /**
     * Paging cursor: loadMore sends it as lastId, while refreshReplies always sends 0 to fetch the
     * first page.
     */
    internal var lastCommentId: Long = 0
    internal var topComment: TopCommentModel? = null

    internal lateinit var parentComment: CommentModel
    /**
     * Non-null only while a page request is running, which lets loadMore skip overlapping
     * requests.
     */
    private var loadDisposable: Disposable? = null
    private var highlightDisposable: Disposable? = null

    private var viewHolder: CommentViewHolder? = null

    internal lateinit var adapter: LoadMoreWrapperWithState<CommentModel>
    internal lateinit var loadingAndRetryManager: LoadingAndRetryManager

    private lateinit var replyAdapter: HeaderCommentAdapter

    internal lateinit var titleView: TextView
    private lateinit var repliesRecyclerView: RecyclerView
    private lateinit var iconMention: IconWithBadge
    private lateinit var tvComment: TextView
    private lateinit var btnSend: TextView
    private lateinit var btnClose: ImageView

    private var headerView: View? = null

    @Inject
    lateinit var commentDataSource: CommentDataSourceV2

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var dialogHelper: AccountManager

    /**
     * Lazy, because factory is only injected in onCreate, so the first access must come after
     * that.
     */
    private val commentViewModel: CommentViewModel by lazy { ViewModelProviders.of(this, factory).get(CommentViewModel::class.java) }

    private val loadingDialog: MaterialDialog by lazy { DialogUtil.createLoadingDialog(requireActivity()) }


    // Clears the highlight of top comments after three seconds.
    private fun scheduleHighlightCancel() {
        // Observable.timer emits on a background scheduler by default, so it switches to the main
        // thread before clearing isTop on every loaded reply and redrawing the list.
        highlightDisposable = Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                for (commentModel in adapter.dataList) {
                    commentModel.isTop = false
                }
                adapter.notifyDataSetChanged()
            }
    }


    /** The first page's pinned reply (isTop set by the subscriber) is shown, then un-highlighted three seconds later. */
    internal fun refreshTopComment() {
        adapter.notifyDataSetChanged()
        scheduleHighlightCancel()
    }

    private fun loadReplies(type: Int, id: String, commentId: Long, lastId: Long) {
        // A reply id is sent to the data source only when the pinned item is itself a reply.
        // Otherwise null is passed.
        val topReplyId = if (topComment?.isReply() == true) {
            topComment?.commentId
        } else {
            null
        }
        loadDisposable = commentDataSource.getReplyCommentList(type, id, commentId, lastId, topReplyId)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after completion, error or disposal, so the next loadMore is no longer
                // blocked.
                loadDisposable = null
            }
            .subscribeWith(ReplyListSubscriber(lastId, this))
    }


    private fun loadMore() {
        // A null disposable gives null == true, which is false, so loading goes ahead. Only a
        // live, undisposed request makes it return early.
        if(loadDisposable?.isDisposed?.not() == true) { return }
        adapter.showLoading()
        loadReplies(cardType, cardId, parentComment.mCommentId, lastCommentId)
    }

    private fun refreshReplies() {
        // Cancels any page still in flight so its result cannot land after this fresh first-page
        // load, which uses cursor 0.
        loadDisposable?.dispose()
        loadingAndRetryManager.showLoading()
        loadReplies(cardType, cardId, parentComment.mCommentId, 0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Window setup: tapping outside closes the dialog, and the window is full width and height
        // with bottom gravity and the bottom-sheet animation.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        dialog?.window?.run {
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        }

        // Missing arguments fall back to an empty card id, type 0 and false.
        this.cardId = arguments?.getString(KEY_OF_CARD_ID) ?: ""
        this.cardType = arguments?.getInt(KEY_OF_CARD_TYPE) ?: 0
        this.fromQAndA = arguments?.getBoolean(KEY_OF_FROM_Q_AND_A) ?: false
        this.topComment = arguments?.getSerializable(KEY_TOP_COMMENT) as? TopCommentModel

        commentViewModel.setPostId(cardId)
        val arg = arguments?.getSerializable(KEY_OF_COMMENT)
        // Without a parent comment the dialog dismisses and returns early. Adapters, listeners and
        // the first load are then never set up.
        if (arg == null) {
            dismiss()
            return
        }
        parentComment = arg as CommentModel
        commentViewModel.setCommentId(parentComment.mCommentId)
        titleView.text = UiUtils.getText(R.string.replies_with_count, replyCount)

        // Both input views check login through the view model before running their closure.
        tvComment.setOnClickListener { commentViewModel.checkIfLogin(requireActivity(),
            RepliesListDialogFragmentV2OnActivityCreatedClosure1x1(this)
        ) }

        iconMention.setOnClickListener { commentViewModel.checkIfLogin(requireActivity(),
            RepliesListDialogFragmentV2OnActivityCreatedClosure2x1(this)
        ) }

        // Only the like action does anything. It sends !checked as the new state, so a reply shown
        // as liked (checked true) is asked to become unliked.
        val actionListener = object : CommentActionListener {
            override fun onCommentLongClick(view: View?, content: String?, commentId: Long, comment: CommentModel) {}
            override fun onCommentClick(commentId: Long, content: String?, position: Int, commentUserHeaderAttachName: String?, commentUserHeaderAppLevel: String?, commentUserName: String?, isVerifiedUser: Boolean?) {}
            override fun onReplyClick(commentId: Long, content: String?, position: Int, commentUserHeaderAttachName: String?, commentUserHeaderAppLevel: String?, commentUserName: String?, isVerifiedUser: Boolean?) {}
            override fun onMoreClick(view: View?, iMCommentId: Long, replyUserId: String?, readStatus: String?, position: Int) {}
            override fun onMentionClick(userId: String?, position: Int) {}

            override fun onLikeClick(commentId: Long, checked: Boolean, pos: Int, likeCount: Int) {
                commentDataSource.toggleLike(activity!!, cardType, cardId, commentId, !checked)
            }
        }

        replyAdapter = HeaderCommentAdapter(actionListener)

        // The wrapper adds load-more and footer states around replyAdapter, which itself puts the
        // parent-comment header first.
        adapter = LoadMoreWrapperWithState(replyAdapter)

        repliesRecyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(context)

        repliesRecyclerView.adapter = adapter
        adapter.setFooterText(resources.getString(R.string.no_more))

        val retryListener = object : OnRetryListener {
            override fun setRetryEvent(retryView: View?) {
                // The retry button on the error view reloads from the first page.
                retryView!!.findViewById<View>(R.id.retry_view_button)!!.setOnClickListener { refreshReplies() }
            }

            override fun setEmptyEvent(emptyView: View?) {
                super.setEmptyEvent(emptyView)
                (emptyView!!.findViewById<ImageView>(R.id.blank_view_image)!!).setImageResource(R.drawable.empty_answer)
                val textView = emptyView.findViewById<TextView>(R.id.blank_view_text)!!
                textView.text = UiUtils.getString(R.string.post_no_comments_yet)
                textView.setTextColor(-0x444445)
            }
        }
        loadingAndRetryManager = LoadingAndRetryManager(repliesRecyclerView, retryListener)
        adapter.setLoadMoreListener { loadMore() }

        // Inflated with the RecyclerView as parent for its layout params, but not attached.
        // replyAdapter places it as the header.
        headerView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_comment_list_dialog, repliesRecyclerView, false)
        replyAdapter.setHeader(headerView!!, parentComment)
        val dividerItemDecoration = SimpleDividerItemDecoration(requireActivity())
        // Dividers start 16dp in from the left.
        dividerItemDecoration.setDividerLeft(dpToPx(16))
        repliesRecyclerView.addItemDecoration(dividerItemDecoration)

        btnSend.isEnabled = false
        btnClose.setOnClickListener {
            // Closes by removing this fragment with slide animations. commitAllowingStateLoss lets
            // the removal happen even after the state has been saved.
            fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out)?.remove(this)?.commitAllowingStateLoss()
        }

        // The first load starts before the observer below is registered.
        refreshReplies()

        // Each non-null reply from the view model bumps the count and title, replaces any empty or
        // loading view with content, is inserted at the top and is scrolled into view.
        commentViewModel.getReplyCommentLiveData().observe(this, Observer {
            if (it != null) {
                replyCount++
                titleView.text = UiUtils.getText(R.string.replies_with_count, replyCount)
                loadingAndRetryManager.showContent()
                adapter.addItemsAt(0, listOf(it))
                repliesRecyclerView.scrollToPosition(0)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentLikeStateToggled(event: CommentLikeStateToggled) {
        // A like on the parent comment only updates mLiked and redraws the header at position 0.
        if (event.commentId == parentComment.mCommentId) {
            parentComment.mLiked = event.liked
            replyAdapter.setHeaderComment(parentComment)
            adapter.notifyItemChangedWrapped(0)
            return
        }

        // For a reply, the like state is flipped and the count moves by one, for example 5 becomes
        // 6 on like.
        val index = adapter.dataList.indexOfFirst { it.mCommentId == event.commentId }
        if (index > -1) {
            val comment = adapter.dataList[index]
            comment.mLiked = event.liked
            if (event.liked) {
                comment.mLikeCount = ++comment.mLikeCount
            } else {
                comment.mLikeCount = --comment.mLikeCount
            }
            // Index + 1 accounts for the header row, so the reply at dataList index 2 is redrawn
            // at adapter position 3.
            adapter.notifyItemChanged(index + 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything touches commentViewModel or commentDataSource.
        AndroidSupportInjection.inject(this)
        // Registered here and unregistered in onDestroy, so like events arrive for the fragment's
        // whole life.
        EventBus.getDefault().register(this)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AnswerDialog)
    }


    override fun onDestroy() {
        super.onDestroy()
        viewHolder = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops an unfinished page load and a pending highlight timer once the dialog closes.
        loadDisposable?.dispose()
        highlightDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llContainer = view.findViewById<View>(R.id.llContainer)!!

        val headerStub = view.findViewById<ViewStub>(R.id.header)!!


        // With no dialog the fragment is shown embedded, so it uses the first header layout and a
        // white background. As a dialog it uses the second header and a drawable background.
        if(dialog == null) {
            headerStub.layoutResource = R.layout.include_comment_list_header_01
            llContainer.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        } else {
            headerStub.layoutResource = R.layout.include_comment_list_header_02
            llContainer.setBackgroundResource(R.drawable.bg_comments_of_answer)
        }

        // titleView and btnClose come from the inflated header, and the other views come from the
        // root layout. All of them must be bound here before onActivityCreated uses them.
        val headerView = headerStub.inflate()
        titleView = headerView.findViewById(R.id.title)!!
        repliesRecyclerView = view.findViewById(R.id.repliesRecyclerView)!!
        btnClose = headerView.findViewById(R.id.btnClose)!!


        iconMention = view.findViewById(R.id.iconMention)!!
        tvComment = view.findViewById(R.id.tvComment)!!
        btnSend = view.findViewById(R.id.btnSend)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, leaving the container to the dialog or host.
        return inflater.inflate(R.layout.dialog_fragment_replies_list_layout_v2, container, false)
    }
}
