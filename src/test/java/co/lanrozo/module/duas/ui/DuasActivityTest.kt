package co.lanrozo.module.duas.ui

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.http.server.ApiServerStandIn
import co.lanrozo.module.duas.data.model.DailyDuas
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The duas home as the main screen's duas entry opens it (ActivityNavigator.openDuas): it shows its
 * Category tab (the day's duas and the topics), its All tab lists every dua from the server stand-in,
 * a dua opens its detail screen carrying that dua, and the search box filters the All tab.
 */
@RunWith(RobolectricTestRunner::class)
class DuasActivityTest {

    private lateinit var server: ApiServerStandIn

    @Before
    fun setUp() {
        server = ApiServerStandIn.start()
    }

    @After
    fun tearDown() {
        server.stop()
        co.rendavo.android.LauncherState.forget()
    }

    /** The lists load over loopback, so real time passes too. */
    private fun rows(list: RecyclerView, expected: Int): Int {
        idleUntil("$expected rows") { (list.adapter?.itemCount ?: 0) >= expected }
        return list.adapter!!.itemCount
    }

    @Test
    fun theHomeOpensOnItsCategoriesListsEveryDuaAndADuaOpensItsDetail() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openDuas(host)
        val home = Robolectric.buildActivity(DuasActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals(DuasActivity.CATEGORY, home.findViewById<ViewPager>(R.id.duas_home_view_pager).currentItem)
        val fragments = home.supportFragmentManager.fragments
        val categories = fragments.filterIsInstance<DuasCategoryFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // the day's duas, then the three topics
        assertEquals(4, rows(categories, 4))

        val all = fragments.filterIsInstance<DuasAllFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcvAll)
        assertEquals(4, rows(all, 4))
        all.measure(0, 0); all.layout(0, 0, 1080, 1920)
        all.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val detail = shadowOf(home).nextStartedActivity
        assertEquals(DuasDetailActivity::class.java.name, detail.component?.className)
        val dua = detail.getSerializableExtra(DuasDetailActivity.DUA) as DailyDuas
        assertEquals("12", dua.duaId)
        assertEquals("Dua in the evening", dua.duaTitle)

        // a word typed in the search box turns the pager to All, which keeps the duas whose title holds it
        home.findViewById<EditText>(R.id.search_duas).setText("eating")
        idleUntil("the one dua that holds the word") { all.adapter!!.itemCount == 1 }
        assertEquals(DuasActivity.ALL, home.findViewById<ViewPager>(R.id.duas_home_view_pager).currentItem)
        assertEquals(1, all.adapter!!.itemCount)
    }
}
