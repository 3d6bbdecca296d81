package lorrevik.com.muslim.android.feature.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics3.FirebaseAnalyticsTracker
import app.di2.DataModule
import app.di2.NetworkModule
import app.listener.ActivityCallback
import app.prefs.PodcastCache
import app.prefs.SessionCache
import app.security.Result
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import connectivity.NetworkConnectivityImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.MixpanelTrackerImpl
import lorrevik.com.muslim.android.data.db.AppDatabase
import lorrevik.com.muslim.android.data.repository.PodcastRepositoryImpl
import lorrevik.com.muslim.android.data.source.remote.RemoteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The podcast home's view model, wired as the home module wires it (the screen itself waits for its
 * injector in the root): the page it loads from the deep link, and the episode the page picks.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val database: AppDatabase = DataModule().provideAppDatabase(app)
    private val crashes = MixpanelTrackerImpl(app, FirebaseCrashReporter())
    private val net = NetworkConnectivityImpl(app)
    private val prefs = app.getSharedPreferences("podcast", Context.MODE_PRIVATE)
    private val repository = PodcastRepositoryImpl(
        // the caches' constructors are internal to the app module; the root would build them
        Dispatchers.IO, PodcastCache::class.java.getDeclaredConstructor(SharedPreferences::class.java).newInstance(prefs),
        SessionCache::class.java.getDeclaredConstructor(SharedPreferences::class.java).newInstance(prefs),
        NetworkModule().let { RemoteData(it.provideLorrevikService(it.provideRetrofit(
            it.provideApiClient(it.provideDefaultInterceptor(), it.provideDefaultInterceptor()), it.provideBaseUrl())), net) },
        database
    )
    private val share = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ActivityCallback::class.java)) { _, _, _ -> null } as ActivityCallback
    private val model = HomeViewModel(net, Dispatchers.IO, crashes, repository, FirebaseAnalyticsTracker(crashes), "https://podcast.example/home", share)

    @After
    fun tearDown() {
        database.close()
        co.rendavo.android.FileProviderRoots.forget()
    }

    @Test
    fun theDeepLinkedPageIsTheOneTheWebViewLoads() {
        model.loadPage("https://podcast.example/podcaster/3", "5", "3", "7")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://podcast.example/podcaster/3", model.webUrlEventLive.value!!.take())
    }

    @Test
    fun theEpisodeThePagePicksStoresItsPodcastForThePlayerToBrowse() {
        val json = """[{"id":"3","name":"Tafsir","description":"Daily tafsir","photoUrl":"https://podcast.example/3.png",
            "categories":[{"id":5,"name":"Quran"}],
            "episodes":[{"id":7,"title":"Al-Fatiha","audio_uri":"https://podcast.example/7.mp3","duration":60000},
                        {"id":8,"title":"Al-Baqarah","audio_uri":"https://podcast.example/8.mp3","duration":90000}]}]"""

        model.webHandler.playEpisode("7", json)
        val episodes = runBlocking {
            var stored: Result<List<android.support.v4.media.MediaBrowserCompat.MediaItem>>
            var tries = 0
            do {
                shadowOf(Looper.getMainLooper()).idle()
                stored = repository.getPodcasterEpisodes("3").first()
                if (stored is Result.Success) break
                Thread.sleep(50)
            } while (++tries < 100)
            (stored as Result.Success).data!!
        }

        assertEquals(listOf("7", "8"), episodes.map { it.mediaId })
        assertEquals(listOf("Al-Fatiha", "Al-Baqarah"), episodes.map { it.description.title.toString() })
    }
}
