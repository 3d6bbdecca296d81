package co.lanrozo.module.quran.record

import android.os.Looper
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import co.rendavo.android.module.quran.model.QuranSetting
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily recitation (My Iqra) reminder's screen: its on/off state and the time it rings, kept in the Quran settings. */
@RunWith(RobolectricTestRunner::class)
class MyIqraNotificationActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun reminderShowsItsStoredStateStartsAtFiveAndKeepsTheChosenTime() {
        // switched off earlier
        QuranSetting.setMyIqraAlarmEnabled(RuntimeEnvironment.getApplication(), false)
        val controller = Robolectric.buildActivity(MyIqraNotificationActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val switch = activity.findViewById<SwitchCompat>(R.id.switch_my_iqra)!!
        val picker = activity.findViewById<TimePicker>(R.id.time_picker)!!

        assertFalse(switch.isChecked)
        // no time chosen yet: 05:00, and that default is stored
        assertEquals(5, picker.hour)
        assertEquals(0, picker.minute)
        assertEquals(5, QuranSetting.getMyIqraAlarmHour(activity))

        picker.hour = 21
        picker.minute = 30
        controller.pause()
        assertEquals(21, QuranSetting.getMyIqraAlarmHour(activity))
        assertEquals(30, QuranSetting.getMyIqraAlarmMinute(activity))
    }
}
