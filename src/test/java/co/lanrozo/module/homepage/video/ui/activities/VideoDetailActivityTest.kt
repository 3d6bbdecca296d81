package co.lanrozo.module.homepage.video.ui.activities

import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    @Test
    fun aVideoCardOpensTheVideoScreenWithItsCardAndTheCommentRequest() {
        val app = RuntimeEnvironment.getApplication()
        val card = CardItemData().apply {
            setCardId("v42")
            setTitle("A vlog")
        }

        // a search result or a feed card of type video/vlog goes to the video screen
        ActivityNavigator.openVideoDetail(app, card, "v42", 7, recommendId = "r1", from = "SEARCH", isNeedComment = true)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, started.component!!.className)
        assertEquals("A vlog", (started.getSerializableExtra("key_post_content") as CardItemData).title)
        assertEquals("v42", started.getStringExtra("key_card_id"))
        assertEquals(7, started.getIntExtra("key_card_type", -1))
        assertEquals("SEARCH", started.getStringExtra("key_from"))
        assertTrue(started.getBooleanExtra("key_open_comment", false))
    }
}
