package co.rendavo.android.module.setting.notification

import android.os.Looper
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun thePrayersRowOpensTheAdhanNotificationSettings() {
        val activity = Robolectric.buildActivity(NotificationSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.ll_prayers)!!.performClick()

        assertEquals(AdhanNotificationActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }
}
