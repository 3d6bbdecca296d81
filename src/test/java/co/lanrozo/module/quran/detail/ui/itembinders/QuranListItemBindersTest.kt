package co.lanrozo.module.quran.detail.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.bravevan.quran.entity.QuranDetailEntity
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The verse rows of the Quran reader's list mode (QuranDetailListFragment's adapter binder): the
 * screen itself can't start yet (its list, page and mushaf fragments are not in the build), so the
 * row binder is driven the way the list's adapter drives it.
 */
@RunWith(RobolectricTestRunner::class)
class QuranListItemBindersTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val clicked = mutableListOf<String>()

    private val callback = object : QuranDetailCallback {
        override fun onVerseClicked(item: QuranDetailEntity) { clicked += "bookmark ${item.verseId}" }
        override fun onPlayClicked(item: QuranDetailEntity) { clicked += "more ${item.verseId}" }
        override fun onShareClicked(item: QuranDetailEntity) { clicked += "share ${item.verseId}" }
        override fun onPageChanged(page: Int) {}
        override fun onFavoriteClicked(item: QuranDetailEntity) { clicked += "voice ${item.verseId}" }
    }

    private fun verse(chapter: Int, verse: Int, firstOfJuz: Boolean) = QuranDetailEntity(
        verseId = verse, original = "قُلْ هُوَ اللَّهُ أَحَدٌ", transliteration = "Qul huwa Allahu ahad",
        translation = "Say, He is Allah, the One.", juzId = 30, isFirstJuzAya = firstOfJuz,
        chapterId = chapter, chapterName = "Al-Ikhlas", pageId = 604, isBookmark = false,
        chapterNameOriginal = "الإخلاص", showAnimation = false, isPlaying = false,
        isDownloading = false, titleUnicode = null
    )

    private fun bind(item: QuranDetailEntity): QuranListItemBinders.QuranViewHolder {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binders = QuranListItemBinders(callback)
        val holder = binders.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        binders.onBindViewHolder(holder, item)
        return holder
    }

    @Test
    fun aRowShowsItsTranslationTheJuzStartAndTheOpeningOnlyOnTheFirstVerse() {
        val first = bind(verse(112, 1, firstOfJuz = true))
        assertEquals("1. Say, He is Allah, the One.", first.translationText.text.toString())
        assertTrue(first.originalText.text.toString().startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ"))
        assertEquals(View.VISIBLE, first.juzText.visibility)
        assertEquals("Juz 30", first.juzText.text.toString())
        assertEquals(View.VISIBLE, first.openMessageLayout.visibility)

        val second = bind(verse(112, 2, firstOfJuz = false))
        assertEquals(View.GONE, second.juzText.visibility)
        assertEquals(View.GONE, second.openMessageLayout.visibility)
        // Al-Fatihah (and At-Tawbah) never get the opening, not even on their first verse
        assertEquals(View.GONE, bind(verse(1, 1, firstOfJuz = false)).openMessageLayout.visibility)

        // the row's bookmark icon reports the verse to the list
        second.favoriteIcon.performClick()
        assertEquals(listOf("bookmark 2"), clicked)
    }
}
