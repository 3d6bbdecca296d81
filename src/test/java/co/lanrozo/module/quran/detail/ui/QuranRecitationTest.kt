package co.lanrozo.module.quran.detail.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.http.ServerSettings
import app.http.server.FileServerStandIn
import app.plain.QuranPrefs
import co.lanrozo.module.quran.detail.viewmodel.QuranDetailViewModel
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.player.NewMusicService
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import com.lanrozo.prayer.utils.MmkvUtils
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import storage.AppSession
import java.io.File

@RunWith(RobolectricTestRunner::class)
class QuranRecitationTest {

    private val files = FileServerStandIn.start()

    /** The file hosts' stand-in, the chosen reciter (MmkvUtils holds one store for the whole process), the read mode and what the launcher leaves. */
    @After
    fun tearDown() {
        files.stop()
        MmkvUtils.getInstance().setQuranReciter("mishari_al_afasy")
        (QuranPrefs::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(QuranPrefs()) as MMKV).clearAll()
        co.rendavo.android.LauncherState.forget()
    }

    /**
     * A returning user (the Quran text opened as the main screen does at start) follows the link to the surah [chapter] of
     * [verses] verses, opened from outside the app, and taps the reader's play button in the read [mode]. The host's part: the
     * recitation service the reader binds answers with its own binder, the phone is on Wi-Fi, and its player knows the
     * length of each verse's file, in the chosen reciter's voice, once it is there (Robolectric's decodes no audio).
     */
    private fun playFromTheReader(chapter: Int, verses: Int, mode: QuranDetailReadMode = QuranDetailReadMode.LIST_MODE): NewMusicService.PlayerController {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        QuranPrefs().setReadMode(mode)
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        val player = bindRecitationService(app)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        for (verse in 1..verses) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
            VerseMp3Repo.getFilePath(VerseMp3Repo.getCacheKeyForVerseAudio(chapter, verse))), ShadowMediaPlayer.MediaInfo(1000, 0))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/verse_list?chapter_number=$chapter&verse_number=1"))
        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java,
            co.rendavo.android.LauncherState.open(link, QuranDetailActivity::class.java)).setup().get()
        val panel = reader.findViewById<View>(if (mode == QuranDetailReadMode.MUSHAF_MODE) R.id.verse_play_panel else R.id.vpcp)
        // mushaf mode's play button makes its list from the surah's verses, which come from the database on another thread
        val surah = ViewModelProvider(reader)[QuranDetailViewModel::class.java].quranListItems
        idleUntil("the surah's verses", 15) {
            if (mode == QuranDetailReadMode.MUSHAF_MODE) panel.findViewById<TextView>(R.id.tv_reading_mode_progress_info).text.isNotEmpty() &&
                (surah.value?.size ?: 0) >= verses
            else (reader.window.decorView.findViewWithTag<RecyclerView>("list_view_$chapter")?.adapter?.itemCount ?: 0) >= verses
        }
        panel.findViewById<View>(R.id.iv_play).performClick()
        return player
    }

    @Test
    fun aVerseNotYetOnThePhonePlaysFromTheChosenRecitersFile() {
        // the Quran settings name a reciter; Al-Fatihah's first verse is played
        MmkvUtils.getInstance().setQuranReciter("abdul_baset")
        val controller = playFromTheReader(1, 7)
        val verseFile = VerseMp3Repo.getFilePath(VerseMp3Repo.getCacheKeyForVerseAudio(1, 1))

        // the verse is fetched from the chosen reciter's folder, kept in the audio cache and played from there
        idleUntil("the verse playing", 15) { controller.state() == 3 }
        assertEquals(listOf("/quran/abdul_baset/1/abdul_baset-1-1-64K.mp3"), files.requested())
        assertTrue(File(verseFile).isFile)
        // another reciter's voice is not taken for this one's from the cache
        MmkvUtils.getInstance().setQuranReciter("abu_bakr_shatri")
        assertFalse(VerseMp3Repo.isAudioCacheExist(1, 1))
    }

    @Test
    fun aVerseWhoseFileCannotBeFetchedEndsInAnError() {
        // the file host can't be reached (the stand-in gives its setting back at the end)
        System.setProperty(ServerSettings.FILES_PROPERTY, "http://127.0.0.1:9/")
        val controller = playFromTheReader(1, 7)

        // the player leaves buffering for its error state
        idleUntil("the player's error", 15) { controller.state() == 7 }
    }

    /** In the read [mode], the first verse of the surah [chapter] of [verses] verses ends: the second is fetched and played, not the first again. */
    private fun theNextVerseFollows(mode: QuranDetailReadMode, chapter: Int, verses: Int) {
        // the host's part: on a phone, start() on the reader's own MediaPlayer, which has no source, reports error -38 and,
        // with no error listener, completes
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        val controller = playFromTheReader(chapter, verses, mode)

        idleUntil("the next verse playing", 15) { controller.state() == 3 && (controller.currentMedia() as QuranVerse).verseId == 2 }
        assertEquals(listOf(1, 2).map { "/quran/mishari_al_afasy/$chapter/mishari_al_afasy-$chapter-$it-64K.mp3" }, files.requested())
    }

    @Test
    fun inListModeAVerseThatEndsIsFollowedByTheNext() = theNextVerseFollows(QuranDetailReadMode.LIST_MODE, 103, 3)

    // Al-Fatihah starts the mushaf's first page, so the page's surah is the one opened and no second list load races the first
    @Test
    fun inMushafModeAVerseThatEndsIsFollowedByTheNext() = theNextVerseFollows(QuranDetailReadMode.MUSHAF_MODE, 1, 7)
}
