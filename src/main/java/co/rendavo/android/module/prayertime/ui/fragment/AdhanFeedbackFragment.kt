/*
 * Collects a feedback message with optional email and number fields, keeps a counter against a
 * 999-character limit and the submit button's background in step with the message, and sends the
 * feedback through the activity-scoped settings view model. refreshCharCount is the one place that
 * updates the counter and the button; it runs when the view is set up, on every text change, after
 * a successful send and whenever the fragment is hidden. The binding exists only from onCreateView
 * to onDestroyView, so every path through _binding must run inside that window.
 */
package co.rendavo.android.module.prayertime.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.databinding.AdhanFeedbackBinding
import app.prayer.analytics.PrayerAnalytics
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.sylalor.android.R
import androidx.core.widget.doAfterTextChanged

class AdhanFeedbackFragment : BaseFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity that ask for this class share one
     * instance; first use needs the fragment attached, because requireActivity throws otherwise.
     */
    private val settingViewModel: ExPrayerSettingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(ExPrayerSettingViewModel::class.java)
    }

    override fun getPath(): String = "adhan_feedback"

    private var binding: AdhanFeedbackBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val _binding get() = binding!!
    private val viewModel get() = settingViewModel

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    private fun refreshCharCount() {
        val currentContent = _binding.feedbackContentEdit.text.toString()
        val count = currentContent.length
        // An empty message also wipes the email and number fields, so deleting all the text resets
        // the whole form.
        if (count == 0) {
            _binding.feedbackContentLimit.text = "$count/999"
            _binding.feedbackEmailEdit.setText("")
            _binding.feedbackNumberEdit.setText("")
            _binding.feedbackSubmit.setBackgroundResource(R.drawable.bg_prayer_feedback_submit_disbale)
        } else if (count > 999) {
            val spannable = SpannableString("$count/999")
            val redSpan = ForegroundColorSpan(Color.rgb(0xfa, 0x52, 0x52))
            // Only the digits turn red: for 1005 characters the text is "1005/999" and the span
            // covers indices 0 to 4, leaving "/999" in the default color.
            spannable.setSpan(redSpan, 0, "$count".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            _binding.feedbackContentLimit.text = spannable
            // Only the background shows the disabled state; the click handler checks login and
            // blankness, not length.
            _binding.feedbackSubmit.setBackgroundResource(R.drawable.bg_prayer_feedback_submit_disbale)
        } else {
            _binding.feedbackContentLimit.text = "$count/999"
            _binding.feedbackSubmit.setBackgroundResource(R.drawable.bg_prayer_feedback_submit)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        refreshCharCount()

        _binding.feedbackContentEdit.doAfterTextChanged {
            refreshCharCount()
        }

        _binding.feedbackSubmit.setOnClickListener { v: View? ->
            if (JsonUtils.isLogin()) {
                val feedbackContent = _binding.feedbackContentEdit.text.toString()
                val feedbackEmail = _binding.feedbackEmailEdit.text.toString()
                val feedbackNumber = _binding.feedbackNumberEdit.text.toString()
                // Whitespace-only text counts as blank and leaves before any analytics or network
                // call.
                if (feedbackContent.isBlank()) {
                    return@setOnClickListener
                }
                PrayerAnalytics.trackFeedbackBottomBarClick()
                PrayerAnalytics.trackFeedbackResult(viewModel.userStatus)
                KeyboardUtils.hideSoftInput(_binding.feedbackContentEdit)
                viewModel.sendFeedback(feedbackContent, feedbackEmail, feedbackNumber, {
                    ToastUtils2.showToast(getString(R.string.submit_success))
                    // Clearing the text and refreshing sets the count to zero, which also clears
                    // email and number before the screen closes.
                    _binding.feedbackContentEdit.setText("")
                    refreshCharCount()
                    activity?.onBackPressed()
                }, {
                    ToastUtils2.showToast(getString(R.string.net_error))
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = AdhanFeedbackBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun registerObserver() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding resets the form the same way a successful send does, so the next showing
            // starts empty.
            KeyboardUtils.hideSoftInput(_binding.feedbackContentEdit)
            _binding.feedbackContentEdit.setText("")
            refreshCharCount()
        }
    }
}
