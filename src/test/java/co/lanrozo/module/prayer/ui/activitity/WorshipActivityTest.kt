package co.lanrozo.module.prayer.ui.activitity

import android.app.Activity
import android.os.Looper
import co.rendavo.android.base.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The prayer check-in record of a day as the prayer calendar opens it: the header shows the day in
 * the Umm al-Qura calendar (14 March 2024 is 4 Ramadhan 1445).
 */
@RunWith(RobolectricTestRunner::class)
class WorshipActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theHeaderShowsTheHijriDay() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openWorshipRecord(host, 2024, 3, 14, arrayListOf())
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WorshipActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(WorshipActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val header = activity.findViewById<android.widget.TextView>(com.sylalor.android.R.id.tvDate).text.toString()
        assertEquals("Ramadhan 4 1445", header)
    }
}
