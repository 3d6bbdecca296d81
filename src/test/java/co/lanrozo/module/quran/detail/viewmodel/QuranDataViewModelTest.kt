package co.lanrozo.module.quran.detail.viewmodel

import android.app.Application
import app.di.binding.ReadingConfigFactory
import co.rendavo.android.idleUntil
import com.bravevan.quran.manager.UmmaQuranManager
import dordanor.MushafImageConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import quran.display.PageChecker
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranDataStatus
import quran.display.QuranFileUtils

/**
 * The Quran settings' "download Mushaf" row and the page data screen (QuranDataActivity) ask the
 * view model whether the Mushaf page images are on the device. The screens need their injectors in
 * the root, so the view model stands for them, built as its factory builds it (for the madani mushaf's
 * edition, data version 6); the page count comes from the Quran database shipped in the assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuranDataViewModelTest {

    private lateinit var app: Application
    private lateinit var screen: PageManager
    private lateinit var files: QuranFileUtils
    private lateinit var viewModel: QuranDataViewModel

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        screen = PageManager(app)
        files = QuranFileUtils(app)
        viewModel = QuranDataViewModel(PageChecker.create(app), PageStore(), screen, MushafImageConfig(), files,
            ReadingConfigFactory.create().get())
    }

    private fun checkPages(): QuranDataStatus {
        viewModel.checkPages()
        // the check runs on the io scheduler and answers on the main thread
        idleUntil("the pages' check") { viewModel.onPagesChecked.value != null }
        return viewModel.onPagesChecked.value!!
    }

    private fun downloadPages(widthParam: String, version: Int?) {
        val dir = files.getPageDirectory(widthParam).apply { mkdirs() }
        for (page in 1..PageStore().getTotalPages()) {
            File(dir, String.format(java.util.Locale.US, "page%03d.png", page)).writeBytes(byteArrayOf(1))
        }
        version?.let { File(dir, ".v$it").createNewFile() }
    }

    @Test
    fun pagesNotDownloadedAreReportedMissing() {
        val status = checkPages()

        assertEquals(screen.getWidthParam(), status.portraitWidth)
        assertEquals(screen.getTabletWidthParam(), status.landscapeWidth)
        assertFalse(status.isBothAvailable())
        assertNull(status.patchParam)
    }

    @Test
    fun downloadedPagesOfAnOlderDataVersionNeedAPatch() {
        listOf(screen.getWidthParam(), screen.getTabletWidthParam()).distinct().forEach { downloadPages(it, 5) }

        val old = checkPages()
        assertTrue(old.isBothAvailable())
        val widths = listOf(screen.getWidthParam(), screen.getTabletWidthParam()).distinct()
        assertEquals(widths.joinToString(""), old.patchParam)
    }

    @Test
    fun downloadedPagesOfTheCurrentDataVersionNeedNoPatch() {
        listOf(screen.getWidthParam(), screen.getTabletWidthParam()).distinct().forEach { downloadPages(it, 6) }

        val current = checkPages()
        assertTrue(current.isBothAvailable())
        assertNull(current.patchParam)
    }
}
