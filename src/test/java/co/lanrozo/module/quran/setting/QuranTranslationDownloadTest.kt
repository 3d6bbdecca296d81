package co.lanrozo.module.quran.setting

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.http.server.FileServerStandIn
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import co.rendavo.android.module.quran.model.QuranSetting
import com.bravevan.quran.QuranTranslationType
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Quran settings' translations: a language not on the phone is downloaded from the file host, its verses stored and
 * shown under the reader's verses; one the host doesn't hold falls back to the translation chosen before.
 */
@RunWith(RobolectricTestRunner::class)
class QuranTranslationDownloadTest {

    private val files = FileServerStandIn.start()

    @After
    fun tearDown() {
        files.stop()
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun aLanguageNotOnThePhoneIsDownloadedAndShownUnderTheVerses() {
        val app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the file host holds the French translation's archive: a JSON list of verse-translation rows
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("fr_hamidullah.json"))
            it.write("""[{"chapterId":1,"verseId":1,"juzId":1,"translationType":"fr_hamidullah","translationText":"Au nom d'Allah, le Tout Miséricordieux, le Très Miséricordieux."},
                {"chapterId":1,"verseId":2,"juzId":1,"translationType":"fr_hamidullah","translationText":"Louange à Allah, Seigneur de l'univers."}]""".toByteArray())
        }
        files.put("/quran/file/verse/translation/fr_hamidullah.zip", zip.toByteArray())

        val settings = Robolectric.buildActivity(QuranSettingActivity::class.java, Intent(app, QuranSettingActivity::class.java)).setup().get()
        settings.dataBinding.layoutBottomBar.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = settings.supportFragmentManager.fragments.filterIsInstance<QuranTranslationFragment>().single()
            .requireView().findViewById<LinearLayout>(R.id.layout_item)
        fun row(t: QuranTranslationType) = rows.getChildAt(t.ordinal + 1)

        // Indonesian, which the host doesn't hold, falls back to English
        row(QuranTranslationType.ID).findViewById<View>(R.id.layout_item).performClick()
        idleUntil("the fallback") { files.requested().size == 1 && row(QuranTranslationType.EN).findViewById<View>(R.id.iv).isSelected }
        assertEquals(QuranTranslationType.EN, QuranSetting.getCurrentLanguage(settings))
        // French is downloaded and chosen
        row(QuranTranslationType.FR).findViewById<View>(R.id.layout_item).performClick()
        idleUntil("French chosen") { QuranSetting.getCurrentLanguage(settings) == QuranTranslationType.FR }
        assertEquals(listOf("/quran/file/verse/translation/id_indonesian.zip", "/quran/file/verse/translation/fr_hamidullah.zip"), files.requested())

        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)
        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java, Intent(app, QuranDetailActivity::class.java)
            .putExtra("intent_extra_chapter_id", 1).putExtra("intent_extra_juz_id", -1).putExtra("itent_extra_verse_id", 1)).setup().get()
        var row: View? = null
        idleUntil("the first verse", 15) {
            row = reader.window.decorView.findViewWithTag<RecyclerView>("list_view_1")?.layoutManager?.findViewByPosition(0)
            row != null
        }
        assertEquals("1. Au nom d'Allah, le Tout Miséricordieux, le Très Miséricordieux.", row!!.findViewById<TextView>(R.id.tvTranslation).text.toString())
    }
}
