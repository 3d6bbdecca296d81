/*
 * Lets the user choose how many minutes before each prayer time the reminder fires: 0, 2, 3, 5 or
 * 10. Five checkboxes act as one single choice, because every click unchecks all of them before
 * checking the tapped one. The choice is read from the PrayerTimeFixInfo stored in AppSession
 * under "sp_key_prayertime_fix" when the view is built. On each click it is written back, pushed
 * to AIPrayerNotificationManager in milliseconds and announced to the shared view model.
 */
package co.rendavo.android.module.prayertime.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProviders
import co.rendavo.android.AppContextProvider
import co.rendavo.android.module.prayertime.data.model.PrayerTimeFixInfo
import co.lanrozo.module.exprayer.viewmodel.ExPrayerSettingViewModel
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.sylalor.android.R
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import app.prayer.analytics.PrayerAnalytics
import storage.AppSession
import app.databinding.AdhanReminderBinding

class AdhanReminderFragment : BaseFragment(), View.OnClickListener {

    private val settingViewModel: ExPrayerSettingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), vmFactory)
            .get(ExPrayerSettingViewModel::class.java)
    }

    override fun getPath(): String = "adhan_reminder"

    private var binding: AdhanReminderBinding? = null
    private val _binding get() = binding!!
    private val viewModel get() = settingViewModel
    /**
     * Filled in initRadioButtons and emptied in onDestroyView, so a recreated view never keeps
     * checkboxes from a destroyed one.
     */
    private val radioButtons = mutableListOf<CheckBox>()

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initRadioButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AdhanReminderBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        radioButtons.clear()
        binding = null
    }

    override fun registerObserver() {

    }

    private fun initRadioButtons() {
        radioButtons += _binding.reminderPrayerTimeRadio
        radioButtons += _binding.reminderPrayerTime2Radio
        radioButtons += _binding.reminderPrayerTime3Radio
        radioButtons += _binding.reminderPrayerTime5Radio
        radioButtons += _binding.reminderPrayerTime10Radio
        radioButtons.forEach {
            it.setOnClickListener(this)
        }
        val fixInfo = AppSession.getInstance(AppContextProvider.getApplication())
            .get("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java)

        // If nothing is stored, or the value is outside the five choices (such as 7), the
        // at-prayer-time box is checked.
        when(fixInfo?.beforeTime ?: 0L) {
            0L -> _binding.reminderPrayerTimeRadio.isChecked = true
            2L -> _binding.reminderPrayerTime2Radio.isChecked = true
            3L -> _binding.reminderPrayerTime3Radio.isChecked = true
            5L -> _binding.reminderPrayerTime5Radio.isChecked = true
            10L -> _binding.reminderPrayerTime10Radio.isChecked = true
            else -> _binding.reminderPrayerTimeRadio.isChecked = true
        }
    }

    override fun onClick(click: View?) {
        radioButtons.forEach {
            it.isChecked = false
        }
        // Pairs an analytics string resource with the minutes value; an unknown id gives null,
        // which leaves every box unchecked and treats the choice as 0 minutes.
        val type = when(click?.id) {
            R.id.reminder_prayer_time_radio -> {
                _binding.reminderPrayerTimeRadio.isChecked = true
                R.string.Remind_Prayer_Time to 0L
            }
            R.id.reminder_prayer_time_2_radio -> {
                _binding.reminderPrayerTime2Radio.isChecked = true
                R.string.Remind_2min_before_Asr to 2L
            }
            R.id.reminder_prayer_time_3_radio -> {
                _binding.reminderPrayerTime3Radio.isChecked = true
                R.string.Remind_3min_before_Asr to 3L
            }
            R.id.reminder_prayer_time_5_radio -> {
                _binding.reminderPrayerTime5Radio.isChecked = true
                R.string.Remind_5min_before_Asr to 5L
            }
            R.id.reminder_prayer_time_10_radio -> {
                _binding.reminderPrayerTime10Radio.isChecked = true
                R.string.Remind_10min_before_Asr to 10L
            }
            else -> null
        }

        val beforeTime = type?.second ?: 0L
        // The event id is the resource's text in the current locale, so analytics values follow
        // the app language.
        val eventId = type?.first?.let { getString(it) } ?: ""
        PrayerAnalytics.trackRemindBeforeClick(eventId)
        PrayerAnalytics.trackAzanTimeSettingsResult(viewModel.userStatus, eventId)

        //修改设置
        val fixInfo = AppSession.getInstance(AppContextProvider.getApplication())
            .get("sp_key_prayertime_fix", PrayerTimeFixInfo::class.java) ?: PrayerTimeFixInfo()
        // Only beforeTime changes; the other stored fields are kept, or defaults are used when
        // nothing was stored yet.
        fixInfo.beforeTime = beforeTime
        AppSession.getInstance(AppContextProvider.getApplication()).storeConditional("sp_key_prayertime_fix", fixInfo, true)
        // Re-applies every prayer type's stored offset in milliseconds; for example, 3 minutes
        // gives 3 × 60 × 1000 = 180000. The next call then sets the before time the same way, so
        // 10 minutes becomes 600000.
        PrayerTimeType.values().forEach {
            AIPrayerNotificationManager.getInstance().setRenreVanOffsetByType(it, fixInfo.getPrayerTimeByType(it.code) * 60 * 1000)
        }
        //修改提前提醒
        AIPrayerNotificationManager.getInstance().setRenreVanBeforeTime(fixInfo.beforeTime * 60 * 1000)

        // Lets observers of the shared view model pick up the new value once it has been stored.
        viewModel.refreshBeforeTime()
    }
}
