package co.belronia.receiver

import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import co.belronia.call.CallHomeActivity
import co.rendavo.android.LauncherState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrozo.prayer.utils.CASaveUtils
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CallReceiverTest {

    /** The helper's remote switch, as the config server would hand it out; forgotten after the test. */
    private fun remoteSwitch(on: Boolean) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("my_call_assistant" to on))

    @After
    fun tearDown() {
        remoteSwitch(false)
        LauncherState.forget()
    }

    /** Android puts the caller's number on each state change of an incoming call. */
    private fun phoneState(state: String, number: String = "+62811000111") {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anEndedCallOpensTheAfterCallScreenWithTheNumberAndItsTabsUnlessTheHelperIsOff() {
        val app = RuntimeEnvironment.getApplication()
        remoteSwitch(true)
        ShadowSettings.setCanDrawOverlays(true)
        CASaveUtils.instance.setAccredited(true)

        CASaveUtils.instance.setEnabled(false)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertNull(shadowOf(app).nextStartedActivity)

        CASaveUtils.instance.setEnabled(true)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CallHomeActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(CallHomeActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+62811000111", screen.findViewById<TextView>(R.id.tv_phone_number)!!.text.toString())
        assertEquals(4, screen.findViewById<ViewPager2>(R.id.vp_call_home)!!.adapter?.itemCount)
    }

    @Test
    fun aCallHungUpAsItRangShowsNoDurationOnADeviceOutsideUtc() {
        val app = RuntimeEnvironment.getApplication()
        val deviceZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            remoteSwitch(true)
            ShadowSettings.setCanDrawOverlays(true)
            CASaveUtils.instance.setAccredited(true)
            CASaveUtils.instance.setEnabled(true)

            // the call rings and is hung up at once: its duration is well under a second
            phoneState(TelephonyManager.EXTRA_STATE_RINGING)
            phoneState(TelephonyManager.EXTRA_STATE_IDLE)
            val screen = Robolectric.buildActivity(CallHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("${screen.getString(R.string.duration)}: 00:00",
                screen.findViewById<TextView>(R.id.tv_duration_time)!!.text.toString())
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }
}
