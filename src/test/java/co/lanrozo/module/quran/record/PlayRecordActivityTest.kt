package co.lanrozo.module.quran.record

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.lanrozo.utls.ArabicTextUtils
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
import com.google.android.exoplayer2.ui.PlayerView
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * Recording a recitation in the reader and playing it back: the record button starts the recorder and the
 * two-minute countdown; the countdown's finish broadcast makes the reader open the player on the recording.
 */
@RunWith(RobolectricTestRunner::class)
class PlayRecordActivityTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theCountdownsFinishOpensThePlayerOnTheRecording() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO")
        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)

        // the reader at surah 112 (which selects it), then its record button
        val read = Intent(app, QuranDetailActivity::class.java).putExtra("intent_extra_chapter_id", 112)
        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java, read).setup().get()
        // its verses come from the database on another thread, and the selected one flashes once shown: each
        // frame of that flash moves Robolectric's clock, so it is over before the countdown starts
        idleUntil("the surah's verses") {
            (reader.window.decorView.findViewWithTag<RecyclerView>("list_view_112")?.childCount ?: 0) > 0
        }
        val button = reader.findViewById<TextView>(R.id.contentText)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertEquals(listOf(QuranRecordService::class.java.name, CountdownTimerService::class.java.name), started.takeLast(2))

        // the system's part: the countdown service runs (the recorder's file is written as it records)
        File(ArabicTextUtils.quranRecordingPath(app)).apply { parentFile?.mkdirs() }.writeBytes(ByteArray(2048))
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        activityManager.setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, CountdownTimerService::class.java)
        }))
        val countdown = Robolectric.buildService(CountdownTimerService::class.java).create()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("01.58", button.text.toString())

        // two minutes on at once (not frame by frame: the reader redraws each frame): the finish broadcast. The
        // reader stops the countdown service and opens the player; a stopped service leaves the running list.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(120))
        var stopped: Intent? = null
        for (step in 1..50) {
            shadowOf(Looper.getMainLooper()).runOneTask()
            stopped = shadowOf(app).nextStoppedService
            if (stopped != null) break
        }
        assertEquals(CountdownTimerService::class.java.name, stopped?.component?.className)
        activityManager.setServices(emptyList())
        countdown.destroy()
        shadowOf(Looper.getMainLooper()).idle()

        val play = shadowOf(reader).nextStartedActivityForResult
        assertEquals(PlayRecordActivity::class.java.name, play.intent.component?.className)
        assertEquals(111, play.requestCode)
        val player = Robolectric.buildActivity(PlayRecordActivity::class.java, play.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(player.findViewById<PlayerView>(R.id.video_view).player)
    }

    @Test
    fun theDeleteSheetOpenWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        // the reader opens the player with a surah selected
        co.rendavo.android.module.quran.model.QuranSetting.setSelectedSurahId(app, "112")
        val screen = Robolectric.buildActivity(PlayRecordActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.btn_delete_record).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        fun sheets() = screen.get().supportFragmentManager.fragments.filterIsInstance<ConfirmationDeleteBottomSheet>()
        assertEquals(1, sheets().size)

        // a rotation: the system saves the screen and builds it again, its sheet with it
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sheets().size)
    }
}
