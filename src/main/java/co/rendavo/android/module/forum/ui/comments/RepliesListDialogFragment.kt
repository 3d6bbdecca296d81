/*
 * Shows one parent comment, a paged list of its replies and an input box for posting a new reply,
 * inside a full-width dialog that uses the bottom sheet animation. onCreateDialog builds the
 * dialog and looks up its views, then onActivityCreated reads the arguments, wires the adapters,
 * listeners and input limit, and calls refresh to load the first page. Pages come from
 * commentDataSource and go to a RepliesLoadSubscriber that is given this fragment and the
 * requested cursor. pendingRequest holds the running load, so loadMore skips while one is active,
 * and refresh and dismissal dispose it. Like changes arrive over EventBus and update either a
 * reply row or the parent's header view.
 */
package co.rendavo.android.module.forum.ui.comments

import account.AccountRepository
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.analytics.GA
import co.rendavo.android.base.SimpleDividerItemDecoration
import co.rendavo.android.event.Forum.CommentLikeStateToggled
import co.rendavo.android.module.forum.data.AddCommentResponse
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem
import co.rendavo.android.module.forum.ui.base.viewhost.holder.CommentViewHolder
import co.rendavo.android.module.quran.helper.LinearLayoutManagerWithSmoothScroller
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.UiUtils
import co.rendavo.android.widget.DialogUtil
import co.rendavo.android.widget.LoadMoreWrapperWithState
import co.rendavo.android.widget.datastate.LoadingAndRetryManager
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.extensions.dpToPx
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retry.OnRetryListener

class RepliesListDialogFragment : DialogFragment() {

    companion object {

        private const val REPLIES_LIST_PAGE_SIZE = 5
        /**
         * Upper limit on raw characters in the input box; it is also the base for the
         * remaining-count display.
         */
        private const val PUBLISHING_COMMENT_MAX_LENGTH = 500
        /**
         * The remaining counter appears only once the trimmed length is within this many
         * characters of the limit, that is, from 490 characters up.
         */
        private const val REMAINING_NUMBER_SHOW_RANGE = 10
        private val TAG = RepliesListDialogFragment::class.java.simpleName

        /**
         * Argument keys read in onActivityCreated; if the comment entry is missing, the dialog
         * dismisses itself.
         */
        const val ARG_KEY_OF_CARD_ID = "key_of_card_id"
        const val ARG_KEY_OF_CARD_TYPE = "key_of_card_type"
        const val ARG_KEY_OF_COMMENT = "key_of_comment"
        const val ARG_KEY_OF_FROM_Q_AND_A = "key_of_from_q_and_a"
    }

    @Inject
    lateinit var commentDataSource: CommentDataSourceV2

    @Inject
    lateinit var accountRepo: AccountRepository

    private lateinit var cardId: String
    private var cardType: Int = 0
    /**
     * Shown in the title as the reply count; it is replaced with the server's value after a reply
     * is posted.
     */
    internal var directChildrenCount: Int = 0
    private var fromQAndA: Boolean = false
    /**
     * Cursor that loadMore sends for the next page; refresh always requests cursor 0 without
     * reading this field.
     */
    internal var pageCursor: Long = 0
    private lateinit var parentComment: CommentModel
    /**
     * Set while a load is running and cleared when that load completes or fails.
     */
    private var pendingRequest: Disposable? = null

    private lateinit var dialogImpl: Dialog
    private lateinit var repliesRecyclerView: RecyclerView
    internal lateinit var titleView: TextView
    private lateinit var editComment: EditText
    private lateinit var btnSend: TextView
    private lateinit var remainingInputCount: TextView
    private lateinit var btnClose: ImageView
    private var commentViewHolder: CommentViewHolder? = null
    private var commentDetailView: View? = null
    internal lateinit var loadingAndRetryManager: LoadingAndRetryManager
    internal lateinit var adapter: LoadMoreWrapperWithState<CommentModel>

    /**
     * Created on first use from the host activity, so the fragment must be attached at that point.
     */
    internal val loadingDialog: MaterialDialog by lazy {
        DialogUtil.createLoadingDialog(activity!!)
    }

