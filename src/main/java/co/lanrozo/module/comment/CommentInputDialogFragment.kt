/*
 * Shows a bottom-anchored dialog for writing a comment or a reply on a card, with @-mentions of
 * users. onCreate reads the arguments that show packs in newInstance, and onViewCreated sets up
 * the window and then wires the editor and the view-model observers. Each edit copies the text and
 * mention ranges into the activity-scoped CommentViewModel as a draft, and the next dialog opened
 * in that activity restores it. Sending calls replyComment or sendComment, and the success event
 * clears the draft, closes the dialog and posts an EventBus event.
 */
package co.lanrozo.module.comment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.analytics.AppsFlyerEventHelper
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.Article
import co.rendavo.android.module.forum.data.CommentModel
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.widget.DialogUtil
import co.lanrozo.module.comment.viewmodel.CommentViewModel
import co.lanrozo.widget.MentionData
import com.afollestad.materialdialogs.MaterialDialog
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.CommentInputBinding
import app.extensions.showDialog
import app.callbacks.UnaryCallback
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The user picker calls back through OnUserSelectedListener, so this fragment is passed to it as
 * the listener.
 */
class CommentInputDialogFragment : DialogFragment(), UserListDialogFragment.OnUserSelectedListener {
    private var cardId: String = ""


    private var cardType = 0

    private var fromQAndA = false

    /**
     * Zero means a new top-level comment, and a positive id makes onSendClick reply to that
     * comment.
     */
    private var commentId: Long = 0

    private var selectUser: Boolean = false

    private var _binding: CommentInputBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val loadingDialog: MaterialDialog by lazy { DialogUtil.createLoadingDialog(requireActivity()) }

