/*
 * Shows a full-screen reminder for the prayer time that the notification manager currently holds.
 * The title is today's name for that prayer, or a test-adhan title when there is no prayer type or
 * the type is Test. The screen also shows the prayer's time and a background image for that
 * prayer. initData and onNewIntent both fill the views from `binding`, so they rely on initView
 * having inflated it first. Back presses are ignored, so the confirm button is the way out. That
 * button stops the sound, clears the stored sound flag, closes the screen without animation and
 * posts an InterstitialEvent.
 */
package co.lanrozo.module.prayer.ui.activitity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.event.InterstitialEvent
import co.lanrozo.base.BaseAnalyticsActivity
import com.sylalor.android.R
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import app.databinding.RenreVanBinding
import hijri.calendar.getPrayerNameResForDay
import storage.AppSession
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

class RenreVanActivity : BaseAnalyticsActivity() {
    private lateinit var binding: RenreVanBinding

    companion object {
        private const val EVENT_COUNTDOWN_CLOSE = "Interstitial_Countdown_Close"
    }

    override fun beforeInflate(savedInstanceState: Bundle?): Boolean {
        super.beforeInflate(savedInstanceState)
        // Portrait is locked on every API level except 26 (Build.VERSION_CODES.O), which keeps
        // whatever orientation it already had.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        val time = AIPrayerNotificationManager.getInstance().getPrayerTimeMode()
        // A missing mode, a missing type or the Test type all take this branch; only a real prayer
        // type gets a prayer name.
        if (time?.type == null || time.type == PrayerTimeType.Test) {
            binding.tvTitle.text = getString(R.string.test_adhan)
        } else {
            val tempCalendar = Calendar.getInstance()
            // The name resource is picked from the prayer type together with today's weekday,
            // which Calendar numbers from 1 (Sunday) to 7 (Saturday).
            val prayerNameId = getPrayerNameResForDay(time.type, tempCalendar.get(Calendar.DAY_OF_WEEK))
            val name = getString(prayerNameId)
            binding.tvTitle.text = String.format(getString(R.string.prayer_reminder_title), name)
        }
        // When no mode exists this sets the time text to null, which clears the view instead of
        // leaving old text.
        binding.tvTime.text = time?.time
        // A null or Test type falls through to the maghrib image in getReminderIcon.
        val reminderIcon = getReminderIcon(time?.type)
        binding.backgroundPrayer.setBackgroundResource(reminderIcon)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = RenreVanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnEnsure.setOnClickListener(::onCloseClicked)
    }

    override fun getPath(): String {
        return FA.SCREEN.RenreVanClose.value
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The layout comes from view binding in initView, so no resource ID is given here.
        return -1
    }

    override fun registerObserver() {
    }

    /**
     * Not calling super means the back button never closes this screen.
     */
    override fun onBackPressed() {
    }

    /**
     * The click is logged before the sound stops, and the close event is posted only after
     * finish() has been requested.
     */
    private fun onCloseClicked(view: View) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.LOCATION, getPath())
            .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.Close.value)
            .post()
        AIPrayerNotificationManager.getInstance().stopNotificationSound()
        // The stored sound flag is set to false only after playback has been stopped.
        AppSession.getInstance(this).put("sp_key_notification_sound", false)
        // Passing zero for both animations closes the screen with no exit transition.
        this@RenreVanActivity.overridePendingTransition(0, 0)
        finish()
        EventBus.getDefault().post(InterstitialEvent(EVENT_COUNTDOWN_CLOSE, false))
    }

    /**
     * When the activity is brought forward again, the existing views are refreshed from the
     * current prayer mode, repeating initData's logic.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val time = AIPrayerNotificationManager.getInstance().getPrayerTimeMode()
        if (time?.type == null || time.type == PrayerTimeType.Test) {
            binding.tvTitle.text = getString(R.string.test_adhan)
        } else {
            val tempCalendar = Calendar.getInstance()
            val prayerNameId = getPrayerNameResForDay(time.type, tempCalendar.get(Calendar.DAY_OF_WEEK))
            val name = getString(prayerNameId)
            binding.tvTitle.text = String.format(getString(R.string.prayer_reminder_title), name)
        }
        binding.tvTime.text = time?.time
        val reminderIcon = getReminderIcon(time?.type)
        binding.backgroundPrayer.setBackgroundResource(reminderIcon)
    }

    override fun onPause() {
        // Transitions are also suppressed whenever the screen is paused, for example when another
        // activity covers it.
        this@RenreVanActivity.overridePendingTransition(0, 0)
        super.onPause()
    }

    @DrawableRes
    private fun getReminderIcon(type: PrayerTimeType?): Int {
        return when (type) {
            PrayerTimeType.Isha -> {
                R.mipmap.ic_reminder_isha
            }

            PrayerTimeType.Maghrib -> {
                R.mipmap.ic_reminder_maghrib
            }

            PrayerTimeType.Asr -> {
                R.mipmap.ic_reminder_asr
            }

            PrayerTimeType.Dhuhr -> {
                R.mipmap.ic_reminder_dhuhr
            }

            PrayerTimeType.Fajr -> {
                R.mipmap.ic_reminder_fajr
            }

            PrayerTimeType.Sunrise -> {
                R.mipmap.ic_reminder_sunrise
            }

            else -> {
                R.mipmap.ic_reminder_maghrib
            }
        }
    }
}
