package co.lanrozo.module.exprayer.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ExPrayerSettingBinding
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExPrayerSettingActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun thePrayerSettingsOpenTheAdhanSoundSettingsAndTheNoticeInAdvancePage() {
        val activity = Robolectric.buildActivity(ExPrayerSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = DataBindingUtil.findBinding<ExPrayerSettingBinding>(
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

        binding.sectionOne.clickArea.performClick()
        assertEquals(ExPrayerRingSettingActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)

        binding.sectionTen.clickArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.prayer_setting_open_in_advance), binding.titleText.text.toString())
    }
}