    /**
     * Results are delivered on the main thread. doOnTerminate clears pendingRequest on both
     * success and error, which lets the next loadMore go ahead. A plain dispose does not run
     * doOnTerminate, but refresh reassigns the field straight away. subscribeWith returns the
     * subscriber itself, and that object is what gets stored and later disposed.
     */
    private fun loadReplies(cardType: Int, cardId: String, commentId: Long, pageCursor: Long) {

        pendingRequest = commentDataSource.getReplyCommentList(cardType, cardId, commentId, pageCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    clearPendingRequest()
                }.subscribeWith(RepliesLoadSubscriber(pageCursor, this))
    }

    private fun loadMore() {
        // A null request gives null == false, which is false, so loading is skipped only while a
        // live, undisposed request exists.
        if (pendingRequest?.isDisposed == false) {
            return
        }

        adapter.showLoading()
        loadReplies(this.cardType, cardId, parentComment.mCommentId, pageCursor)
    }

    /**
     * An unsigned user gets the login prompt, and nothing is sent. Otherwise the trimmed text is
     * posted as a reply to the parent comment. Both the success and failure callbacks close the
     * loading dialog, but only success changes the list.
     */
    private fun onSendClick() {
        val hostActivity = activity!!
        if (!accountRepo.hasSignAccount()) {
            JsonUtils.showLoginPrompt(hostActivity, accountRepo.hasAccount(), GA.Label.Comment)
            return
        }

        // The check stops a repeated tap from showing the loading dialog a second time.
        loadingDialog.takeIf { !it.isShowing }?.show()

        val commentContent: String = editComment.text.toString().trim()
        commentDataSource.replyComment(cardType, cardId, parentComment.mCommentId, commentContent, fromQAndA, "", emptyList()
                , { commentId, response ->
                    loadingDialog.takeIf { it.isShowing }?.dismiss()
                    updateAfterComment(commentId, response)
                }, {
                    loadingDialog.takeIf { it.isShowing }?.dismiss()
                })
    }

    @UiThread
    internal fun updateAfterComment(commentId: Long, response: AddCommentResponse) {
        directChildrenCount = response.directChildrenCount
        titleView.text = UiUtils.getText(R.string.replies_with_count, directChildrenCount)

        // Clearing the text fires the TextWatcher with a length of 0, which disables the send
        // button and hides the counter.
        editComment.setText("")
        // Switches away from the empty view, in case this is the first reply, before the new item
        // is inserted at the top.
        loadingAndRetryManager.showContent()
        adapter.addItemsAt(0, listOf(response.commentModel))

        repliesRecyclerView.scrollToPosition(0)
    }

    /**
     * Cancels any running load so that an older page cannot arrive after the fresh first page. It
     * then shows the full loading state and starts again at cursor 0.
     */
    private fun refresh() {
        pendingRequest?.dispose()
        loadingAndRetryManager.showLoading()
        loadReplies(cardType, cardId, parentComment.mCommentId, 0)
    }

    private fun clearPendingRequest() {
        pendingRequest = null
    }

    private fun onCloseClick(view: View) {
        dialogImpl.dismiss()
    }

