package co.lanrozo.module.quran.share

import android.content.Intent
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardContainerFragment
import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleRealTime
import co.rendavo.android.network.model.response.CardDetailResult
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
class BlessingCardEditActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aNewBlessingCardOpensInTheEditorWithItsPreview() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        UmmaQuranManager.initialize(app, "")
        // the screen that opens it is an activity
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openBlessingCards(from)
        val listIntent = shadowOf(from).nextStartedActivity
        assertEquals(BlessingCardListActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(BlessingCardListActivity::class.java, listIntent).setup().get()
        idleRealTime(1_000)
        assertFalse(list.isFinishing)

        // what the list's "create" entry sends: a new card starts from an empty detail
        val create = Intent(list, BlessingCardEditActivity::class.java).putExtra("DATA_CARD_DETAIL", CardDetailResult())
        val editor = Robolectric.buildActivity(BlessingCardEditActivity::class.java, create).setup().get()
        idleRealTime(1_000)

        assertFalse(editor.isFinishing)
        val fragments = editor.supportFragmentManager.fragments
        assertEquals(1, fragments.filterIsInstance<BlessingCardContainerFragment>().size)
        assertEquals(1, fragments.filterIsInstance<BlessingCardPreviewFragment>().size)
    }
}
