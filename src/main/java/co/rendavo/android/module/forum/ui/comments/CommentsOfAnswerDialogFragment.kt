package co.rendavo.android.module.forum.ui.comments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The replies under one comment of an answer: the comment (its author and text) on top, then its
 * replies as the host loads them (CommentsOfAnswerDialogListener.loadReplies, the card named by
 * `loc`). The host activity must implement CommentsOfAnswerDialogListener; it hears when the
 * dialog closes.
 */
class CommentsOfAnswerDialogFragment : DialogFragment() {

    private var listener: CommentsOfAnswerDialogListener? = null
    private var repliesDisposable: Disposable? = null
    private lateinit var repliesView: LinearLayout

    interface CommentsOfAnswerDialogListener {
        fun loadReplies(postId: String, commentId: Long, pageSize: Long): Observable<CommentReplyModel>
        fun deleteComment(commentId: Long)
        fun reportComment(parentId: Long)
        fun onCommentLikeChanged(commentId: Long, liked: Boolean)
        fun onCommentDialogClosed()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        listener = activity as? CommentsOfAnswerDialogListener
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(context).apply { text = args.getString(KEY_REPLY_NAME).orEmpty() })
        content.addView(TextView(context).apply { text = args.getString(KEY_COMMENT_TEXT).orEmpty() })
        repliesView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        content.addView(repliesView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val dialog = Dialog(context)
        dialog.setContentView(ScrollView(context).apply { addView(content) })
        loadReplies(args.getString(KEY_LOC).orEmpty(), args.getLong(KEY_PARENT_ID))
        return dialog
    }

    private fun loadReplies(loc: String, parentId: Long) {
        val replies = listener?.loadReplies(loc, parentId, PAGE_SIZE) ?: return
        repliesDisposable = replies
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showReplies(it) }, { showLoadError(loc, parentId) })
    }

    private fun showLoadError(loc: String, parentId: Long) {
        val retry = TextView(repliesView.context).apply { text = "Could not load replies. Tap to retry." }
        retry.setOnClickListener {
            repliesView.removeView(retry)
            loadReplies(loc, parentId)
        }
        repliesView.addView(retry)
    }

    private fun showReplies(model: CommentReplyModel) {
        for (reply in model.mReplyList) {
            repliesView.addView(TextView(repliesView.context).apply { text = "${reply.mUserName.orEmpty()}: ${reply.mContent}" })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        repliesDisposable?.dispose()
        listener?.onCommentDialogClosed()
    }

    companion object {
        private const val KEY_PARENT_ID = "key_parent_id"
        private const val KEY_REPLY_NAME = "key_reply_name"
        private const val KEY_LOC = "key_loc"
        private const val KEY_USER_AVATAR = "key_user_avatar"
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_COMMENT_TEXT = "key_comment_text"
        private const val KEY_IS_VERIFIED = "key_is_verified"
        private const val PAGE_SIZE = 20L

        @JvmStatic
        fun newInstance(parentId: Long, replyName: String?, loc: String, userAvatar: String?, userId: String?, commentText: String?, isVerified: Boolean): CommentsOfAnswerDialogFragment {
            return CommentsOfAnswerDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_PARENT_ID, parentId)
                    putString(KEY_REPLY_NAME, replyName)
                    putString(KEY_LOC, loc)
                    putString(KEY_USER_AVATAR, userAvatar)
                    putString(KEY_USER_ID, userId)
                    putString(KEY_COMMENT_TEXT, commentText)
                    putBoolean(KEY_IS_VERIFIED, isVerified)
                }
            }
        }
    }
}
