package co.lanrozo.module.quran.detail.ui

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.manager.UmmaQuranManager
import com.drakeet.multitype.MultiTypeAdapter
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

@RunWith(RobolectricTestRunner::class)
class QuranDetailActivityTest {

    /** The session and location this returning user set, and the launcher's queued prayer sounds, are process-wide. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aVerseLinkOpensTheReaderAtThatAyahOfItsSurah() {
        val app = RuntimeEnvironment.getApplication()
        // a returning user (tutorial seen, a location chosen) in the session the app's repositories
        // hold, and the Quran text opened once as the main screen does at start
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        UmmaQuranManager.initialize(app, "")
        // the reader builds its content once storage access is held
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)

        // the link to Ayat al-Kursi, 2:255, opened from outside the app
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/verse_list?chapter_number=2&verse_number=255"))
        val read = co.rendavo.android.LauncherState.open(link, QuranDetailActivity::class.java)
        assertEquals(2, read.getIntExtra("intent_extra_chapter_id", 0))
        assertEquals(255, read.getIntExtra("itent_extra_verse_id", 0))

        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java, read).setup().get()
        var list: RecyclerView? = null
        idleUntil("the reader at 2:255", 60) {
            list = reader.window.decorView.findViewWithTag("list_view_2")
            (list?.adapter?.itemCount ?: 0) >= 286 &&
                (list?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 254
        }
        val items = (list!!.adapter as MultiTypeAdapter).items.filterIsInstance<QuranDetailEntity>()
        assertEquals(286, items.size)
        assertEquals(254, (list!!.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        val shown = list!!.layoutManager!!.findViewByPosition(254)!!
        val translation = shown.findViewById<TextView>(com.sylalor.android.R.id.tvTranslation).text.toString()
        assertTrue(translation, translation.startsWith("255. Allah - there is no deity except Him"))
    }
}
