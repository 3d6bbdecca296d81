/*
 * Presents a bottom sheet with two actions for a muted user. Lifting the mute notifies the
 * caller's CancelMuteListener, while cancelling does not. Either action posts a click analytics
 * event tagged with the live host screen and the user-manage target, then dismisses the dialog.
 * The view binding exists only between onCreateView and onDestroyView, and click handlers are
 * attached in onActivityCreated after the view has been built.
 */
package co.lanrozo.module.live.stream.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import com.sylalor.android.R
import app.databinding.LiveCancelSilenceBinding

class LiveUserManageDialog : DialogFragment() {
    private var _binding: LiveCancelSilenceBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: LiveCancelSilenceBinding
        get() = _binding!!
    /**
     * Set by the caller through setListener. If it stays null, the cancel-mute action only logs
     * and dismisses.
     */
    private var listener: CancelMuteListener? = null

    fun setListener(listener: CancelMuteListener?) {
        this.listener = listener
    }

    interface CancelMuteListener {
        fun onCancelMute(view: View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AnswerDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LiveCancelSilenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep a reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the mutated attributes back applies bottom gravity, full width and
        // content-fitted height in one step.
        window?.attributes = params

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.cancelSilenceText.setOnClickListener { onCancelMuteClick(it) }
        binding.cancelText.setOnClickListener { onCancelClick(it) }
    }

    private fun onCancelMuteClick(view: View) {
        // The listener receives the tapped view and runs before the analytics event and the
        // dismissal.
        listener?.onCancelMute(view)

        //Send analytics event
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.CancelMute.value)
            .post()

        dismiss()
    }

    /**
     * Only posts analytics and dismisses; the listener is not told about a plain cancel.
     */
    private fun onCancelClick(view: View) {
        //Send analytics event
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.Cancel.value)
            .post()

        dismiss()
    }
}
