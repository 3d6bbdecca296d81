package co.lanrozo.module.quran.disovery.topic.ui

import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicImgEntity
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicListEntity
import co.rendavo.android.bindRecitationService
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.player.NewMusicService
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranTopicActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aTopicListsItsImageAndTheAyahsItGathers() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the screen binds answers with its own binder
        bindRecitationService(app)

        // topic 1 of topic-v2.db, "Patience": 2:153, 2:155, 94:5, 94:6
        // the screen that opens it is an activity
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator.openQuranTopic(from, "Patience", 1, null)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(QuranTopicActivity::class.java.name, intent.component?.className)
        val topic = Robolectric.buildActivity(QuranTopicActivity::class.java, intent).setup().get()
        // the play list the screen fills is the one the recitation service and the reader play from
        assertSame(Robolectric.buildService(NewMusicService::class.java).create().get().playListManager, topic.playListManager)
        val list = topic.findViewById<RecyclerView>(com.sylalor.android.R.id.recyclerView)

        // the verses load from the topic and Quran databases on IO threads, so real time passes too
        idleUntil("the topic's verses") { (list.adapter?.itemCount ?: 0) >= 5 }
        val items = (list.adapter as MultiTypeAdapter).items
        assertTrue(items.first() is QuranTopicImgEntity)
        val verses = items.filterIsInstance<QuranTopicListEntity>()
        assertEquals(listOf(2 to 153, 2 to 155, 94 to 5, 94 to 6), verses.map { it.chapterId to it.verseId })
        assertTrue(verses.all { it.translation.isNotEmpty() })
    }
}