    /**
     * Scoped to the activity, so the draft outlives this dialog, and it needs factory, which
     * onAttach injects before the first access.
     */
    private val viewModel: CommentViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(CommentViewModel::class.java)
    }

    /**
     * An analytics location, and when it is blank the success click event is skipped.
     */
    private var from = ""

    private fun observeViewModel() {
        viewModel.replySuccessEvent.observe(this, Observer {
            viewModel.clearDraft()
            dismissLoading()
            dismiss()
            EventBus.getDefault().post(Article.AddArticleComment())
            if (from.isNotBlank()) {
                EventBuilder(FA.EVENTV2.CLICK)
                    .addParam(FA.EVENT_PARAM.LOCATION, from)
                    .addParam(FA.EVENT_PARAM.STATUS, FA.PARAMS_STATUS.SEND_COMMENT_SUCCESS.value)
                    .post()
            }
        })
        viewModel.replyErrorEvent.observe(this, Observer {
            dismissLoading()
        })
    }


    private fun initView() {
        binding.iconMention.setOnClickListener { onMentionClick(it) }
        binding.etComment.apply {
            setFocusable(true)
            requestFocus()
            // Limits input to 500 characters.
            filters = arrayOf(InputFilter.LengthFilter(500))
            setHorizontallyScrolling(false)
            setMentionColor(ContextCompat.getColor(requireActivity(), R.color.blue_339AF0))
            // Typing "@" opens the user picker
            setMentionInputListener(object : UnaryCallback<String, Unit> {
                override fun invoke(it: String) {
                if (it == "@") {
                    UserListDialogFragment.newInstance(this@CommentInputDialogFragment)
                        .showDialog(childFragmentManager, UserListDialogFragment::class.java.name)
                }
            }})
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Send stays disabled for whitespace-only text, for example "   " trims to
                    // empty.
                    binding.tvSend.isEnabled = s?.trim()?.isNotEmpty() ?: false
                    // Runs on every edit so the stored mention offsets follow text inserted or
                    // deleted before them.
                    syncMentions()
                    viewModel.draftText = s?.toString() ?: ""
                }
            })
            // Rebuilds the saved mentions as MentionData with an empty name: a mention with start
            // 3 and length 5 becomes the range 3 to 8.
            setTextWithMentions(viewModel.mentions.map { mention ->
                MentionData("", mention.userId.toString(), mention.start.toInt(), (mention.start + mention.length).toInt())
            }, viewModel.draftText)
            // Appends "@" after the restored draft when the caller asked to start by picking a
            // user.
            if (selectUser) {
                append("@")
            }
        }
        binding.tvSend.setOnClickListener { onSendClick(it) }
    }

    /**
     * Replaces the whole mention list each time instead of patching it, turning each start/end
     * range into start/length, so 3..8 becomes start 3 and length 5.
     */
    private fun syncMentions() {
        val newMentions = ArrayList<CommentModel.Mention>()
        binding.etComment.getMentions().forEach { mentionData ->
            newMentions.add(CommentModel.Mention().apply {
                // toLong throws NumberFormatException if the mention's userId is not numeric.
                userId = mentionData.userId.toLong()
                start = mentionData.start.toLong()
                length = (mentionData.end - mentionData.start).toLong()
            })
        }
        viewModel.mentions = newMentions
    }

    private fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private fun showLoading() {
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, since the lazy delegate uses the lateinit
        // factory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AnswerDialog)
        arguments?.let {
            // A missing argument falls back to an empty string, and the lines below fall back to 0
            // or false.
            cardId = it.getString("key_of_card_id") ?: ""
        }
        from = arguments?.getString("key_from") ?: ""
        cardType = arguments?.getInt("key_of_card_type") ?: 0
        fromQAndA = arguments?.getBoolean("key_of_from_q_and_a") ?: false
        commentId = arguments?.getLong("key_comment_id") ?: 0
        selectUser = arguments?.getBoolean("key_is_select_user") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommentInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        val window: Window? = dialog?.window
        // Uses the bottom-sheet animation so the dialog slides in at the bottom, matching
        // Gravity.BOTTOM below.
        window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigns the attributes back so the window applies the gravity and size changes.
        window?.attributes = params
        // The editor must exist before the observers, because the success observer acts on the
        // dialog and its loading state.
        initView()
        observeViewModel()
    }

    override fun onUserSelected(username: String, userId: String) {
        // The trailing space ends the mention so the text typed next is not part of it.
        binding.etComment.addMention("$username", userId)
        binding.etComment.append(" ")
        activity?.let { JsonUtils.showKeyboard(it) }
    }

    /*********************** event handler ************************/

    private fun onMentionClick(view: View) {
        // The append is passed as the block to checkIfLogin instead of running at once.
        viewModel.checkIfLogin(requireActivity()) {
            binding.etComment.append("@")
        }
    }

    private fun onSendClick(view: View) {
        viewModel.checkIfLogin(requireActivity()) {
            // Sends the trimmed text, and blank input sends nothing and shows no loading dialog.
            binding.etComment.text?.toString()?.trim()?.takeIf { it.isNotBlank() }?.let { text ->
                if (commentId > 0) {
                    viewModel.replyComment(cardType, cardId, commentId, text, fromQAndA)
                } else {
                    viewModel.sendComment(cardType, cardId, text, fromQAndA)
                }
                // The loading dialog stays up until replySuccessEvent or replyErrorEvent dismisses
                // it.
                showLoading()
                AppsFlyerEventHelper.logPublishCommentAll()
            }
        }
    }

    companion object {
        /**
         * Private, so callers go through show, which also attaches the dialog to a
         * FragmentManager.
         */
        private fun newInstance(cardType: Int,
            cardId: String,
            commentId: Long,
            fromQAndA: Boolean,
            selectUser: Boolean,
            from: String): CommentInputDialogFragment {
            return CommentInputDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("key_of_card_id", cardId)
                    putInt("key_of_card_type", cardType)
                    putBoolean("key_of_from_q_and_a", fromQAndA)
                    putLong("key_comment_id", commentId)
                    putBoolean("key_is_select_user", selectUser)
                    putString("key_from", from)
                }
            }
        }

        /**
         * With the defaults, commentId 0 makes a new comment with no mention prompt and no
         * analytics location.
         */
        fun show(fm: FragmentManager, cardType: Int, cardID: String, commentId: Long = 0, fromQAndA: Boolean = false, selectUser: Boolean = false, from: String = "") {
            val fragment = newInstance(cardType, cardID, commentId, fromQAndA, selectUser, from)
            fragment.showDialog(fm, fragment.javaClass.name)
        }
    }
}
