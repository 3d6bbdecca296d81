package lorrevik.com.muslim.android.feature.home

import android.app.Application
import android.os.Looper
import app.analytics3.FirebaseAnalyticsTracker
import app.di2.HomeModule
import app.listener.ActivityCallback
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter
import connectivity.NetworkConnectivityImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import logging.MixpanelTrackerImpl
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The podcast home's view model, built by the home module as the screen's injector builds it (the
 * screen itself waits for that injector in the root): the page it loads from the deep link, and the
 * page's own signal that it has loaded. The podcast store (Room) is not reached on these paths.
 */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val crashes = MixpanelTrackerImpl(app, FirebaseCrashReporter())
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private val model = HomeModule().provideViewModel(
        NetworkConnectivityImpl(app), crashes, unused(PlaybackRepository::class.java),
        FirebaseAnalyticsTracker(crashes), unused(ActivityCallback::class.java),
        "https://podcast.example/home", Dispatchers.IO
    )

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun theDeepLinkedPageIsTheOneTheWebViewLoads() {
        model.loadPage("https://podcast.example/podcaster/3", "5", "3", "7")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://podcast.example/podcaster/3", model.webUrlEventLive.value!!.take())

        // no URL in the link keeps the page that is loading
        model.loadPage(null, "", "", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, model.webUrlEventLive.value!!.take())
    }

    @Test
    fun theLoadingIndicatorShowsUntilThePageSaysItHasLoaded() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.loadingLive.value)

        model.webHandler.onLoadingPageHasFinished()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, model.loadingLive.value)
    }
}
