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
import co.lanrozo.module.quran.setting.readmode.BookViewFragment
import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivity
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

    /** The settings screen builds its content once storage (media) access is held. */
    private fun openSettings(): QuranSettingActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        return Robolectric.buildActivity(QuranSettingActivity::class.java, Intent(app, QuranSettingActivity::class.java)).setup().get()
    }

    @Test
    fun rotatingWithTheAlarmSheetOpenKeepsThePickedTime() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        val controller = Robolectric.buildActivity(QuranSettingActivity::class.java, Intent(app, QuranSettingActivity::class.java)).setup()
        controller.get().dataBinding.layoutBottom.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<QuranAlarmDialog>().single()
        sheet.requireDialog().findViewById<android.widget.TimePicker>(com.sylalor.android.R.id.time_picker).apply { hour = 7; minute = 15 }

        controller.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(7, co.rendavo.android.module.quran.model.QuranSetting.getQuranAlarmHour(app))
        assertEquals(15, co.rendavo.android.module.quran.model.QuranSetting.getQuranAlarmMinute(app))
    }

    @Test
    fun inListReadModeTheTransliterationSwitchShowsTheStoredChoice() {
        val app = RuntimeEnvironment.getApplication()
        co.rendavo.android.module.quran.model.QuranSetting.setTransliterationEnabled(app, false)

        // the read mode is the list by default
        val settings = openSettings()

        assertFalse(settings.dataBinding.switchTransliteration.isChecked)
        assertFalse(co.rendavo.android.module.quran.model.QuranSetting.isTransliterationEnabled(app))
    }

    @Test
    fun theTranslationRowOpensTheListOfTranslations() {
        val settings = openSettings()
        settings.dataBinding.layoutBottomBar.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // a row for no translation, then one for each translation
        val translations = settings.supportFragmentManager.fragments.filterIsInstance<QuranTranslationFragment>().single()
        val rows = translations.requireView().findViewById<android.widget.LinearLayout>(com.sylalor.android.R.id.layout_item)
        assertEquals(com.bravevan.quran.QuranTranslationType.values().size + 1, rows.childCount)

        // tapping a row whose verses are on the device chooses that translation and checks its row
        val english = rows.getChildAt(com.bravevan.quran.QuranTranslationType.EN.ordinal + 1)
        english.performClick()
        idleUntil("English checked") { english.findViewById<View>(com.sylalor.android.R.id.iv).isSelected }
        assertEquals(com.bravevan.quran.QuranTranslationType.EN, co.rendavo.android.module.quran.model.QuranSetting.getCurrentLanguage(settings))
    }

    @Test
    fun readModesBookChoiceAsksAFreeUserToGoPremium() {
        val settings = openSettings()
        settings.dataBinding.layoutHighlight.performClick()
        val readMode = Robolectric.buildActivity(QuranReadModeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // the book tab
        readMode.findViewById<androidx.viewpager.widget.ViewPager>(com.sylalor.android.R.id.view_pager)!!.currentItem = 2
        idleUntil("the book page") { readMode.supportFragmentManager.fragments.filterIsInstance<BookViewFragment>().singleOrNull()?.view != null }

        // the lock holds by the remote config's default (the user's subscriptions are read on an IO thread):
        // the book asks to go premium
        co.rendavo.android.idleRealTime(1_000)
        val book = readMode.supportFragmentManager.fragments.filterIsInstance<BookViewFragment>().single()
        book.requireView().findViewById<View>(com.sylalor.android.R.id.btn_choose_book).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, book.childFragmentManager.fragments.filterIsInstance<co.lanrozo.module.bill.ui.GoPremiumDialogFragment>().size)
    }
}
