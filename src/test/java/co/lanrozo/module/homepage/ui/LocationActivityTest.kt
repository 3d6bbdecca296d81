package co.lanrozo.module.homepage.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.http.server.GeocoderStandIn
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.module.prayertime.data.model.SearchHistoryModel
import com.google.gson.Gson
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class LocationActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun choosingAPlaceFromTheHistorySavesItAsTheLocationAndClosesTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        val cairo = AILocationInfo().apply {
            locality = "Cairo"; country = "Egypt"; countryCode = "EG"
            latitude = 30.0444; longitude = 31.2357; timeZoneId = "Africa/Cairo"
        }
        val entry = SearchHistoryModel.builder().content("Cairo").subContent("Cairo, Egypt").placeId("cairo-1")
            .time(1L).info(cairo).build()
        AppSession.getInstance(app).put("key_location_search_history", Gson().toJson(mapOf("cairo-1" to entry)), true)

        val activity = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.rvResult)!!
        assertEquals(View.VISIBLE, list.visibility)
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("Cairo", row.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val saved = AILocationManager.getInstance().getLocation()!!
        assertEquals(30.0444, saved.latitude, 1e-6)
        assertEquals("Africa/Cairo", saved.timeZoneId)
    }

    @Test
    fun aSearchedPlaceChosenFromTheResultsIsSavedAsTheLocationAndKeptInTheHistoryAndASecondVisitSearchesAgain() {
        val app = RuntimeEnvironment.getApplication()
        val geocoder = GeocoderStandIn.start()
        try {
            val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
            ActivityNavigator.openLocation(caller)
            val first = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
            val activity = first.get()
            val list = activity.findViewById<RecyclerView>(R.id.rvResult)!!
            fun firstRow(): View? {
                list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
                return list.getChildAt(0)
            }
            // the search and the address lookup wait on coroutine, OkHttp and RxJava threads: real time passes
            fun until(what: String, done: () -> Boolean) = co.rendavo.android.idleUntil(what, 15, done)

            activity.findViewById<EditText>(R.id.etSearch)!!.setText("Istan")
            until("search result") { firstRow()?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Istanbul" }
            firstRow()!!.performClick()
            // the place is looked up by name and saved on other threads (an earlier test's location may stand before)
            until("the chosen place saved") { AILocationManager.getInstance().getLocation()?.locality == "Istanbul" }

            assertTrue(activity.isFinishing)
            assertEquals(41.0082, AILocationManager.getInstance().getLocation()!!.latitude, 1e-6)
            assertTrue(AppSession.getInstance(app).get("key_location_search_history", String::class.java)!!.contains("Istanbul"))

            // the screen is closed (its view model cleared); a second visit in the same run gets a view model of its own
            first.pause().stop().destroy()
            ActivityNavigator.openLocation(caller)
            val second = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(!second.isFinishing)
            second.findViewById<EditText>(R.id.etSearch)!!.setText("Istan")
            val list2 = second.findViewById<RecyclerView>(R.id.rvResult)!!
            until("second search result") {
                list2.measure(1080, 1920); list2.layout(0, 0, 1080, 1920)
                list2.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "Istanbul"
            }
        } finally {
            geocoder.stop()
        }
    }
}
