package co.rendavo.android.module.setting

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import co.rendavo.android.OracleApp
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.setting.locale.LocalePickerActivity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale

/**
 * The settings hub as the navigator opens it: clearing the cache empties the cache folder, and
 * the language row leads to the picker, whose confirmed choice the hub stores as the app's language.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // the hub stays the app's language listener, and a switch sets the JVM's default locale
        OracleApp.setAppEvent(null)
        Locale.setDefault(locale)
        co.rendavo.android.FileProviderRoots.forget()
    }

    @Test
    fun theCacheIsClearedAndAConfirmedLanguageBecomesTheAppsLanguage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openSettings(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component?.className)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val cached = File(settings.cacheDir, "images/cover.png").apply { parentFile!!.mkdirs(); writeText("x") }
        settings.findViewById<View>(R.id.ll_clear_cache).performClick()
        assertFalse(cached.exists())
        assertEquals(settings.getString(R.string.ok), ShadowToast.getTextOfLatestToast())

        settings.findViewById<View>(R.id.ll_switch_language).performClick()
        val pickerIntent = shadowOf(settings).nextStartedActivity
        assertEquals(LocalePickerActivity::class.java.name, pickerIntent.component?.className)
        val picker = Robolectric.buildActivity(LocalePickerActivity::class.java, pickerIntent).setup().get()
        assertEquals("en", OracleApp.localeManager.currentLanguage())
        picker.findViewById<View>(R.id.layout_in).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("in", OracleApp.localeManager.currentLanguage())
    }
}
