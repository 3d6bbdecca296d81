package co.lanrozo.module.prayer.ui.activitity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class RenreVanActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun closingTheAdhanReminderStopsItsSoundAndLeavesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        // the adhan alarm marks its sound as playing before it opens the reminder
        AppSession.getInstance(app).put("sp_key_notification_sound", true)

        val activity = Robolectric.buildActivity(RenreVanActivity::class.java,
            Intent(app, RenreVanActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // no prayer is ringing in the notification service: the reminder is the test adhan's
        assertEquals(app.getString(R.string.test_adhan), activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString())

        activity.findViewById<View>(R.id.btnEnsure)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(false, AppSession.getInstance(app).get("sp_key_notification_sound", Boolean::class.javaObjectType))
    }
}
