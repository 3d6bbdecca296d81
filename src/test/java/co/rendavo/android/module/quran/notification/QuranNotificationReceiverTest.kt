package co.rendavo.android.module.quran.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import app.plain.QuranPrefs
import co.lanrozo.module.LauncherActivity
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

/**
 * The daily Quran reading reminder: its alarm (QuranNotificationReceiver) shows the "continue reading"
 * notification for the last read ayah and sets the next day's alarm; a tap goes through the launcher
 * and the router to the reader at that ayah.
 */
@RunWith(RobolectricTestRunner::class)
class QuranNotificationReceiverTest {

    /** The launcher's process-wide state, and the last read ayah this test stored in the reader's store. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        (QuranPrefs::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(QuranPrefs()) as MMKV).clearAll()
    }

    @Test
    fun theReminderShowsTheLastReadAyahAndItsTapOpensTheReaderThere() {
        val app = RuntimeEnvironment.getApplication()
        // a returning user who last read Ayat al-Kursi, 2:255
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        UmmaQuranManager.initialize(app, "")
        QuranPrefs().saveLastSeenVerse(QuranDetailLastReadEntity(255, 2, "Al-Baqarah", null, null))
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")

        // the reminder's alarm fires
        QuranNotificationReceiver().onReceive(app, Intent(app, QuranNotificationReceiver::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil("the reminder") { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertTrue(shown.extras.getCharSequence("android.text").toString().contains("Al-Baqarah, verse 255"))
        // and the next day's alarm is set
        assertEquals(1, shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.size)

        // the tap opens the launcher, which routes to the reader at the last read ayah
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(LauncherActivity::class.java.name, tap.component?.className)
        val read = co.rendavo.android.LauncherState.open(tap, QuranDetailActivity::class.java)
        assertEquals(2, read.getIntExtra("intent_extra_chapter_id", 0))
        assertEquals(255, read.getIntExtra("itent_extra_verse_id", 0))
    }
}
