package co.rendavo.android.module.quran.activity

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.base.ActivityNavigator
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
class BookmarkedVerseActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theBookmarksEntryOpensTheBookmarkListWhichIsEmptyForAUserWithoutBookmarks() {
        val app = RuntimeEnvironment.getApplication()
        // a fresh session (earlier tests' settings stay in the process-wide one): no one signed in
        storage.AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        UmmaQuranManager.initialize(app, "")
        // the settings screen's entry (and the "bookmark" link) open it so
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openBookmarkedVerse(from, null)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(BookmarkedVerseActivity::class.java.name, intent.component?.className)

        val bookmarks = Robolectric.buildActivity(BookmarkedVerseActivity::class.java, intent).setup().get()
        val panel = bookmarks.findViewById<View>(com.sylalor.android.R.id.vpcp)
        // the bookmarks load on an IO thread; the play panel shows once they are in
        idleUntil("the play panel") { panel.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(0, bookmarks.findViewById<RecyclerView>(com.sylalor.android.R.id.rv_verses).adapter?.itemCount)
        assertEquals("Bookmarks", bookmarks.findViewById<Toolbar>(com.sylalor.android.R.id.toolbar).title.toString())
    }
}
