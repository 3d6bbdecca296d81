package co.lanrozo.module.quran.setting.readmode

import android.os.Looper
import app.account.TokenManager
import app.http.ApiFactory
import app.plain.QuranPrefs
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.rendavo.android.util.RemoteConfig
import com.bravevan.quran.manager.UmmaQuranManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranDataStatus
import quran.display.QuranDataTransformer
import quran.display.QuranFileUtils
import quran.display.QuranPathProvider

/**
 * The read mode screen's verse tab (and the font size screen's preview) lists the surah from the
 * verse the reader came from, read from the shipped Quran database. The screen waits on its
 * injector in the root, so its view model stands for it, built over the repositories the root gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranReadModeActivityTest {

    private lateinit var favoriteRepo: QuranFavoriteRepo
    private lateinit var viewModel: ReadModeViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        UmmaQuranManager.initialize(app, "")
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(storage.AppSession.getInstance(app)), null, "http://127.0.0.1/")
        favoriteRepo = QuranFavoriteRepo(apiFactory)
        val unchanged = object : QuranDataTransformer {
            override fun transform(status: QuranDataStatus) = status
        }
        viewModel = ReadModeViewModel(QuranDetailRepo(QuranPrefs()), favoriteRepo, PageStore(), PageManager(app),
            unusedPaths(), QuranFileUtils(app), unchanged)
    }

    /** The page image paths: the verse list never reads them. */
    private fun unusedPaths() = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(QuranPathProvider::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as QuranPathProvider

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(favoriteRepo)
    }

    @Test
    fun verseTabListsTheSurahFromTheVerseTheReaderCameFrom() = runBlocking {
        viewModel.initVerseListByChapterId(112, 2)
        shadowOf(Looper.getMainLooper()).idle()

        val items = viewModel.quranListItems.value!!
        assertEquals(listOf(2, 3, 4), items.map { it.verseId })
        assertEquals(listOf(112, 112, 112), items.map { it.chapterId })
    }

    @Test
    fun withoutAVerseTheWholeShortSurahIsListed() = runBlocking {
        viewModel.initVerseListByChapterId(112, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2, 3, 4), viewModel.quranListItems.value!!.map { it.verseId })
    }

    @Test
    fun noSurahListsNothing() = runBlocking {
        viewModel.initVerseListByChapterId(-1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.quranListItems.value)
    }
}
