package co.lanrozo.module.homepage.viewmodel

import android.os.Looper
import app.account.AccountManager
import app.account.TokenManager
import app.http.ApiFactory
import app.plain.QuranPrefs
import app.prayertime.PrayerTimeProviderImpl
import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo
import co.lanrozo.module.homepage.repo.HomeBannerRepository
import co.lanrozo.module.homepage.repo.QuranStatisticRepository
import co.lanrozo.module.homepage.ui.duas.data.DuasDataSource
import co.lanrozo.module.homepage.ui.duas.data.DuasRepository
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.rendavo.android.module.forum.repo.CommunityRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.util.RemoteConfig
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.manager.UmmaQuranManager
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import logging.MixpanelTrackerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.AppSession

/**
 * The home page's cards (HomePageFragment's view model), built from the same parts the injection
 * root gives it: the daily verse kept for the day, the last read
 * verse, and the reading statistic of a signed-out user.
 */
@RunWith(RobolectricTestRunner::class)
class NewHomePageViewModelTest {

    @After
    fun tearDown() = co.rendavo.android.FileProviderRoots.forget()

    private fun viewModel(): NewHomePageViewModel {
        val app = RuntimeEnvironment.getApplication()
        val remoteConfig = RemoteConfig(app)
        val session = AppSession.getInstance(app)
        val tokens = TokenManager(session)
        val api = ApiFactory(app, remoteConfig, tokens, MixpanelTrackerImpl(app, FirebaseCrashReporter()), remoteConfig.baseUrl)
        val account = AccountManager(api, session, tokens)
        // the main screen, the home page's host, opens the Quran text for the signed-in user (none here)
        UmmaQuranManager.initialize(app, account.getUserId2())
        return NewHomePageViewModel(
            PrayerTimeExRepo(),
            PrayerTimeManager(app, PrayerTimeProviderImpl()),
            account,
            QuranStatisticRepository(api),
            remoteConfig,
            PrayerTimeProviderImpl(),
            CommunityRepo(api, CardRepo(remoteConfig, api, OriginDataBase.getDatabase(app).cardDao())),
            HomeBannerRepository(api),
            QuranDetailRepo(QuranPrefs()),
            DuasRepository(DuasDataSource(api, session))
        )
    }

    private fun idle() {
        // the daily verse is picked on a background coroutine and posted to the main thread
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun todaysStoredVerseIsShownAgainAndTheLastReadFallsBackToTheOpening() {
        // the start's own work first (the prayer notification service connects)
        shadowOf(Looper.getMainLooper()).idle()
        // the user's location, as the location step of the start stores it (the prayer card needs it)
        AILocationManager.getInstance().saveLocation(AILocationInfo().apply {
            latitude = 21.4225; longitude = 39.8262; timeZoneId = "Asia/Riyadh"
        })
        // the verse picked for today is stored (as the page's own pick stores it): Al-Ikhlas 1
        UmmaQuranManager.initialize(RuntimeEnvironment.getApplication(), "")
        val picked = UmmaQuranManager.getVerse(112, 1)
        QuranDetailRepo(QuranPrefs()).saveQuranDetail(
            QuranDetailEntity(
                verseId = 1, original = picked.originalText, transliteration = "", translation = picked.translationText ?: "",
                juzId = 30, isFirstJuzAya = false, chapterId = 112, chapterName = "Al-Ikhlas", pageId = 604,
                isBookmark = false, chapterNameOriginal = "", zenbenexUthmaniOriginal = null,
                false, false, false, null
            )
        )

        // the page opened the same day shows that verse, not a new pick
        val page = viewModel()
        idle()
        val daily = page.dailyVerse.value!!
        assertEquals(112, daily.chapterId)
        assertEquals(1, daily.verseId)
        assertEquals(picked.originalText, daily.original)

        // nothing read yet: the last read card shows the opening, Al-Fatihah 1
        page.getLastSeen()
        idle()
        val lastRead = page.lastReadVerse.value!!
        assertEquals(1, lastRead.chapterId)
        assertEquals(1, lastRead.verseId)
        assertEquals("Al-Fatihah", lastRead.chapterName)

        // a signed-out user sees an all-zero reading statistic
        page.fetchStatisticQuran()
        idle()
        assertEquals(0, page.statisticQuran.value!!.verseRecited)
        assertEquals(0, page.statisticQuran.value!!.quranCompletion)
    }
}