    /**
     * Runs after onCreateDialog, so every lateinit view used here is already assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        cardId = arguments?.getString(ARG_KEY_OF_CARD_ID) ?: ""

        cardType = arguments?.getInt(ARG_KEY_OF_CARD_TYPE) ?: 0

        fromQAndA = arguments?.getBoolean(ARG_KEY_OF_FROM_Q_AND_A) ?: false

        // Without a comment argument, the dialog is dismissed and the rest of the setup is
        // skipped. The title then shows a count of 0, because directChildrenCount is still at its
        // initial value.
        parentComment = arguments?.getSerializable(ARG_KEY_OF_COMMENT) as CommentModel? ?: return dismiss()
        titleView.text = UiUtils.getText(R.string.replies_with_count, directChildrenCount)



        // In the reply rows only the like action does anything; every other callback is left
        // empty.
        val headerAdapter = HeaderCommentAdapter(object : CommentItem.CommentActionListener {
            override fun onCommentClick(commentId: Long, content: String?, position: Int, userId: String?, username: String?, userAvatar: String?, isMentioned: Boolean?) {
            }

            override fun onLikeClick(commentId: Long, isAction: Boolean, position: Int, replyPosition: Int) {
                //When you like the comment, set a reverse operation
                commentDataSource.toggleLike(activity!!, cardType, cardId, commentId, !isAction)
            }

            override fun onReplyClick(commentId: Long, pid: String?, position: Int, userId: String?, username: String?, userAvatar: String?, isMentioned: Boolean?) {
            }

            override fun onMoreClick(view: View?, commentId: Long, commentUserId: String?, content: String?, position: Int) {
            }
            override fun onMentionClick(pid: String?, position: Int) {}

            override fun onCommentLongClick(view: View?, pid: String?, position: Long, comment: CommentModel) {
            }
        })

        // Wraps the reply adapter with a load-more footer, which shows the no-more text once no
        // further pages remain.
        adapter = LoadMoreWrapperWithState(headerAdapter).apply { setFooterText(resources.getString(R.string.no_more)) }

        repliesRecyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        repliesRecyclerView.adapter = adapter
        // The retry button reloads from the first page, and the empty view gets its own image,
        // text and grey colour.
        loadingAndRetryManager = LoadingAndRetryManager(repliesRecyclerView, object : OnRetryListener {
            override fun setRetryEvent(retryView: View?) {
                val retryBtn = retryView!!.findViewById<View>(R.id.retry_view_button)
                retryBtn.setOnClickListener { refresh() }
            }

            override fun setEmptyEvent(emptyView: View?) {
                super.setEmptyEvent(emptyView)
                emptyView!!.findViewById<ImageView>(R.id.blank_view_image).setImageResource(R.drawable.empty_answer)
                val emptyTextView = emptyView.findViewById<TextView>(R.id.blank_view_text)!!
                emptyTextView.text = UiUtils.getString(R.string.post_no_comments_yet)
                // The ARGB literal is a Long because it exceeds Int range, so toInt is needed to
                // pass it as a colour int.
                emptyTextView.setTextColor(0xFFBBBBBB.toInt())
            }
        })

        // Scrolling to the footer asks for the next page, and loadMore ignores the request while a
        // load is still running.
        adapter.setLoadMoreListener { loadMore() }


        val divider = SimpleDividerItemDecoration(activity!!)
        divider.setDividerLeft(dpToPx(16))
        repliesRecyclerView.addItemDecoration(divider)

        // The filter caps the raw text, whitespace included, at 500 characters.
        editComment.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(PUBLISHING_COMMENT_MAX_LENGTH))
        editComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed length drives both the counter and the button. For example, 495
                // characters give a remaining count of 5, shown because 495 >= 490, while text
                // made only of spaces counts as 0 and keeps sending disabled.
                val length: Int = s?.trim()?.length ?: 0
                val remainingNumber = PUBLISHING_COMMENT_MAX_LENGTH - length
                remainingInputCount.text = remainingNumber.toString()
                remainingInputCount.visibility = if (length >= PUBLISHING_COMMENT_MAX_LENGTH - REMAINING_NUMBER_SHOW_RANGE) View.VISIBLE else View.GONE

                btnSend.isEnabled = length != 0
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        btnSend.setOnClickListener {
            onSendClick()
        }
        // Starts disabled, because the watcher only runs once the text changes.
        btnSend.isEnabled = false

        // The parent comment is drawn with a CommentViewHolder in the dialog's header area, with
        // no line limit on its content.
        commentDetailView = dialogImpl.findViewById(R.id.commentDetail)
        commentViewHolder = CommentViewHolder(commentDetailView)
        commentViewHolder?.mCommentContent?.maxLines = Int.MAX_VALUE
        commentViewHolder?.apply {
            setListener(object : CommentItem.CommentActionListener {
                override fun onCommentClick(commentId: Long, content: String?, position: Int, userId: String?, username: String?, userAvatar: String?, isMentioned: Boolean?) {
                    /* do nothing */
                }

                override fun onLikeClick(commentId: Long, isAction: Boolean, position: Int, replyPosition: Int) {
                    //When you like the comment, set a reverse operation
                    commentDataSource.toggleLike(activity!!, cardType, cardId, commentId, !isAction)
                }

                override fun onReplyClick(commentId: Long, pid: String?, position: Int, userId: String?, username: String?, userAvatar: String?, isMentioned: Boolean?) {
                    /* do nothing */
                }

                override fun onMoreClick(view: View?, commentId: Long, commentUserId: String?, content: String?, position: Int) {
                    /* do nothing */
                }

                override fun onMentionClick(pid: String?, position: Int) {
                    /* do nothing */
                }

                override fun onCommentLongClick(view: View?, pid: String?, position: Long, comment: CommentModel) {
                    /* do nothing */
                }
            })
            // A 16dp left padding, which matches the 16dp inset of the list dividers.
            mUserInfoView.setPadding(dpToPx(16), mUserInfoView.paddingTop, mUserInfoView.paddingRight, mUserInfoView.paddingBottom)
            bind(parentComment)
            // The reply sections are hidden after bind, and the like handler repeats this after
            // every rebind, so the header shows only the comment itself.
            mReplyBody?.visibility = View.GONE
            mReplyBodyWithCount?.visibility = View.GONE
        }

        btnClose.setOnClickListener {
            onCloseClick(it)

        }

        // Runs last, once the adapter and loadingAndRetryManager it relies on both exist.
        refresh()
    }

    /**
     * Delivered on the main thread. A like on a reply is matched by id among the loaded replies
     * and ignored if that reply is not loaded. A like on the parent updates the header instead. In
     * both cases the count moves by one, so liked=true turns 3 into 4 and liked=false turns it
     * back to 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentLikeStateToggled(event: CommentLikeStateToggled) {
        val commentId = event.commentId
        if (commentId != parentComment.mCommentId) {
            val position = adapter.dataList.indexOfFirst {
                it.mCommentId == commentId
            }
            if (position > -1) {
                val comment = adapter.dataList[position]
                comment.mLiked = event.liked
                comment.mLikeCount += if (event.liked) {
                    1
                } else {
                    -1
                }
                adapter.notifyItemChanged(position)
            }
            // the reply list
            return
        }

        parentComment.mLiked = event.liked
        parentComment.mLikeCount += if (event.liked) {
            1
        } else {
            -1
        }
        commentViewHolder?.apply {
            bind(parentComment)
            // Asks for a redraw of the header after its fields were rebound in place.
            commentDetailView?.postInvalidate()
            mReplyBodyWithCount?.visibility = View.GONE
            mReplyBody?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Registered here and unregistered in onDestroy, so like events are received for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * Builds the dialog with no title bar, closes it on an outside touch and makes it full width
     * with wrapping height. The views are looked up here so that onActivityCreated can use them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        dialogImpl = Dialog(activity!!, R.style.AnswerDialog)
        dialogImpl.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogImpl.setContentView(R.layout.dialog_fragment_replies_list_layout)
        dialogImpl.setCanceledOnTouchOutside(true)

        val window = dialogImpl.window!!
        val attributes = window.attributes
        // window.attributes returns the same params object as attributes, so the animation and the
        // size set below all land on one instance.
        window.attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog


        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

        repliesRecyclerView = dialogImpl.findViewById(R.id.repliesRecyclerView)
        titleView = dialogImpl.findViewById(R.id.title)
        editComment = dialogImpl.findViewById(R.id.editComment)
        btnSend = dialogImpl.findViewById(R.id.btnSend)
        remainingInputCount = dialogImpl.findViewById(R.id.remainTextCount)
        btnClose = dialogImpl.findViewById(R.id.btnClose)

        return dialogImpl
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the header holder so that it does not keep the dialog's views after destruction.
        commentViewHolder = null
        EventBus.getDefault().unregister(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels a page load that is still running, so its subscriber does not update the list
        // after the dialog has closed.
        pendingRequest?.dispose()
    }
}
