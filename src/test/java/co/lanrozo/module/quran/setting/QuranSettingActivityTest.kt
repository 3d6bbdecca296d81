package co.lanrozo.module.quran.setting

import android.Manifest
import android.content.Intent
import android.view.View
import co.rendavo.android.idleUntil
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quran.display.PageManager
import quran.display.QuranFileUtils

/**
 * The Quran settings screen, injected by the app, asks the Quran data view model whether the madani
 * mushaf's page images are on the device and of its data version (6): when they are, the "download
 * pages" row is turned off and its icon hidden.
 */
@RunWith(RobolectricTestRunner::class)
class QuranSettingActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun pagesDownloadedForTheMushafsDataVersionTurnThePagesRowOff() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        val screen = PageManager(app)
        listOf(screen.getWidthParam(), screen.getTabletWidthParam()).distinct().forEach { width ->
            val dir = QuranFileUtils(app).getPageDirectory(width).apply { mkdirs() }
            for (page in 1..604) File(dir, String.format(Locale.US, "page%03d.png", page)).writeBytes(byteArrayOf(1))
            File(dir, ".v6").createNewFile()
        }

        val activity = Robolectric.buildActivity(QuranSettingActivity::class.java, Intent(app, QuranSettingActivity::class.java)).setup().get()
        // the check runs on the io scheduler and answers on the main thread
        idleUntil("the pages' check") { activity.dataBinding.ivZoomOut.visibility != View.VISIBLE }

        assertEquals(View.INVISIBLE, activity.dataBinding.ivZoomOut.visibility)
        assertFalse(activity.dataBinding.layoutPage.isEnabled)
    }
}
