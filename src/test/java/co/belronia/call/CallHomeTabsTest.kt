package co.belronia.call

import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.dhikr.ui.DhikrListActivity
import co.rendavo.android.LauncherState
import co.rendavo.android.module.setting.SettingActivity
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

@RunWith(RobolectricTestRunner::class)
class CallHomeTabsTest {

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("my_call_assistant" to false))
        CASaveUtils.instance.setEnabled(true)
        LauncherState.forget()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** An incoming call, answered and ended. */
    private fun callEnds() {
        val app = RuntimeEnvironment.getApplication()
        for (state in listOf(TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE)) {
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+62811000222"))
            idle()
        }
    }

    @Test
    fun theSettingsSwitchTurnsTheHelperOffAndOnAndEachTabOfTheAfterCallScreenDoesItsWork() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("my_call_assistant" to true))
        ShadowSettings.setCanDrawOverlays(true)
        CASaveUtils.instance.setAccredited(true)
        CASaveUtils.instance.setEnabled(true)

        // settings → the dial helper's settings → its switch off: an ended call opens nothing
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.ll_dial_helper_settings).performClick()
        val settingIntent = shadowOf(settings).nextStartedActivity
        assertEquals(CallSettingActivity::class.java.name, settingIntent.component?.className)
        val setting = Robolectric.buildActivity(CallSettingActivity::class.java, settingIntent).setup().get()
        val switch = setting.findViewById<SwitchCompat>(R.id.sc_switch)
        assertEquals(true, switch.isChecked)
        switch.performClick()
        callEnds()
        assertNull(shadowOf(app).nextStartedActivity)
        // and on again: the after-call screen opens
        switch.performClick()
        callEnds()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CallHomeActivity::class.java.name, opened.component?.className)
        val screen = Robolectric.buildActivity(CallHomeActivity::class.java, opened).setup().get()
        idle()

        // shortcuts: the dhikr entry opens the dhikr list
        screen.findViewById<View>(R.id.ll_dhikr).performClick()
        assertEquals(DhikrListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // messages: a template is sent as an SMS the user addresses
        screen.findViewById<View>(R.id.iv_call_msg).performClick()
        idle()
        screen.findViewById<View>(R.id.iv_send_icon).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:", sms.dataString)
        assertEquals(screen.getString(R.string.sorry_it_s_not), sms.getStringExtra("sms_body"))

        // reminders: a new reminder is kept and listed
        screen.findViewById<View>(R.id.iv_call_ringing).performClick()
        idle()
        val before = CASaveUtils.instance.getRingBeans().size
        screen.findViewById<View>(R.id.tv_call_btn).performClick()
        screen.findViewById<EditText>(R.id.et_call_message).setText("Call Ahmad back")
        screen.findViewById<View>(R.id.tv_call_confirm).performClick()
        idle()
        val rings = CASaveUtils.instance.getRingBeans()
        assertEquals(before + 1, rings.size)
        assertEquals(rings.size, screen.findViewById<RecyclerView>(R.id.rv_call_ring_time).adapter?.itemCount)

        // more: adding a contact opens the contacts
        screen.findViewById<View>(R.id.iv_call_more).performClick()
        idle()
        screen.findViewById<View>(R.id.ll_add_contact).performClick()
        assertEquals(ContactsContract.Contacts.CONTENT_URI, shadowOf(screen).nextStartedActivity.data)
    }
}
