/*
 * Screen where the user turns the MyIqra reminder on or off and picks its time of day, with
 * everything stored through QuranSetting. initView builds the screen: it sets the switch from the
 * saved flag, wires the switch to save and log each change, and loads the saved time into the
 * picker. onPause writes the picker's time back, so leaving the screen saves it without any save
 * button.
 */
package co.lanrozo.module.quran.record

import app.account.AccountManager
import app.quran.analytics.QuranAnalytics
import android.os.Build
import android.os.Bundle
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.base.BaseAnalyticsActivity
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import app.databinding.MyIqraNotificationBinding

class MyIqraNotificationActivity : BaseAnalyticsActivity() {
    private lateinit var binding: MyIqraNotificationBinding
    lateinit var accountRepo: AccountManager


    /**
     * If no hour is stored yet, this writes the default 5 and reads it back. The !! depends on
     * that write being readable straight away.
     */
    private fun alarmHour() = QuranSetting.getMyIqraAlarmHour(this) ?: run {
        QuranSetting.setMyIqraAlarmHour(this, 5)
        QuranSetting.getMyIqraAlarmHour(this)!!
    }

    /**
     * Same fallback as alarmHour, with a default minute of 0, so a first visit shows 05:00.
     */
    private fun alarmMinute() = QuranSetting.getMyIqraAlarmMinute(this) ?: run {
        QuranSetting.setMyIqraAlarmMinute(this, 0)
        QuranSetting.getMyIqraAlarmMinute(this)!!
    }

    private fun setupTimePicker() {
        // From API 23 the picker has hour/minute properties. Older devices only have
        // currentHour/currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.timePicker.hour = alarmHour()
            binding.timePicker.minute = alarmMinute()
        } else {
            binding.timePicker.currentHour = alarmHour()
            binding.timePicker.currentMinute = alarmMinute()
        }
    }

    private fun userStatus(): String {
        return (if (accountRepo.hasSignAccount()) QuranUserStatus.LOGIN else QuranUserStatus.NOTLOGIN).status
    }


    override fun getPath(): String = FA.SCREEN.MyIqraNotification.value

    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = MyIqraNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The checked state is set before the listener is attached, so loading the saved value
        // neither logs analytics nor writes the setting again.
        binding.iqraSwitch.isChecked = QuranSetting.isMyIqraAlarmEnabled(this)
        binding.iqraSwitch.setOnCheckedChangeListener { _, checked ->
            val notifOnOff = if (checked) "yes" else "no"
            // Each toggle sends the login status and "yes"/"no" to analytics, then saves the new
            // state.
            QuranAnalytics.logToggleNotificationMyIqra(userStatus(), notifOnOff)
            QuranSetting.setMyIqraAlarmEnabled(this, checked)
        }
        setupTimePicker()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including rotation and going to the background, so the stored time
        // always matches the picker's last value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            QuranSetting.setMyIqraAlarmHour(this, binding.timePicker.hour)
            QuranSetting.setMyIqraAlarmMinute(this, binding.timePicker.minute)
        } else {
            // If the old API returns null, the same 5:00 defaults used on first load are saved.
            QuranSetting.setMyIqraAlarmHour(this, binding.timePicker.currentHour ?: 5)
            QuranSetting.setMyIqraAlarmMinute(this, binding.timePicker.currentMinute ?: 0)
        }
    }
}
