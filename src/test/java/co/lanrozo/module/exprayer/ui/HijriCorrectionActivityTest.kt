package co.lanrozo.module.exprayer.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import calendar.DayOffset
import com.sylalor.android.R
import hijri.toHijriString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HijriCorrectionActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theChosenDayOffsetMovesTheHijriDateTheAppShows() {
        val app = RuntimeEnvironment.getApplication()
        DayOffset().setOffset(0)
        val today = Calendar.getInstance()

        val activity = Robolectric.buildActivity(HijriCorrectionActivity::class.java,
            Intent(app, HijriCorrectionActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.findViewById<LinearLayout>(R.id.layout_item)!!.getChildAt(0) as RadioGroup
        val plusOne = options.getChildAt(3) as RadioButton
        plusOne.performClick()
        activity.findViewById<View>(R.id.btn_choose)!!.performClick()

        assertEquals(1, DayOffset().offset())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // the option showed the date the app now shows for today
        val shown = toHijriString(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
        assertEquals("+1: $shown", plusOne.text.toString())
    }
}
