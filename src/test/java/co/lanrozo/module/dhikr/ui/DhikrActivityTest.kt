package co.lanrozo.module.dhikr.ui

import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.dhikr.model.DhikrItem
import co.lanrozo.module.main.ui.MainActivity
import co.rendavo.android.idleRealTime
import co.rendavo.android.viewTexts
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class DhikrActivityTest {

    /**
     * The session, location, queued sound calls and the stored dhikr (MMKV files) outlive the test in
     * Robolectric's sandbox.
     */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        MMKV.mmkvWithID("co.lanrozo.cache.dhikr")!!.clearAll()
    }

    private fun RecyclerView.clickRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The counter's dialogs: the warning's Continue, then the given content's Continue/Save. */
    private fun continueDialog(fill: (View) -> Unit = {}) {
        idleRealTime(500)
        val dialog = ShadowDialog.getLatestDialog()
        fill(dialog.window!!.decorView)
        dialog.findViewById<View>(R.id.tvContinue).performClick()
        idleRealTime(500)
    }

    private fun tap(counter: DhikrActivity) {
        val t = SystemClock.uptimeMillis()
        counter.dataBinding.beadsView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
    }

    @Test
    fun theMainMenuOpensTheListACountReachesItsGoalIsKeptAcrossARestartAndTheDhikrOpensInTheEditor() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        co.rendavo.android.LauncherState.bindPrayerService()

        // the main screen's bottom menu holds Dhikr ("16") by default
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleRealTime(500)
        val menu = main.findViewById<RecyclerView>(R.id.selected_menu_recyclerView)
        menu.clickRow((menu.adapter as MultiTypeAdapter).items.indexOfFirst { (it as co.lanrozo.module.homepage.repo.entity.HomeMenuEntity).id == "16" })
        val toList = shadowOf(main).nextStartedActivity
        assertEquals(DhikrListActivity::class.java.name, toList.component?.className)

        // the list: the default dhikr of the assets; a row opens its counter
        val list = Robolectric.buildActivity(DhikrListActivity::class.java, toList).setup().get()
        val rows = list.dataBinding.recyclerView
        val items = (rows.adapter as MultiTypeAdapter).items
        assertTrue(items.size >= 5)
        rows.clickRow(items.indexOfFirst { (it as DhikrItem).name == "Subhanallah" })
        val toCounter = shadowOf(list).nextStartedActivity
        assertEquals(DhikrActivity::class.java.name, toCounter.component?.className)

        // a goal of 3 (the goal dialog also sets the count back to 0), then four beads
        val counterScreen = Robolectric.buildActivity(DhikrActivity::class.java, toCounter).setup()
        val counter = counterScreen.get()
        counter.dataBinding.llStatistic.llTotalCount.performClick()
        continueDialog()
        continueDialog { it.findViewById<EditText>(R.id.input).setText("3") }
        assertEquals(3, counter.viewModel.dhikrItem.value!!.totalTasbihNumber)
        repeat(4) { tap(counter) }
        idleRealTime(500)
        // three beads made a lap, the fourth starts the next one
        assertEquals(listOf("1", "/3"), viewTexts(counter.dataBinding.llStatistic.root).take(2))
        assertTrue(viewTexts(counter.dataBinding.llStatistic.root).contains("1.Lap"))
        // vibration is on by default: each bead gives a short pulse
        assertEquals(50L, shadowOf(counter.getSystemService(Vibrator::class.java)).milliseconds)
        counterScreen.pause().stop().destroy()

        // the screen again: the count, the lap and the goal were kept
        val again = Robolectric.buildActivity(DhikrActivity::class.java, toCounter).setup().get()
        idleRealTime(500)
        assertEquals(listOf("1", "/3"), viewTexts(again.dataBinding.llStatistic.root).take(2))
        assertTrue(viewTexts(again.dataBinding.llStatistic.root).contains("1.Lap"))

        // edit: after the warning the dhikr opens in the editor
        again.dataBinding.llReadingCard.ivEdit.performClick()
        continueDialog()
        val toEditor = shadowOf(again).nextStartedActivityForResult
        assertEquals(EditDhikrActivity::class.java.name, toEditor.intent.component?.className)
        assertEquals(DhikrActivity.REQUEST_CODE_EDIT_DHIKR, toEditor.requestCode)
        val editor = Robolectric.buildActivity(EditDhikrActivity::class.java, toEditor.intent).setup().get()
        assertEquals("Subhanallah", editor.viewModel.dhikrItem.value!!.name)
        assertEquals(3, editor.viewModel.dhikrItem.value!!.totalTasbihNumber)
    }
}
