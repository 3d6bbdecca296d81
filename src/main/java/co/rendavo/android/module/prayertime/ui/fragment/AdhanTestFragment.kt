/*
 * Lets the user test the prayer alarm. Both buttons schedule a Test-type alarm ten seconds ahead:
 * one does so at once, and the other through the callback handed to ScreenLockHelper after it
 * locks the screen. The alarm uses the location from PrayerTimeManager, or a default
 * AILocationInfo when none is known. Each click is logged with the user's login status from
 * AccountManager.
 */
package co.rendavo.android.module.prayertime.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.account.AccountManager
import app.prayer.analytics.PrayerAnalytics
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enumeration.Prayer.PrayerUserStatus
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.notification.receiver.AIPrayerTimeReceiver
import com.lanrozo.prayer.prayertime.data.PrayerTimeMode
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import screenlock.ScreenLockHelper
import java.util.Calendar
import javax.inject.Inject

class AdhanTestFragment : BaseFragment() {

    /**
     * Both lateinit fields must be injected before initData or any click, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prayerTimeManager: PrayerTimeManager

    @Inject
    internal lateinit var accountRepo: AccountManager

    override fun registerObserver() {

    }


    /**
     * Created in initData and used by the lock-screen button; if the fragment had no activity
     * then, it stays null and the button only logs analytics.
     */
    private var screenLockHelper: ScreenLockHelper? = null

    override fun getPath(): String = "adhan_test"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.fragment_adhan_test


    override fun initData(savedInstanceState: Bundle?) {
        screenLockHelper = activity?.let {
            ScreenLockHelper(it)
        }
        // Runs the same scheduling as the in-app button, but is triggered by the helper instead of
        // by a click.
        screenLockHelper?.setCallback {
            val location = prayerTimeManager.getLocationInfo() ?: AILocationInfo()
            // Now plus ten seconds in epoch milliseconds, so a press at 12:00:00 fires at
            // 12:00:10, matching the toast.
            val time = Calendar.getInstance().apply { add(Calendar.SECOND, 10) }.timeInMillis
            AIPrayerTimeReceiver.schedulePrayerAlarm(
                context,
                PrayerTimeMode(PrayerTimeType.Test, "NOW", time),
                location
            )
            ToastUtils2.showToast(getString(R.string.help_toast_10_seconds))
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.test_in_app_btn).setOnClickListener {
            val location = prayerTimeManager.getLocationInfo() ?: AILocationInfo()
            val time = Calendar.getInstance().apply { add(Calendar.SECOND, 10) }.timeInMillis
            AIPrayerTimeReceiver.schedulePrayerAlarm(
                context,
                PrayerTimeMode(PrayerTimeType.Test, "NOW", time),
                location
            )
            ToastUtils2.showToast(getString(R.string.help_toast_10_seconds))
            PrayerAnalytics.trackTestAdhanSettingsClick()
            PrayerAnalytics.trackTestAdhanInAppResult(getUserStatus())
        }

        view.findViewById<TextView>(R.id.test_in_lock_screen_btn)
            .setOnClickListener {
                screenLockHelper?.lockScreen()
                PrayerAnalytics.trackTestAdhanLockScreenClick()
                PrayerAnalytics.trackTestAdhanLockScreenResult(getUserStatus())
            }
    }

    /**
     * 获取用户状态
     * */
    private fun getUserStatus(): PrayerUserStatus {
        // A signed-in account gives LOGIN; anything else gives NOTLOGIN.
        return if (accountRepo.hasSignAccount()) {
            PrayerUserStatus.LOGIN
        } else {
            PrayerUserStatus.NOTLOGIN
        }
    }
}
