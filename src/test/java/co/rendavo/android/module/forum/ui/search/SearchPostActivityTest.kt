package co.rendavo.android.module.forum.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.idleRealTime
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class SearchPostActivityTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aSearchIsKeptInTheHistoryThatTheNextSearchScreenLists() {
        val search = Robolectric.buildActivity(SearchPostActivity::class.java).setup().get()
        val box = search.findViewById<EditText>(R.id.searchEditText)!!
        box.setText("  patience ")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the request itself is stopped by the app's API whitelist and ends in the screen's retry view
        idleRealTime(2_000)

        val again = Robolectric.buildActivity(SearchPostActivity::class.java).setup().get()
        idleRealTime(2_000)
        val history = again.findViewById<RecyclerView>(R.id.rvHistory)!!
        assertEquals(1, history.adapter?.itemCount)
        assertEquals(listOf("patience"), again.searchPresenter.getHistory())
    }
}
