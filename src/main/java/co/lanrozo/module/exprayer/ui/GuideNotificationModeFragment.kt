/*
 * A dialog where the user picks one of three adhan notification modes from checkboxes that act as
 * a single-choice group. On resume it ticks the box matching the mode stored in the
 * activity-scoped ExPrayerSettingViewModel, and each tap clears all boxes before ticking the
 * tapped one. Saving stores the chosen mode and posts it twice through postPrayerState: once as
 * the notification mode, then as the close mode after the interrupted flag is cleared. It then
 * logs an analytics click and closes through the host activity's back handling. The view binding
 * is valid only between onCreateView and onDestroyView.
 */
package co.lanrozo.module.exprayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProviders
import app.databinding.GuideNotificationModeBinding
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.JsonUtils
import co.lanrozo.base.BaseAnalyticsDialog
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import com.sylalor.android.R

class GuideNotificationModeFragment : BaseAnalyticsDialog(), View.OnClickListener {

    /**
     * mode is the integer stored and posted through the view model, while the analytics event
     * sends the constant's name.
     */
    enum class NotificationMode(val mode: Int, val value: String) {
        NOTICE_AND_SOUND(0, "both"),
        ONLY_NOTICE(1, "only_notification"),
        SILENCE(2, "silence");
    }

    /**
     * type is the last argument of postPrayerState and tells a notification-mode post apart from a
     * close-mode post.
     */
    enum class PostMode(val type: Int) {
        NOTIFICATION_MODE(0), CLOSE_MODE(1)
    }

    private var _binding: GuideNotificationModeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val checkBoxes: MutableList<CheckBox> = mutableListOf()

    /**
     * Scoped to the activity, so it is the same instance other screens of that activity use; it is
     * created on first access, which needs the fragment to be attached.
     */
    private val settingViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            vmFactory
        ).get(ExPrayerSettingViewModel::class.java)
    }

    /**
     * Returns -1 because the view is inflated in onCreateView through the binding.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GuideNotificationModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        binding.guideNotificationModeSave.setOnClickListener { view ->
            saveNotificationMode(
                view
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the checkbox state from the stored mode every time the dialog resumes.
        initCheckBoxes()
    }

    private fun initCheckBoxes() {
        checkBoxes.add(binding.cbOnlyNotice)
        checkBoxes.add(binding.cbNoticeAndSound)
        checkBoxes.add(binding.cbSilent)
        checkBoxes.forEach { cb ->
            cb.setOnClickListener(this)
        }

        // A stored value matching none of the three modes, such as 5, falls back to ticking
        // notice-and-sound.
        val adhanNotificationMode = settingViewModel.getAdhanNotificationMode()
        if (adhanNotificationMode == NotificationMode.NOTICE_AND_SOUND.mode) {
            binding.cbNoticeAndSound.isChecked = true
        } else if (adhanNotificationMode == NotificationMode.ONLY_NOTICE.mode) {
            binding.cbOnlyNotice.isChecked = true
        } else if (adhanNotificationMode == NotificationMode.SILENCE.mode) {
            binding.cbSilent.isChecked = true
        } else {
            binding.cbNoticeAndSound.isChecked = true
        }
    }

    private fun saveNotificationMode(view: View) {
        var mode: NotificationMode
        // The checks run in order: only-notice, then notice-and-sound, then silent; if no box is
        // ticked, NOTICE_AND_SOUND (0) is used. For example, only-notice stores 1 and posts (1, 1,
        // deviceId, 0).
        if (binding.cbOnlyNotice.isChecked) {
            mode = NotificationMode.ONLY_NOTICE
            settingViewModel.setAdhanNotificationMode(mode.mode)
            settingViewModel.postPrayerState(
                mode.mode,
                1,
                JsonUtils.getDeviceId(context),
                PostMode.NOTIFICATION_MODE.type
            )
        } else if (binding.cbNoticeAndSound.isChecked) {
            mode = NotificationMode.NOTICE_AND_SOUND
            settingViewModel.setAdhanNotificationMode(mode.mode)
            settingViewModel.postPrayerState(
                mode.mode,
                1,
                JsonUtils.getDeviceId(context),
                PostMode.NOTIFICATION_MODE.type
            )
        } else if (binding.cbSilent.isChecked) {
            mode = NotificationMode.SILENCE
            settingViewModel.setAdhanNotificationMode(mode.mode)
            settingViewModel.postPrayerState(
                mode.mode,
                1,
                JsonUtils.getDeviceId(context),
                PostMode.NOTIFICATION_MODE.type
            )
        } else {
            mode = NotificationMode.NOTICE_AND_SOUND
            settingViewModel.setAdhanNotificationMode(mode.mode)
            settingViewModel.postPrayerState(
                mode.mode,
                1,
                JsonUtils.getDeviceId(context),
                PostMode.NOTIFICATION_MODE.type
            )
        }
        // After the interrupted flag is cleared, the close-mode post reads the mode back from the
        // view model, so for only-notice it sends (1, 1, deviceId, 1).
        settingViewModel.adhanCloseModeIsinterrupted(false)
        settingViewModel.postPrayerState(
            settingViewModel.getAdhanNotificationMode(),
            1,
            JsonUtils.getDeviceId(context),
            PostMode.CLOSE_MODE.type
        )
        // The event's value is the enum name, such as "ONLY_NOTICE". The dialog is then closed
        // through the host, which is cast to ExPrayerGuideActivity, so another host would throw.
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, FA.SCREEN.PrayerGuideNotification.value)
            .addParam(
                FA.EVENT_PARAM.ACTION,
                FA.PARAMS_ACTION.SaveNotificationMode.value
            )
            .addParam(FA.EVENT_PARAM.VALUE, mode.name)
            .post()
        (activity as ExPrayerGuideActivity).onBackPressed()
    }

    /**
     * Unticks every box and ticks only the tapped one. An unmatched id leaves all boxes unticked,
     * which makes a save fall back to notice-and-sound.
     */
    override fun onClick(v: View?) {
        checkBoxes.forEach { cb ->
            cb.isChecked = false
        }
        when (v?.id) {
            R.id.checkbox_silent ->
                binding.cbSilent.isChecked = true
            R.id.checkbox_only_notice ->
                binding.cbOnlyNotice.isChecked = true
            R.id.checkbox_notice_and_sound ->
                binding.cbNoticeAndSound.isChecked = true
        }

    }

    /**
     * Screen name reported to analytics, matching the location sent in the save event.
     */
    override fun getPath(): String = FA.SCREEN.PrayerGuideNotification.value

    override fun registerObserver() {

    }
}
