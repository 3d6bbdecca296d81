package co.lanrozo.module.quran.share

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment
import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import com.bravevan.quran.manager.UmmaQuranManager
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

    @Test
    fun theVerseImageEditorOpensWithItsTextImageAndFontPages() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        UmmaQuranManager.initialize(app, "")
        // the screen that opens it is an activity
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openQuranShareEdit(from, null, "quran_detail")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(QuranShareEditActivity::class.java.name, intent.component?.className)
        val editor = Robolectric.buildActivity(QuranShareEditActivity::class.java, intent).setup().get()
        // the covers, fonts and chapters load on IO threads, so real time passes too
        idleRealTime(1_000)

        assertFalse(editor.isFinishing)
        val container = editor.supportFragmentManager.fragments.filterIsInstance<QuranContainerFragment>().single()
        val pages = container.childFragmentManager.fragments
        assertEquals(1, pages.filterIsInstance<QuranShareImgFragment>().size)
        assertEquals(1, pages.filterIsInstance<QuranShareFontFragment>().size)
    }
}
