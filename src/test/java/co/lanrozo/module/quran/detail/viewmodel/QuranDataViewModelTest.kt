package co.lanrozo.module.quran.detail.viewmodel

import android.app.Application
import android.os.Looper
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.DisplaySize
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quran.display.ImageSource
import quran.display.PageChecker
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranDataStatus
import quran.display.QuranDataTransformer
import quran.display.QuranFileUtils
import quran.display.QuranPathProvider

/**
 * The Quran settings' "download Mushaf" row and the page data screen (QuranDataActivity) ask the
 * view model whether the Mushaf page images are on the device. The screens need their injectors in
 * the root, so the view model stands for them, built as its factory builds it; the page count comes
 * from the Quran database shipped in the assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuranDataViewModelTest {

    private lateinit var app: Application
    private lateinit var screen: PageManager
    private lateinit var files: QuranFileUtils
    private lateinit var viewModel: QuranDataViewModel

    /** The edition's data version; the rest of the edition is not read by the check. */
    private val edition = object : QuranPathProvider {
        override fun dataVersion() = 6
        override fun createPageSource(displaySize: DisplaySize): ImageSource = error("not read")
        override val dataSource get() = error("not read")
        override fun rootPrefix() = error("not read")
        override fun imagesDirectory() = error("not read")
        override fun databasesDirectory() = error("not read")
        override fun audioDirectory() = error("not read")
        override fun audioFolderName() = error("not read")
        override fun patchesDirectory() = error("not read")
        override fun databaseFolder() = error("not read")
        override fun databaseFolderName() = error("not read")
        override fun zipDirectory() = error("not read")
        override fun ayahInfoDirectory() = error("not read")
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        UmmaQuranManager.initialize(app, "")
        screen = PageManager(app)
        files = QuranFileUtils(app)
        viewModel = QuranDataViewModel(PageChecker.create(app), PageStore(), screen, edition, files,
            object : QuranDataTransformer {
                override fun transform(status: QuranDataStatus) = status
            })
    }

    private fun checkPages(): QuranDataStatus {
        viewModel.checkPages()
        // the check runs on the io scheduler and answers on the main thread
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.onPagesChecked.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
