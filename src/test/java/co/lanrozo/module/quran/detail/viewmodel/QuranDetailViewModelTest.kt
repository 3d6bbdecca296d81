package co.lanrozo.module.quran.detail.viewmodel

import android.os.Looper
import app.account.TokenManager
import app.http.ApiFactory
import app.plain.QuranPrefs
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.lanrozo.module.quran.home.data.QuranLastReadRepo
import co.rendavo.android.util.RemoteConfig
import com.bravevan.quran.manager.UmmaQuranManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import storage.AppSession

/**
 * The surah QuranDetailActivity shows (its list mode): the screen's view model reads the surah's
 * ayahs from the shipped Quran database through its repository. The screen itself can't start yet
 * (its list, page and mushaf fragments and its music service are not in the build), so the view
 * model stands for it, built from the same repositories the injection root gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuranDetailViewModelTest {

    private lateinit var favoriteRepo: QuranFavoriteRepo
    private lateinit var viewModel: QuranDetailViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        UmmaQuranManager.initialize(app, "")
        val apiFactory = ApiFactory(app, RemoteConfig(app), TokenManager(AppSession.getInstance(app)), null, "http://127.0.0.1/")
        favoriteRepo = QuranFavoriteRepo(apiFactory)
        viewModel = QuranDetailViewModel(QuranDetailRepo(QuranPrefs()), favoriteRepo, QuranLastReadRepo(apiFactory))
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(favoriteRepo)
    }

    @Test
    fun surahIsListedWithItsAyahsAndTheChosenAyahIsTheOneToScrollToAndMark() = runBlocking {
        viewModel.initVerseListByChapterId(112, 2, false)
        shadowOf(Looper.getMainLooper()).idle()

        val items = viewModel.quranListItems.value!!
        assertEquals(listOf(1, 2, 3, 4), items.map { it.verseId })
        assertTrue(items.all { it.chapterId == 112 })
        assertEquals("قُلْ هُوَ اللَّهُ أَحَدٌ", items[0].original)
        assertEquals("Allah, the Eternal Refuge.", items[1].translation)
        assertEquals("Al-Ikhlas", viewModel.curSelectedChapter.value)
        assertEquals(2, viewModel.quranListScrollToVerse.value)
        // the chosen ayah is the one that flashes; none is marked as playing when not listening
        assertEquals(listOf(2), items.filter { it.showAnimation }.map { it.verseId })
        assertFalse(items.any { it.isPlaying })
    }

    @Test
    fun noSurahLeavesTheListUntouched() = runBlocking {
        viewModel.initVerseListByChapterId(-1, 1, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.quranListItems.value)
        assertNull(viewModel.quranListScrollToVerse.value)
    }
}
