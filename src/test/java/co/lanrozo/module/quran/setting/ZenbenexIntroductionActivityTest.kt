package co.lanrozo.module.quran.setting

import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.idleUntil
import org.junit.After
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZenbenexIntroductionActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun rows(list: RecyclerView, expected: Int): Int {
        idleUntil("$expected rows") { (list.adapter?.itemCount ?: 0) >= expected }
        return list.adapter!!.itemCount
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
        // and the list lays its rows out
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        assertTrue(list.childCount > 0 && list.measuredHeight > 0)
    }
}
