package co.lanrozo.module.quran.detail.ui

import android.content.ComponentName
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.db.RoomDataBase
import co.lanrozo.db.entity.TafsirDownloadEntity
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment
import co.rendavo.android.idleUntil
import co.rendavo.android.player.NewMusicService
import com.bravevan.quran.Tafsir
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quran.display.QuranFileUtils
import storage.AppSession
import java.io.File

/**
 * Tafsir in the reader: an ayah's action sheet (its "more" icon in list mode) opens the tafsir tabs,
 * and the first tab reads the ayah's tafsir from the downloaded Ibnu Katsir database, once the
 * download of that database was recorded for the surah.
 */
@RunWith(RobolectricTestRunner::class)
class QuranTafsirTest {

    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theTafsirTabReadsTheAyahFromTheDownloadedDatabase() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the reader binds answers with its own binder
        val bind = Intent(app, NewMusicService::class.java)
        val service = Robolectric.buildService(NewMusicService::class.java, bind).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, ComponentName(app, NewMusicService::class.java), service.onBind(bind))

        // the Ibnu Katsir database as its download leaves it, and the download recorded for surah 112
        val name = Tafsir.EN_IBNU_KATSIR.db + ".db"
        SQLiteDatabase.openOrCreateDatabase(File(QuranFileUtils(app).getDataPath(app)!!, name), null).use {
            it.execSQL("CREATE TABLE tafsir (sura_id INTEGER, verse_id INTEGER, tafsir_text TEXT)")
            it.execSQL("INSERT INTO tafsir VALUES (112, 1, ?)", arrayOf("<b>Say</b>: He is Allah, the One."))
        }
        runBlocking { RoomDataBase.getDatabase(app).tafsirDownloadDao().insertTafsirDownload(TafsirDownloadEntity(dbName = name, surah = 112)) }

        // the reader opened on 112:1 with the extras the Quran home sends
        val open = Intent(app, QuranDetailActivity::class.java)
            .putExtra("intent_extra_chapter_id", 112).putExtra("intent_extra_juz_id", -1).putExtra("itent_extra_verse_id", 1)
        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java, open).setup().get()
        var row: View? = null
        idleUntil("the first row", 15) {
            row = reader.window.decorView.findViewWithTag<RecyclerView>("list_view_112")?.layoutManager?.findViewByPosition(0)
            row != null
        }
        row!!.findViewById<View>(R.id.iv_more).performClick()
        var sheet: DialogFragment? = null
        idleUntil("the ayah's sheet", 15) {
            sheet = reader.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<DialogFragment>().firstOrNull { it.dialog != null }
            sheet != null
        }
        sheet!!.dialog!!.findViewById<View>(R.id.layout_tafsir).performClick()

        var text: TextView? = null
        idleUntil("the tafsir", 15) {
            text = sheet!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<TafsirOneFragment>().firstOrNull()?.view?.findViewById(R.id.tv_tafsir_text)
            text?.text?.isNotEmpty() == true
        }
        assertEquals(View.VISIBLE, text!!.visibility)
        assertEquals("Say: He is Allah, the One.", text!!.text.toString())
    }
}
