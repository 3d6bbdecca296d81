package co.lanrozo.module.quran.detail.ui.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import co.lanrozo.module.quran.detail.ui.QuranToolBottomSheetListener
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.model.SuraAyah
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The verse action sheet of the Quran reader (opened from a verse in the list, book and mushaf
 * modes; the reading screen itself can't start yet): it shows the verse and hands "play this
 * verse" back to the screen, closing itself.
 */
@RunWith(RobolectricTestRunner::class)
class QuranActionBottomSheetTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val played = mutableListOf<String>()

    private val listener = object : QuranActionBottomSheet.QuranActionListener {
        override fun onCloseClicked() {}
        override fun onImageClicked(quranDetailEntity: QuranDetailEntity) {}
        override fun onPlayClicked(quranDetailEntity: QuranDetailEntity) {
            played += "${quranDetailEntity.chapterId}:${quranDetailEntity.verseId}"
        }
        override fun onTafsirClicked(quranDetailEntity: QuranDetailEntity) {}
        override fun onCopyClicked(quranDetailEntity: QuranDetailEntity) {}
        override fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity) {}
        override fun onLastReadClicked(quranDetailEntity: QuranDetailEntity) {}
        override fun onDismissed(quranDetailEntity: QuranDetailEntity, isTafsir: Boolean, tafsirName: String) {}
        override fun onAskQuranClicked(quranDetailEntity: QuranDetailEntity) {}
    }

    @Test
    fun theSheetShowsTheVerseAndPlayHandsItBackAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val verse = QuranDetailEntity(
            verseId = 1, original = "قُلْ هُوَ اللَّهُ أَحَدٌ", transliteration = "Qul huwa Allahu ahad",
            translation = "Say, He is Allah, the One.", juzId = 30, chapterId = 112,
            chapterName = "Al-Ikhlas", pageId = 604, isBookmark = false, chapterNameOriginal = "الإخلاص",
            showAnimation = false, isPlaying = false, isDownloading = false, titleUnicode = null
        )
        val sheet = QuranActionBottomSheet.create(verse, listener, false, false, false, false)
        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Al-Ikhlas: 1", root.findViewById<TextView>(R.id.tv_title_surah_ayah)!!.text.toString())
        assertEquals("Say, He is Allah, the One.", root.findViewById<TextView>(R.id.tv_translation)!!.text.toString())

        root.findViewById<android.view.View>(R.id.layout_play)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("112:1"), played)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun theMushafSheetChecksItsVerseMovesThroughThePagerAndUnchecksOnClose() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val events = mutableListOf<String>()
        val tool = object : QuranToolBottomSheetListener {
            override fun onCheckVerse(sura: Int, ayah: Int) { events += "check $sura:$ayah" }
            override fun onUnCheckVerse(sura: Int, ayah: Int) { events += "uncheck $sura:$ayah" }
            override fun onUnCheckAll() { events += "uncheck all" }
            override fun onNextPrevious(sura: Int, ayah: Int) { events += "move $sura:$ayah" }
            override fun onBookmarkChanged(ayah: SuraAyah, isBookmark: Boolean) {}
        }
        val sheet = QuranActionBottomSheet(tool)
        sheet.show(activity.supportFragmentManager, "mushaf")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.updateData(QuranDetailEntity(
            verseId = 2, original = "اللَّهُ الصَّمَدُ", transliteration = "Allahus-samad",
            translation = "Allah, the Eternal Refuge.", juzId = 30, chapterId = 112,
            chapterName = "Al-Ikhlas", pageId = 604, isBookmark = false, chapterNameOriginal = "الإخلاص",
            showAnimation = false, isPlaying = false, isDownloading = false, titleUnicode = null
        ))
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        root.findViewById<android.view.View>(R.id.iv_previous_ayah)!!.performClick()
        sheet.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("check 112:2", "move 112:1", "uncheck 112:2"), events)
    }
}
