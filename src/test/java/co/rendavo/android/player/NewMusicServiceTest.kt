package co.rendavo.android.player

import android.content.Context
import android.content.Intent
import android.os.Looper
import co.rendavo.android.module.quran.model.repository.VerseMp3Repo
import co.rendavo.android.module.quran.model.repository.NewQuranRepo
import co.rendavo.android.player.source.NewTopicPlayList
import co.rendavo.android.player.source.VerseMp3Source
import com.bravevan.quran.model.QuranVerse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
class NewMusicServiceTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    /** The verses of one surah whose recitations are already downloaded, in order. */
    private open class VerseList(private val verses: List<QuranVerse>) : CoroutinePlaylistSource<QuranVerse>("Al-Fatihah") {
        private fun itemOf(verse: QuranVerse) = VerseMp3Source(verse).apply {
            setCacheKey(VerseMp3Repo.getCacheKeyForVerseAudio(verse.chapterId!!, verse.verseId!!))
        }
        override fun createItem() = verses.getOrNull(index)?.let { itemOf(it) }
        override suspend fun cacheMedia(item: CoroutinePlaylistItem<*>) = true
        override suspend fun getItemAt(index: Int) = verses.getOrNull(index)?.let { itemOf(it) }
        override fun isCached(item: CoroutinePlaylistItem<*>) = true
        override fun createIntent(context: Context) = Intent()
        override suspend fun prepare() = true
        override suspend fun next(ignoreKey: Boolean): CoroutinePlaylistItem<QuranVerse>? {
            if (index + 1 >= verses.size) return null
            index += 1
            setCurrentItem(null)
            return obtainCurrentItem()
        }
        override suspend fun previous(ignoreKey: Boolean): CoroutinePlaylistItem<QuranVerse>? = null
        override fun getProgress() = 0f
        override fun getSize() = verses.size
        override fun getDescription(context: Context) = ""
    }

    private fun downloadedVerse(chapter: Int, verse: Int): QuranVerse {
        val file = File(VerseMp3Repo.getFilePath(VerseMp3Repo.getCacheKeyForVerseAudio(chapter, verse)))
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(16))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        return QuranVerse(chapterId = chapter, verseId = verse)
    }

    @Test
    fun playsTheVersesOfTheListOneAfterAnother() {
        val list = VerseList(listOf(downloadedVerse(1, 1), downloadedVerse(1, 2)))
        val service = Robolectric.buildService(NewMusicService::class.java).create().get()
        val controller = service.onBind(Intent(service, NewMusicService::class.java)) as NewMusicService.PlayerController
        val played = mutableListOf<Int?>()
        controller.addPlaybackCallback(object : NewMusicService.PlaybackCallback {
            override fun onPlayStateChanged(state: Int, item: CoroutinePlaylistSource.CoroutinePlaylistItem<*>?) {
                if (state == 3) played += (item?.media as QuranVerse).verseId
            }
        })

        controller.play(list)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.isPlaying())
        assertEquals(listOf<Int?>(1), played)

        // the first verse ends: the second one plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf<Int?>(1, 2), played)
        assertEquals(2, (controller.currentMedia() as QuranVerse).verseId)
    }

    @Test
    fun aVerseStoppedWhileItsAudioDownloadsDoesNotPlayOnceItArrives() {
        // the verse's audio is not on the phone yet: its download ends when the test says so
        var download: Continuation<Boolean>? = null
        val list = object : VerseList(listOf(downloadedVerse(1, 1))) {
            override fun isCached(item: CoroutinePlaylistItem<*>) = false
            override suspend fun cacheMedia(item: CoroutinePlaylistItem<*>) = suspendCoroutine<Boolean> { download = it }
        }
        val service = Robolectric.buildService(NewMusicService::class.java).create().get()
        val controller = service.onBind(Intent(service, NewMusicService::class.java)) as NewMusicService.PlayerController

        controller.play(list)
        shadowOf(Looper.getMainLooper()).idle()
        controller.stop()
        download!!.resume(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(1, controller.state())
    }

    @Test
    fun nextOnATopicsLastVerseStopsThePlayer() {
        val topic = NewTopicPlayList("Patience", listOf(QuranVerse(chapterId = 94, verseId = 6)), 0, 1, NewQuranRepo())
        val service = Robolectric.buildService(NewMusicService::class.java).create().get()
        val controller = service.onBind(Intent(service, NewMusicService::class.java)) as NewMusicService.PlayerController

        controller.setPlaylist(topic)
        controller.playNext()
        co.rendavo.android.idleUntil("the player stopping") { controller.state() == 1 }
    }
}
