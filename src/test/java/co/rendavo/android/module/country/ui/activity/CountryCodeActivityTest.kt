package co.rendavo.android.module.country.ui.activity

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.module.country.data.model.Country
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryCodeActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun listsTheBundledDialingCodesAndHandsTheTappedOneBack() {
        val activity = Robolectric.buildActivity(CountryCodeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // raw/country.json: 3 popular entries ahead of 9 countries
        assertEquals(12, list.adapter!!.itemCount)

        // a search narrows the list by code
        activity.findViewById<EditText>(R.id.search_edit_text)!!.setText("+92")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val country = shadow.resultIntent.getSerializableExtra("select_country") as Country
        assertEquals("Pakistan", country.name)
        assertEquals("92", country.phoneCode)
        assertTrue(activity.isFinishing)
    }
}
