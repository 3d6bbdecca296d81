/*
 * Shows a bottom-anchored input dialog that takes one live-stream comment from the keyboard and
 * passes it to the LiveStreamViewModel shared with the host activity. The lifecycle callbacks set
 * it up in order: onAttach injects the factory, onCreate sets the style, onCreateView inflates the
 * binding, and onActivityCreated places the window and wires the send action. onDestroyView clears
 * the binding, so view access is valid only between those two points.
 */
package co.lanrozo.module.live.stream.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.live.stream.ui.viewmodel.LiveStreamViewModel
import com.sylalor.android.R
import dagger.android.support.AndroidSupportInjection
import app.databinding.LiveStreamInputBinding
import javax.inject.Inject

class LiveCommentInputDialog : DialogFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            // Each call adds a new instance, tagged with the class name.
            LiveCommentInputDialog().show(fm, LiveCommentInputDialog::class.java.name)
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var _binding: LiveStreamInputBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val liveStreamViewModel: LiveStreamViewModel by lazy {
        // Scoped to the activity, so the dialog shares the stream's view model; lazy, so the
        // factory injected in onAttach is ready when first read.
        ViewModelProviders.of(requireActivity(), factory)[LiveStreamViewModel::class.java]
    }

    private fun initView() {
        binding.comment.isFocusable = true
        binding.comment.requestFocus()
        // Sends the comment when the keyboard's send action is pressed
        binding.comment.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val text = binding.comment.text.toString()
                // Empty or whitespace-only text shows a hint and leaves the dialog open.
                if (text.isBlank()) {
                    ToastUtils2.show(getString(R.string.comment_send_empty_hint))
                } else {
                    val failedHint = getString(R.string.comment_send_failed)
                    liveStreamViewModel.sendComment(text) {
                        // The callback can run after the dialog is dismissed, so the host activity
                        // may be gone; the message is therefore resolved before sending.
                        ToastUtils2.show(failedHint)
                    }
                    // Dismisses at once without waiting for the send result; a failure appears
                    // only as the toast.
                    dismiss()
                }
            }
            // Reports the action as not consumed, for send and any other action alike.
            return@setOnEditorActionListener false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tapping outside the dialog dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            val params = it.attributes
            params.windowAnimations = R.style.Animation_Design_BottomSheetDialog
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back makes the window apply the new animation, gravity and
            // size.
            it.attributes = params
        }

        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before liveStreamViewModel is first read, since that needs the factory.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AnswerDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LiveStreamInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the destroyed view.
        _binding = null
    }
}
