package co.lanrozo.module.quran.home.ui

import android.os.Looper
import android.widget.TextView
import app.plain.QuranPrefs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerseLastRead
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranHomeActivityTest {

    /** The widgets' last read, which the index stores, is in the reader's process-wide store. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        (QuranPrefs::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(QuranPrefs()) as MMKV).clearAll()
    }

    /** The list fills from the Quran database on an IO thread, so real time passes too. */
    private fun rows(list: RecyclerView, expected: Int): Int {
        idleUntil("$expected rows") { (list.adapter?.itemCount ?: 0) >= expected }
        return list.adapter!!.itemCount
    }

    @Test
    fun theIndexShowsTheLastReadAndListsTheSurahsAndTheJuzAndASurahOpensTheReaderAtItsFirstAyah() {
        // the main screen opens the Quran manager before the index can be reached; the reader stored 2:255 as last read
        UmmaQuranManager.initialize(RuntimeEnvironment.getApplication(), "")
        runBlocking { UmmaQuranManager.saveLastRead(QuranVerseLastRead(id = 1, chapterId = 2, verseId = 255)) }
        val home = Robolectric.buildActivity(QuranHomeActivity::class.java).setup().get()
        val card = home.findViewById<TextView>(com.sylalor.android.R.id.tv_surah_ayah)!!
        idleUntil("the last read") { card.text.toString() == "Al-Baqarah: 255" }
        // and the widgets read it from where the index stores it
        assertEquals(255, QuranPrefs().getLastReadWidget()?.verseId)
        val fragments = home.supportFragmentManager.fragments
        val suras = fragments.filterIsInstance<QuranHomeSuraFragment>().single().requireView() as RecyclerView
        assertEquals(114, rows(suras, 114))

        suras.measure(0, 0); suras.layout(0, 0, 1080, 1920)
        suras.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val read = shadowOf(home).nextStartedActivity
        assertEquals(QuranDetailActivity::class.java.name, read.component?.className)
        assertEquals(2, read.getIntExtra("intent_extra_chapter_id", 0))
        assertEquals(1, read.getIntExtra("itent_extra_verse_id", 0))

        home.findViewById<ViewPager>(com.sylalor.android.R.id.viewpager)?.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val juz = home.supportFragmentManager.fragments.filterIsInstance<QuranHomeJuzFragment>().single().requireView() as RecyclerView
        assertEquals(30, rows(juz, 30))
    }
}
