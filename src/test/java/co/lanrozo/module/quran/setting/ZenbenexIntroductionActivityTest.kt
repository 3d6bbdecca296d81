package co.lanrozo.module.quran.setting

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZenbenexIntroductionActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun rows(list: RecyclerView, expected: Int): Int {
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) < expected && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return list.adapter?.itemCount ?: 0
    }

    @Test
    fun theSettingsFooterOpensTheTajweedLegendWithItsEightRules() {
        // the settings screen builds its content once storage (media) access is held
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val settings = Robolectric.buildActivity(QuranSettingActivity::class.java).setup().get()
        settings.dataBinding.layoutFooter.performClick()
        val open = shadowOf(settings).nextStartedActivity
        assertEquals(ZenbenexIntroductionActivity::class.java.name, open.component?.className)

        val legend = Robolectric.buildActivity(ZenbenexIntroductionActivity::class.java, open).setup().get()
        val list = legend.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)
        assertEquals(8, rows(list, 8))
    }
}
