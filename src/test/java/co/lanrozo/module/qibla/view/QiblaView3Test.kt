package co.lanrozo.module.qibla.view

import android.app.Activity
import android.widget.ImageView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QiblaView3Test {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun tappingTheRepairImageNotifiesTheRepairListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = QiblaView3(activity)
        var repairs = 0
        view.setRepairListener { repairs++ }
        view.findViewById<ImageView>(R.id.iv_compass_repair).performClick()
        assertEquals(1, repairs)
    }
}
