package co.lanrozo.module.quran.detail.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zenbenex.ZenbenexMapper
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import co.rendavo.android.module.quran.model.QuranSetting
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail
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
import storage.AppSession

/**
 * Tajweed colours in the reader: with the Quran setting on (its default) the Arabic of an ayah is
 * coloured by the tajweed rules found in it, in the legend's colours (the final dal of 112:1 is
 * qalqalah); with it off the Arabic is plain.
 */
@RunWith(RobolectricTestRunner::class)
class QuranTajweedColoursTest {

    /** The session holding the setting is process-wide. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    /** The colours on the Arabic of 112:1 when the reader is opened on it with the extras the Quran home sends. */
    private fun coloursOfAlIkhlasOne(): List<Int> {
        val app = RuntimeEnvironment.getApplication()
        val open = Intent(app, QuranDetailActivity::class.java)
            .putExtra("intent_extra_chapter_id", 112).putExtra("intent_extra_juz_id", -1).putExtra("itent_extra_verse_id", 1)
        val reader = Robolectric.buildActivity(QuranDetailActivity::class.java, open).setup().get()
        var arabic: TextView? = null
        idleUntil("the first ayah's text", 15) {
            arabic = reader.window.decorView.findViewWithTag<RecyclerView>("list_view_112")
                ?.layoutManager?.findViewByPosition(0)?.findViewById(R.id.tvOriginal)
            arabic != null
        }
        val text = arabic!!.text as Spanned
        assertTrue(text.toString(), text.startsWith("قُلْ هُوَ اللَّهُ أَحَدٌ"))
        reader.finish()
        return text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
    }

    @Test
    fun theArabicIsColouredByItsTajweedRulesOnlyWhileTheSettingIsOn() {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        UmmaQuranManager.initialize(app, "")
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)

        assertTrue(QuranSetting.isZenbenexColorEnabled(app))
        assertEquals(listOf(Color.parseColor(ZenbenexDetail.Qalqalah.zenbenexColor)), coloursOfAlIkhlasOne())

        QuranSetting.setZenbenexColorEnabled(app, false)
        assertEquals(emptyList<Int>(), coloursOfAlIkhlasOne())
    }

    /** Tanwin before a lam whose alif ends the text is idgham without ghunnah, and the scan ends normally. */
    @Test
    fun idghamWithoutGhunnahIsFoundWhenTheTextEndsWithTheAlifAfterTheLam() {
        val found = ZenbenexMapper.findZenbenex("رَسُولٌ لَا")
        assertTrue(found.any { it.zenbenexDetail == ZenbenexDetail.IdghamWithoutGhunna })
    }

    /** Tanwin on a ba before a mim is idgham with ghunnah: the in-word izhar exception is for nun sukun only. */
    @Test
    fun idghamWithGhunnahIsFoundAfterTanwinOnABa() {
        val found = ZenbenexMapper.findZenbenex("عَذَابٌ مُّهِينٌ")
        assertTrue(found.any { it.zenbenexDetail == ZenbenexDetail.IdghamWithGhunna })
    }
}
