package co.lanrozo.module.quran.share

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranVerse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranShareEditActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private fun openEditor(): Pair<QuranShareEditActivity, android.content.Intent> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        UmmaQuranManager.initialize(app, "")
        // the screen that opens it is an activity
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openQuranShareEdit(from, QuranVerse(chapterId = 112, verseId = 2), "quran_detail")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(QuranShareEditActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(QuranShareEditActivity::class.java, intent).setup().get()
        // the covers, fonts and chapters load on IO threads, so real time passes too
        idleRealTime(1_000)
        return editor to intent
    }

    @Test
    fun theVerseImageEditorOpensOnTheChosenVerseWithItsTextImageAndFontPages() {
        val (editor, intent) = openEditor()

        assertFalse(editor.isFinishing)
        val container = editor.supportFragmentManager.fragments.filterIsInstance<QuranContainerFragment>().single()
        val pages = container.childFragmentManager.fragments
        assertEquals(1, pages.filterIsInstance<QuranShareImgFragment>().size)
        assertEquals(1, pages.filterIsInstance<QuranShareFontFragment>().size)
        // the editor's card names the chosen verse, which the navigator hands on with the page it came from
        val chapter = container.requireView().findViewById<android.widget.TextView>(com.sylalor.android.R.id.tvChapter)!!
        idleUntil("the chosen verse, not \"${chapter.text}\"") { chapter.text.contains("Al-Ikhlas - 2") }
        assertEquals("quran_detail", intent.getStringExtra("FROM_PAGE"))
    }

    @Test
    fun sharingTheVerseImageHandsThePreviewsPictureToTheChooser() {
        val editor = openEditor().first
        // the share button turns to the preview and captures its page, which is saved on an IO thread
        editor.findViewById<android.view.View>(com.sylalor.android.R.id.ibShare)!!.performClick()
        var chooser: android.content.Intent? = null
        idleUntil("the share chooser") { chooser = shadowOf(editor).nextStartedActivity; chooser != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser!!.action)
    }
}
