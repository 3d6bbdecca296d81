package co.lanrozo.module.homepage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.duas.ui.DuasActivity
import co.lanrozo.module.homepage.repo.entity.HomeMenuEntity
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.idleRealTime
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class BottomMenuFavoriteDialogTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theMainMenusMoreListsTheOtherMenusAndOneOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        co.rendavo.android.LauncherState.bindPrayerService()

        // the main screen's bottom menu holds More ("5") by default
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleRealTime(500)
        val menu = main.findViewById<RecyclerView>(R.id.selected_menu_recyclerView)
        menu.row((menu.adapter as MultiTypeAdapter).items.indexOfFirst { (it as HomeMenuEntity).id == "5" }).performClick()
        idleRealTime(500)

        // the sheet: the five menus of the bar, then the others (Duas first)
        val sheet = main.supportFragmentManager.findFragmentByTag("locationDialog") as BottomMenuFavoriteDialog
        val root = sheet.requireView()
        assertEquals(5, root.findViewById<RecyclerView>(R.id.favorite_menu_recyclerView).adapter!!.itemCount)
        val others = root.findViewById<RecyclerView>(R.id.un_favorite_menu_recyclerView)
        others.row(0).performClick()
        assertEquals(DuasActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
