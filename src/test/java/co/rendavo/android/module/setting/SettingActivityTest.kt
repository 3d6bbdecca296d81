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
import org.junit.Assert.assertTrue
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
 * The main screen's profile tab (the "me" page), reached by the home link, is this hub.
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        // the hub stays the app's language listener, and a switch sets the JVM's default locale
        OracleApp.setAppEvent(null)
        Locale.setDefault(locale)
        // the session and location the returning user of the profile tab test set, and the launcher's queued sounds
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theCacheIsClearedAndAConfirmedLanguageBecomesTheAppsLanguage() {
        // the app keeps one toast process-wide; one an earlier test made is not this test's
        co.rendavo.android.util.ToastUtils2::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null)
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
        // the current language's row carries the tick
        assertTrue(picker.findViewById<View>(R.id.iv_english).isSelected)
        assertFalse(picker.findViewById<View>(R.id.iv_in).isSelected)
        picker.findViewById<View>(R.id.layout_in).performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("in", OracleApp.localeManager.currentLanguage())
    }

    @Test
    fun theHomeLinksProfileTabOpensTheSettingsHubFromTheMainScreen() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // a returning user: the tutorial was seen and a location chosen
        storage.AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        com.lanrozo.prayer.location.AILocationManager.getInstance().saveLocation(com.lanrozo.prayer.location.AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        // the home link to the profile tab, opened from outside the app, goes through the launcher and the router
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("rendavo://page.router/home/profile"))
        val launcher = Robolectric.buildActivity(co.lanrozo.module.LauncherActivity::class.java, link).setup().get()
        var main: android.content.Intent? = null
        co.rendavo.android.idleUntil("the main screen on a tab", 15) {
            main = generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component?.className == co.lanrozo.module.main.ui.MainActivity::class.java.name && it.hasExtra("tab") }
            main != null
        }
        // the router opens the main screen on its profile tab, which is the settings hub
        assertEquals("profile_tab", main!!.getStringExtra("tab"))
        val home = Robolectric.buildActivity(co.lanrozo.module.main.ui.MainActivity::class.java, main).setup().get()
        co.rendavo.android.idleUntil("the settings hub", 15) {
            generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == SettingActivity::class.java.name }
        }
    }
}
