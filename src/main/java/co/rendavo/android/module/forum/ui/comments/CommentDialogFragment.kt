/*
 * Shows a bottom-anchored comment input dialog and passes its actions to the hosting activity,
 * which must implement CommentDialogListener. newInstance stores the comment id, reply name and
 * hide flag as arguments, and onCreateDialog reads them back, builds the window and wires the
 * views. It then restores the draft and liked state from the activity and opens the keyboard.
 * Typing updates a trimmed character count that controls the send button and the remaining-count
 * label. Cancelling or dismissing saves the current text as a draft. Sending checks the
 * 500-character limit and login, then forwards the trimmed text and closes the dialog.
 */
package co.rendavo.android.module.forum.ui.comments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.rendavo.android.widget.ShareButton
import com.sylalor.android.R
import io.reactivex.Observable

class CommentDialogFragment : DialogFragment(), View.OnClickListener {

    private lateinit var mDialog: Dialog
    private lateinit var commentEditText: EditText
    private lateinit var remainingInputCountTv: TextView
    private lateinit var sendButton: ImageView

    private var listener: CommentDialogListener? = null
    private var inputMethodManager: InputMethodManager? = null
    /**
     * When true, share and like are hidden; set from the "KEY_HIDE_SHARE_LIKE" argument.
     */
    private var hideShareAndLike: Boolean = false


