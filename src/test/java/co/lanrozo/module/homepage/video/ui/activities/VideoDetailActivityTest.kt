package co.lanrozo.module.homepage.video.ui.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.lanrozo.module.homepage.video.ui.widget.CustomStandandVideoView
import co.lanrozo.module.homepage.video.ui.widget.VideoPlayContainer
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.network.model.response.CardItemData
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoDetailActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aVideoCardOpensTheVideoScreenWithItsCardAndTheCommentRequest() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = CardItemData().apply {
            setCardId("v42")
            setTitle("A vlog")
            setVideoUrl("https://cdn.example.com/v42.mp4")
        }

        // a search result or a feed card of type video/vlog goes to the video screen
        ActivityNavigator.openVideoDetail(host, card, "v42", 7, recommendId = "r1", from = "SEARCH", isNeedComment = true)

        val started = shadowOf(host).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, started.component!!.className)
        assertEquals("A vlog", (started.getSerializableExtra("key_post_content") as CardItemData).title)
        assertEquals("v42", started.getStringExtra("key_card_id"))
        assertEquals(7, started.getIntExtra("key_card_type", -1))
        assertEquals("SEARCH", started.getStringExtra("key_from"))
        assertTrue(started.getBooleanExtra("key_open_comment", false))

        // the screen starts injected and shows the card it was given: its title and, in the
        // player container, the standard player for a non-YouTube URL
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java, started).setup().get()
        assertEquals("A vlog", screen.title)
        assertEquals("A vlog", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        val player = views(screen.window.decorView).filterIsInstance<VideoPlayContainer>().single()
        assertSame(card.videoUrl, player.currentCard?.videoUrl)
        assertTrue(player.getChildAt(0) is CustomStandandVideoView)
    }
}
