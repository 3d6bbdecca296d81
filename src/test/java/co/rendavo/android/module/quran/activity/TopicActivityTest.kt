package co.rendavo.android.module.quran.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.rendavo.android.idleUntil
import co.rendavo.android.storage.db.OriginDataBase
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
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
class TopicActivityTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun aTopicShowsItsPictureAboveItsVersesAndAVersesTitleOpensTheReader() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        // two of the "Patience" topic's verses on the device, each with its bookmark row
        val db = OriginDataBase.getDatabase(app).openHelper.writableDatabase
        for ((chapter, verse) in listOf(2 to 153, 94 to 5)) {
            val id = chapter * 1000 + verse
            db.execSQL("INSERT INTO VERSE (CHAPTER_ID, VERSE_ID, IS_BOOK_MARKED, JUZ_ID, CHAPTER_VERSE_ID) VALUES ($chapter, $verse, 0, 1, $id)")
            db.execSQL("INSERT INTO BOOKMARKV6 (TIMESTAMP, BOOKMARKED, IS_SYNCED_TO_SERVER, CHAPTER_VERSE_ID) VALUES (0, 0, 0, $id)")
        }
        val intent = Intent(app, TopicActivity::class.java).putExtra("TOPIC_ID", 1).putExtra("TOPIC_NAME", "Patience")
        val topic = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()
        val list = topic.findViewById<RecyclerView>(R.id.rv_verses)!!

        // the topic's picture heads the list
        idleUntil("the picture and the verses") { list.adapter?.itemCount == 3 && list.childCount > 0 }
        assertTrue(list.getChildAt(0) is ImageView)
        list.scrollToPosition(2)
        idleUntil("the verse rows") { list.getChildAt(0) !is ImageView }
        val row = list.getChildAt(0)
        assertEquals("2:153", row.findViewById<TextView>(R.id.tv_chapter_verse_id)!!.text.toString())
        row.findViewById<android.view.View>(R.id.ll_verse_info)!!.performClick()
        assertEquals(QuranDetailActivity::class.java.name, shadowOf(topic).nextStartedActivity.component?.className)
    }
}
