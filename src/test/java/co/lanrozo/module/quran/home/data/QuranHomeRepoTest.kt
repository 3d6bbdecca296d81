package co.lanrozo.module.quran.home.data

import com.bravevan.quran.manager.UmmaQuranManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Quran index's lists (the surah and juz tabs of QuranHomeActivity), read by the screen's
 * repository from the Quran database shipped in the assets (no injection: a plain Application).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranHomeRepoTest {

    @Before
    fun setUp() {
        // what the main screen does before the Quran tab can open
        UmmaQuranManager.initialize(RuntimeEnvironment.getApplication(), "")
    }

    @Test
    fun indexListsTheSurahsAndTheJuzWithTheirStartsAndPages() = runBlocking {
        val repo = QuranHomeRepo()

        val suras = repo.getSuraList()
        assertEquals(114, suras.size)
        val fatihah = suras.first()
        assertEquals(1, fatihah.chapterId)
        assertEquals("Al-Fatihah", fatihah.transliteration)
        assertEquals("The Opener", fatihah.translation)
        assertEquals(7, fatihah.verseCount)
        assertEquals("An-Nas", suras.last().transliteration)

        val juz = repo.getJuzList()
        assertEquals(30, juz.size)
        val second = juz[1]
        assertEquals(2, second.juzId)
        assertEquals("Al-Baqarah", second.startChapterName)
        assertEquals(142, second.startVerseNumber)
        assertEquals(22, second.startPageNumber)
        // a juz ends on the page before the next one starts
        assertEquals(41, second.endPageNumber)
    }
}
