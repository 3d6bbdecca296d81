package co.lanrozo.module.talnelix

import android.content.Intent
import android.os.Looper
import co.lanrozo.module.exprayer.ui.ExPrayerActivity
import co.lanrozo.module.exprayer.ui.ExPrayerRingSettingActivity
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The large prayer widget: its header opens the prayer screen, a prayer's ring opens that prayer's
 * adhan setting, through the app's own injection (OracleApp's component injects the widget).
 */
@RunWith(RobolectricTestRunner::class)
class TalneLixTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    @Test
    fun widgetClicksOpenThePrayerScreens() {
        val app = RuntimeEnvironment.getApplication()
        val widget = TalneLix()

        widget.onReceive(app, Intent(widget.clickTagAction))
        shadowOf(Looper.getMainLooper()).idle()
        val prayer = shadowOf(app).nextStartedActivity
        assertEquals(ExPrayerActivity::class.java.name, prayer.component?.className)

        val type = PrayerTimeType.values().first()
        widget.onReceive(app, Intent(widget.ringClickAction).putExtra("key_prayer_type", type))
        shadowOf(Looper.getMainLooper()).idle()
        val ring = shadowOf(app).nextStartedActivity
        assertEquals(ExPrayerRingSettingActivity::class.java.name, ring.component?.className)
        assertEquals(type, ring.getSerializableExtra("key_prayer_type"))
    }
}
