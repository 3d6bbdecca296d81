/*
 * Lets the caller pick how long to mute a user from a bottom sheet. Each of the three options
 * passes a fixed duration in seconds to the MuteDurationListener, posts a click analytics event
 * naming the chosen option, and dismisses. The cancel option posts its own event and dismisses
 * without calling the listener. The binding is valid only from onCreateView to onDestroyView, and
 * handlers are wired in onActivityCreated once the view exists.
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
import app.databinding.DialogLiveSilenceBinding

class MuteDurationDialog : DialogFragment() {
    private var _binding: DialogLiveSilenceBinding? = null
    private val binding: DialogLiveSilenceBinding
        get() = _binding!!
    /**
     * Set through setListener and may be null, in which case choosing a duration only logs the
     * click and dismisses.
     */
    private var listener: MuteDurationListener? = null

    // Mute durations in seconds
    private val MUTE_5_MINUTES = 5L * 60L
    /**
     * 24 × 60 × 60 = 86,400 seconds, alongside 5 × 60 = 300 seconds for the five-minute option.
     */
    private val MUTE_24_HOURS = 24L * 60L * 60L
    /**
     * 10 × 365 × 24 × 60 × 60 = 315,360,000 seconds, which is ten 365-day years with no leap days.
     * It is computed in Long because every factor is Long.
     */
    private val MUTE_PERMANENT = 10L * 365L * 24L * 60L * 60L

    fun setListener(listener: MuteDurationListener?) {
        this.listener = listener
    }

    interface MuteDurationListener {
        fun onMuteSelected(view: View, duration: Long)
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
        _binding = DialogLiveSilenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
        // Assigning the attributes back applies the bottom placement, full width and wrap-content
        // height together.
        window?.attributes = params

        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Each view maps to exactly one handler. The three mute handlers differ only in the
        // duration passed and the analytics action value.
        binding.tvMute5Minutes.setOnClickListener { onMute5MinClick(it) }
        binding.tvMute24Hours.setOnClickListener { onMute24HoursClick(it) }
        binding.tvMuteForever.setOnClickListener { onMutePermanentClick(it) }
        binding.tvCancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onMute5MinClick(view: View) {
        // The listener gets the tapped view and 300. It is called before the analytics event and
        // dismiss, so it runs while the dialog is still shown.
        listener?.onMuteSelected(view, MUTE_5_MINUTES)
        
        //Send analytics event
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.Mute5mins.value)
            .post()

        dismiss()
    }

    private fun onMute24HoursClick(view: View) {
        // The listener gets the tapped view and 86,400, before analytics and dismissal.
        listener?.onMuteSelected(view, MUTE_24_HOURS)
        
        //Send analytics event
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.Mute24Hours.value)
            .post()

        dismiss()
    }

    private fun onMutePermanentClick(view: View) {
        // The listener gets the tapped view and 315,360,000, before analytics and dismissal.
        listener?.onMuteSelected(view, MUTE_PERMANENT)
        
        //Send analytics event
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.LiveHost.value)
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.UserManage.value)
            .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.MutePermanently.value)
            .post()

        dismiss()
    }

    /**
     * The listener is not called here; only the cancel analytics event is posted before
     * dismissing.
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