    private lateinit var share: ShareButton
    private lateinit var like: ImageView
    /**
     * Comment being replied to; -1 when the argument is absent, and passed unchanged to
     * sendComment.
     */
    private var commentId: Long = 0
    private var commentName: String? = null
    private var liked: Boolean = false
    /**
     * Length of the trimmed text, updated on every edit; onClick compares it against the 500
     * limit.
     */
    private var inputCount: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The arguments must be set, normally by newInstance, or these !! calls throw.
        commentId = arguments!!.getLong("key_comment_id", -1)
        commentName = arguments!!.getString("key_comment_name")
        hideShareAndLike = arguments!!.getBoolean("KEY_HIDE_SHARE_LIKE", false)
        mDialog = Dialog(activity!!, R.style.BottomDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.dialog_fragment_comment_layout)
        mDialog.setCanceledOnTouchOutside(true)
        // Pins the dialog to the bottom edge at full screen width.
        val mWindow = mDialog.window!!
        val lp = mWindow.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        mWindow.attributes = lp
        remainingInputCountTv = mDialog.findViewById(R.id.remain_text_count)
        commentEditText = mDialog.findViewById(R.id.edit_comment)
        // With a reply target the hint reads, for example, "@alex"; otherwise the layout's own
        // hint stays.
        if (!TextUtils.isEmpty(commentName)) {
            commentEditText.hint = "@" + commentName
        }
        // The watcher reads sendButton, which is assigned below, so no text may be set before that
        // assignment.
        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Trimming drops leading and trailing spaces and control characters, so
                    // whitespace alone gives 0 and hides send.
                    inputCount = s.toString().trim { it <= ' ' }.length
                    sendButton.visibility = if (inputCount > 0) View.VISIBLE else View.GONE
                    // The counter appears only near the limit: 495 characters shows "5", and 503
                    // shows "-3".
                    remainingInputCountTv.visibility = if (inputCount >= 490) View.VISIBLE else View.GONE
                } else {
                    inputCount = 0
                    sendButton.visibility = View.GONE
                    remainingInputCountTv.visibility = View.GONE
                }
                remainingInputCountTv.text = (500 - inputCount).toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        sendButton = mDialog.findViewById(R.id.image_btn_comment_send)
        share = mDialog.findViewById(R.id.action_share)
        like = mDialog.findViewById(R.id.action_like)

        if (hideShareAndLike) {
            share.visibility = View.GONE
            like.visibility = View.GONE
        }

        // Setting the draft text fires the watcher, so send and the counter already match the
        // restored draft.
        restoreCommentText()

        // Must run after restoreCommentText, because that is where listener is assigned; before
        // it, this would always read false.
        liked = listener?.isLiked() ?: false
        like.isSelected = liked

        share.setOnClickListener(this::onShareClick)
        share.visibility = View.GONE

        like.setOnClickListener(this::onLikeClick)
        focusAndShowKeyboard()

        sendButton.setOnClickListener(this)

        return mDialog
    }


    /**
     * Takes the listener from the hosting activity and fills the field with its saved draft.
     */
    private fun restoreCommentText() {
        listener = activity as CommentDialogListener?
        val draftText = listener?.getDraftText()
        commentEditText.setText(draftText)
    }

    private fun onLikeClick(view: View) {
        val loggedIn = listener?.isLoggedIn()
        // A null result, meaning no listener, is treated like logged out and goes to the login
        // flow.
        when (loggedIn) {
            true -> {
                // Flips the local state and the view selection first, then reports the new value
                // to the activity.
                liked = !liked
                like.isSelected = liked
                listener?.setLiked(liked)
            }
            else -> JsonUtils.requireLogin(activity, listener?.needsLogin() == true, null)
        }
    }

    private fun onShareClick(view: View) {
        listener?.onShare(share.getShareItem())
    }

    private fun focusAndShowKeyboard() {
        commentEditText.isFocusable = true
        commentEditText.isFocusableInTouchMode = true
        commentEditText.requestFocus()
        // showSoftInput can return false before the window is laid out, so it is retried on every
        // layout pass.
        commentEditText.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val result = inputMethodManager?.showSoftInput(commentEditText, 0) ?: false
                    // Keep listening until the keyboard has actually been shown
                    if (result) {
                        // Removed only after a successful show; until then each layout pass tries
                        // again.
                        commentEditText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
    }

    /**
     * Saves the trimmed text as the draft, or "" when the field is empty, so a cleared field also
     * clears the saved draft.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (!TextUtils.isEmpty(commentEditText.text)) {
            val text = commentEditText.text.toString().trim { it <= ' ' }
            listener?.saveDraft(text)
        } else {
            listener?.saveDraft("")
        }
        super.onCancel(dialog)
    }

    /**
     * Saves the draft the same way as onCancel, so dismissing by any route keeps the text.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!TextUtils.isEmpty(commentEditText.text)) {
            val text = commentEditText.text.toString().trim { it <= ' ' }
            listener?.saveDraft(text)
        } else {
            listener?.saveDraft("")
        }
        super.onDismiss(dialog)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.image_btn_comment_send -> {
                val contentEditText = commentEditText.text.toString()
                // Checks the trimmed count from the watcher, not the raw text length.
                if (inputCount > 500) {
                    ToastUtils2.showToastWithGravity(getString(R.string.comment_exceed_limit), 0, 16)
                    return
                }
                val isLoggedIn = listener?.isLoggedIn() ?: false
                if (!isLoggedIn) {
                    // Not logged in: the text stays in the field and the dialog stays open.
                    JsonUtils.requireLogin(activity, listener?.needsLogin() == true, null)
                    return
                }
                // Sent as non-anonymous, tagged with the commentId from the arguments.
                listener?.sendComment(contentEditText.trim { it <= ' ' }, commentId, false)
                dismiss()
                // Clears the field after dismiss(), and the watcher hides send again.
                commentEditText.setText("")
            }
        }
    }

    companion object {
        /**
         * userName becomes the "@" hint, and hideLike hides both share and like.
         */
        fun newInstance(id: Long, userName: String?, hideLike: Boolean): CommentDialogFragment {
            val fragment = CommentDialogFragment()
            val args = Bundle()
            args.putLong("key_comment_id", id)
            args.putString("key_comment_name", userName)
            args.putBoolean("KEY_HIDE_SHARE_LIKE", hideLike)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the hosting activity; the dialog keeps no draft, like or login state of its
     * own.
     */
    interface CommentDialogListener {
        fun setLiked(liked: Boolean)
        fun getDraftText(): String
        fun sendComment(comment: String, id: Long, isAnonymous: Boolean)
        fun isLiked(): Boolean
        fun isLoggedIn(): Boolean
        fun saveDraft(draftText: String)
        fun needsLogin(): Boolean
        fun onShare(shareProgress: Float)

        fun loadReplies(
            postId: String,
            commentId: Long,
            pageSize: Long
        ): Observable<CommentReplyModel>?
    }

}
