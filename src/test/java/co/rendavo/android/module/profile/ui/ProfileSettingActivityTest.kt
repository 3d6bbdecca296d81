package co.rendavo.android.module.profile.ui

import android.app.Activity
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile settings screen as the navigator opens it, with its presenter injected: with no
 * account its four switches show the settings' defaults (all on), and a switch whose change the
 * server does not take (the request is not on the API whitelist) goes back.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theSwitchesShowTheSettingsAndAChangeTheServerRefusesGoesBack() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openProfileSettings(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ProfileSettingActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ProfileSettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val switches = listOf(R.id.sw_friend_request, R.id.sw_friend_request_noti, R.id.sw_comment_noti, R.id.sw_like_noti)
            .map { activity.findViewById<SwitchCompat>(it) }
        assertTrue(switches.all { it.isChecked })

        switches[0].isChecked = false
        idleUntil("the switch turned back") { switches[0].isChecked }
        assertTrue(switches[0].isChecked)
    }
}
