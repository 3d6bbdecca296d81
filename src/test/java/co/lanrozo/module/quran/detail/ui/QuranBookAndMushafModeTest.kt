package co.lanrozo.module.quran.detail.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.plain.QuranPrefs
import co.lanrozo.module.quran.detail.ui.helpers.KeyboardHeightProvider
import co.rendavo.android.bindRecitationService
import co.rendavo.android.idleUntil
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quran.display.PageManager
import quran.display.QuranFileUtils
import storage.AppSession
import java.io.File

/**
 * The reader in the read mode the user chose (stored as the read mode screen stores it): book mode shows
 * the ayah's page as text (QuranDetailPageFragment), mushaf mode shows the downloaded image of that page
 * (MushafPagerFragment). The reader is opened as QuranDetailActivityTest opens it, by a verse link
 * through the launcher; the shipped Quran database puts 2:255 on page 2.
 */
@RunWith(RobolectricTestRunner::class)
class QuranBookAndMushafModeTest {

    /** The launcher's process-wide state, and the read mode this test stored in the reader's store. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
        (QuranPrefs::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(QuranPrefs()) as MMKV).clearAll()
    }

    /** A returning user in [mode] opens the link to Ayat al-Kursi, 2:255; the reader it leads to. */
    private fun openAyatAlKursiIn(mode: QuranDetailReadMode): QuranDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            locality = "Jakarta"; latitude = -6.2; longitude = 106.8; timeZoneId = "Asia/Jakarta"
        })
        UmmaQuranManager.initialize(app, "")
        QuranPrefs().setReadMode(mode)
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        // the host's part: the recitation service the reader binds answers with its own binder
        bindRecitationService(app)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.deeplink.example/verse_list?chapter_number=2&verse_number=255"))
        val read = co.rendavo.android.LauncherState.open(link, QuranDetailActivity::class.java)
        return Robolectric.buildActivity(QuranDetailActivity::class.java, read).setup().get()
    }

    @Test
    fun bookModeShowsTheAyahsPageAsText() {
        val reader = openAyatAlKursiIn(QuranDetailReadMode.PAGE_MODE)
        var page: android.view.View? = null
        idleUntil("the page's text", 15) {
            val pager = reader.findViewById<ViewPager>(R.id.viewpager)
            page = pager?.let { (it.adapter as FragmentStatePagerAdapter).instantiateItem(it, it.currentItem) as androidx.fragment.app.Fragment }?.view
            page?.findViewById<TextView>(R.id.pageView)?.text?.contains("ٱلۡكِتَٰبُ") == true
        }
        assertTrue(reader.supportFragmentManager.fragments.single { it.isVisible } is QuranDetailPageFragment)
        assertEquals("2", page!!.findViewById<TextView>(R.id.tvPageBook).text.toString())
        // the page opens with the surah's name, then its first ayahs
        val text = page!!.findViewById<TextView>(R.id.pageView).text.toString()
        assertTrue(text, text.startsWith("البقرة") && text.contains("ذَٰلِكَ ٱلۡكِتَٰبُ"))
    }

    @Test
    fun mushafModeShowsTheDownloadedImageOfTheAyahsPage() {
        val app = RuntimeEnvironment.getApplication()
        // the page images, as the Quran data download leaves them
        val pages = QuranFileUtils(app).getPageDirectory(PageManager(app).getWidthParam()).apply { mkdirs() }
        for (number in 1..3) {
            val image = Bitmap.createBitmap(20 + number, 30, Bitmap.Config.ARGB_8888)
            File(pages, "page%03d.png".format(number)).outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val reader = openAyatAlKursiIn(QuranDetailReadMode.MUSHAF_MODE)
        var shown: QuranPageFragment? = null
        idleUntil("the page's image", 15) {
            val pager = reader.findViewById<ViewPager>(R.id.quran_pager)
            shown = pager?.let { (it.adapter as KeyboardHeightProvider).getFragmentAt(it.currentItem) as? QuranPageFragment }
            shown?.view != null
        }
        assertTrue(reader.supportFragmentManager.fragments.single { it.isVisible } is MushafPagerFragment)
        assertEquals(2, shown!!.pageNumber)
        val image = (shown!!.view as android.view.ViewGroup).getChildAt(0) as ImageView
        assertEquals(22, (image.drawable as BitmapDrawable).bitmap.width)
    }
}
