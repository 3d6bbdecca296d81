package co.lanrozo.module.quran.detail.ui

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.http.server.ApiServerStandIn
import app.http.server.FileServerStandIn
import co.lanrozo.module.quran.detail.service.QuranDownloadService
import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import com.bravevan.quran.Tafsir
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession
import java.io.File

/**
 * Tafsir in the reader: an ayah's action sheet (its "more" icon in list mode) opens the tafsir tabs,
 * and the first tab downloads the Ibnu Katsir database from the file host and reads the ayah's tafsir from it.
 */
@RunWith(RobolectricTestRunner::class)
class QuranTafsirTest {

    /** The app's server and the file hosts, as the start command runs them. */
    private val api = ApiServerStandIn.start()
    private val files = FileServerStandIn.start()

    @After
    fun tearDown() {
        api.stop()
        files.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun theTafsirTabDownloadsItsDatabaseAndReadsTheAyah() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)

        // the file host holds the Ibnu Katsir database
        val name = Tafsir.EN_IBNU_KATSIR.db + ".db"
        val db = File(app.cacheDir, name)
        SQLiteDatabase.openOrCreateDatabase(db, null).use {
            it.execSQL("CREATE TABLE tafsir (sura_id INTEGER, verse_id INTEGER, tafsir_text TEXT)")
            it.execSQL("INSERT INTO tafsir VALUES (112, 1, ?)", arrayOf("<b>Say</b>: He is Allah, the One."))
        }
        files.put("/quran/tafsir/$name", db.readBytes())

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
        var tab: TafsirOneFragment? = null
        idleUntil("the tafsir tab", 15) {
            tab = sheet!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TafsirOneFragment>().firstOrNull()
            tab?.view?.findViewById<View>(R.id.btn_download)?.isShown == true
        }
        tab!!.requireView().findViewById<View>(R.id.btn_download).performClick()
        // the host's part: the system runs the download service the download dialog started
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildService(QuranDownloadService::class.java, generateSequence { shadowOf(app).nextStartedService }.last()).create().startCommand(0, 1)

        val text = tab!!.requireView().findViewById<TextView>(R.id.tv_tafsir_text)
        idleUntil("the tafsir", 30) { text.text.isNotEmpty() } // the download dialog lasts 10 s at least
        assertEquals(listOf("/quran/tafsir/$name"), files.requested())
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals("Say: He is Allah, the One.", text.text.toString())
    }
}
