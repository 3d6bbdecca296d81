package co.lanrozo.module.quran.home.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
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

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    /** The list fills from the Quran database on an IO thread, so real time passes too. */
    private fun rows(list: RecyclerView, expected: Int): Int {
        idleUntil("$expected rows") { (list.adapter?.itemCount ?: 0) >= expected }
        return list.adapter!!.itemCount
    }

    @Test
    fun theIndexListsTheSurahsAndTheJuzAndASurahOpensTheReaderAtItsFirstAyah() {
        // the main screen opens the Quran manager before the index can be reached
        UmmaQuranManager.initialize(RuntimeEnvironment.getApplication(), "")
        val home = Robolectric.buildActivity(QuranHomeActivity::class.java).setup().get()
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
