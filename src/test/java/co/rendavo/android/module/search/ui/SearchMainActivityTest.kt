package co.rendavo.android.module.search.ui

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.viewTexts
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchMainActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun historyOf(screen: SearchMainActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val history = screen.findViewById<RecyclerView>(R.id.rv_history)
        history.measure(0, 0); history.layout(0, 0, 1080, 1920)
        return viewTexts(history)
    }

    private fun open(): SearchMainActivity {
        // the feed's search button opens the search screen through the navigator
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openSearch(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SearchMainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SearchMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSearchIsKeptInTheHistoryAndItsRequestEndsInTheNetworkErrorToast() {
        val screen = open()
        val keyword = "patience " + System.nanoTime()
        val field = screen.findViewById<EditText>(R.id.et_search)
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // the users-and-posts search is stopped by the app's API whitelist: the error path toasts
        idleUntil("the error's toast") { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.net_error) }
        assertEquals(screen.getString(R.string.net_error), ShadowToast.getTextOfLatestToast())

        // clearing the field shows the history, the new keyword first
        screen.findViewById<View>(R.id.ic_clear).performClick()
        assertEquals(keyword, historyOf(screen).first())

        // the history is kept: the next search screen lists it too
        assertTrue(historyOf(open()).contains(keyword))
    }

    @Test
    fun leavingWhileTypingStartsNoSearchOnTheClosedScreen() {
        val screen = Robolectric.buildActivity(SearchMainActivity::class.java).setup()
        screen.get().findViewById<EditText>(R.id.et_search).setText("patience")
        screen.pause().stop().destroy()

        // the typing pause passes after the screen is gone: no search starts and no loading shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }
}
