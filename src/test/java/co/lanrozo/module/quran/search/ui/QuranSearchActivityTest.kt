package co.lanrozo.module.quran.search.ui

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchNumberResultEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationAssociativeEntity
import co.lanrozo.module.quran.search.data.entity.QuranSearchTranslationResultEntity
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranSearchActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun await(search: QuranSearchActivity, done: (List<Any>) -> Boolean): List<Any> {
        var items: List<Any> = emptyList()
        idleUntil("the search's rows", 20) {
            items = views(search.window.decorView).filterIsInstance<RecyclerView>()
                .flatMap { (it.adapter as? MultiTypeAdapter)?.items.orEmpty() }
            done(items)
        }
        return items
    }

    @Test
    fun aWordTypedInTheSearchBoxFindsTheAyahsWhoseTranslationHoldsIt() {
        val app = RuntimeEnvironment.getApplication()
        // a fresh session (earlier tests' settings stay in the process-wide one), and the Quran text
        // opened once as the main screen does at start (an earlier test's files are gone)
        storage.AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.bravevan.quran.manager.UmmaQuranManager.initialize(app, "")
        // the screen reads the Quran files only once storage access is held
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the screen that opens it is an activity
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openQuranSearch(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(QuranSearchActivity::class.java.name, intent.component?.className)
        val search = Robolectric.buildActivity(QuranSearchActivity::class.java, intent).setup().get()

        val input = views(search.window.decorView).filterIsInstance<EditText>().single()
        // typing looks up suggestions first, as a user sees them before pressing search; both
        // lookups run on coroutines over the Quran database, so real time passes too
        input.setText("patient")
        await(search) { it.any { item -> item is QuranSearchTranslationAssociativeEntity } }
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = await(search) { it.any { item -> item is QuranSearchTranslationResultEntity } }
            .filterIsInstance<QuranSearchTranslationResultEntity>()
        assertTrue("no ayah found", found.isNotEmpty())
        assertTrue(found.all { it.translation.contains("patient", ignoreCase = true) })
    }

    @Test
    fun aChapterAndVerseTypedInTheSearchBoxFindsThatAyah() {
        val app = RuntimeEnvironment.getApplication()
        storage.AppSession::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.bravevan.quran.manager.UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        val search = Robolectric.buildActivity(QuranSearchActivity::class.java).setup().get()

        val input = views(search.window.decorView).filterIsInstance<EditText>().single()
        // Ayat al-Kursi: its verse number is above the number of chapters
        input.setText("2:255")
        await(search) { it.any { item -> item is QuranSearchNumberAssociativeEntity } }
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // a search that finds nothing shows the placeholder row instead
        val found = await(search) { it.any { item -> item is QuranSearchNumberResultEntity || item is RetryItem } }
            .filterIsInstance<QuranSearchNumberResultEntity>()
        assertEquals("number results", 1, found.size)
        assertEquals(2 to 255, found.single().chapterId to found.single().verseId)
        assertTrue("no verse text", found.single().verseOriginal.isNotBlank())
    }
}
