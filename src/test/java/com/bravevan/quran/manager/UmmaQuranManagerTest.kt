package com.bravevan.quran.manager

import com.bravevan.quran.model.QuranVerseBookmark
import com.bravevan.quran.model.QuranVerseLastRead
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Reading a surah (QuranDetailActivity's data), its bookmarks and the last-read position, through the
 * Quran manager over the shipped text database and the user database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UmmaQuranManagerTest {

    @Before
    fun setUp() {
        UmmaQuranManager.initialize(RuntimeEnvironment.getApplication(), "")
    }

    @Test
    fun surahComesWithItsAyahsInOrderAndTheirTranslation() = runBlocking {
        val detail = UmmaQuranManager.getChapterDetail(112)!!

        assertEquals("Al-Ikhlas", detail.infos!!.transliteration)
        val verses = detail.verseList
        assertEquals(listOf(1, 2, 3, 4), verses.map { it.verseId })
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", verses[0].originalText)
        assertEquals("Allah, the Eternal Refuge.", verses[1].translationText)
    }

    @Test
    fun bookmarkedAyahIsListedWithItsTextAndAnUnbookmarkedOneIsNot() = runBlocking {
        // as the favourites repository writes them: the key packs surah and ayah
        val kept = QuranVerseBookmark(id = 1005, chapterId = 1, verseId = 5, timestamp = 5L, bookmarked = true)
        val dropped = QuranVerseBookmark(id = 113002, chapterId = 113, verseId = 2, timestamp = 6L, bookmarked = false)
        assertTrue(UmmaQuranManager.insertBookmarks(listOf(kept, dropped)))

        val stored = UmmaQuranManager.getBookmarks(false)
        assertEquals(setOf(1005, 113002), stored.map { it.id }.toSet())

        val marked = UmmaQuranManager.getAllVersesAlreadyMarked(stored)
        assertEquals(1, marked.size)
        assertEquals(1, marked[0].chapterId)
        assertEquals(5, marked[0].verseId)
        assertEquals("It is You we worship and You we ask for help.", marked[0].translationText)
    }

    @Test
    fun aPageBelongsToTheLastJuzStartingOnOrBeforeIt() {
        // juz 2 starts on page 22 and juz 30 on page 582
        assertEquals(listOf(1, 1, 2, 30), listOf(1, 21, 22, 604).map { UmmaQuranManager.getJuzOfPage(it) })
    }

    @Test
    fun lastReadIsKeptPerUserAndAbsentForAnother() = runBlocking {
        assertTrue(UmmaQuranManager.saveLastRead(QuranVerseLastRead(id = 1, userId = 7L, chapterId = 114, verseId = 3)))

        val lastRead = UmmaQuranManager.getLastRead(7L)!!
        assertEquals(114, lastRead.chapterId)
        assertEquals(3, lastRead.verseId)
        assertFalse(lastRead.isSyncedToServer == true)
        assertNull(UmmaQuranManager.getLastRead(8L))
    }
}
