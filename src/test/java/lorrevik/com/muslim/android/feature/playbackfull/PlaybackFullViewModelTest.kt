package lorrevik.com.muslim.android.feature.playbackfull

import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import app.analytics2.AnalyticsTracker
import app.listener.ActivityCallback
import com.sylalor.android.analytics.dataanalytics.payload.SharePayloadBuilder
import connectivity.NetworkConnectivityImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import logging.CrashReporter
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The full player's view model: what its events tell of the episode on screen. */
@RunWith(RobolectricTestRunner::class)
class PlaybackFullViewModelTest {

    private val tracked = ArrayList<Any>()
    private fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, args ->
        tracked.add(args[0]); null
    } as AnalyticsTracker

    private val model = PlaybackFullViewModel(
        NetworkConnectivityImpl(RuntimeEnvironment.getApplication()), Dispatchers.Unconfined,
        unused(PlaybackSettings::class.java), unused(PlaybackRepository::class.java), unused(CrashReporter::class.java),
        unused(ActivityCallback::class.java), tracker
    )

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun sharingTheEpisodeOnScreenTracksItsEpisodeAndPodcaster() {
        model.updateMetadata(MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "7")
            .putString("QueueManager.METADATA_PODCASTER_ID", "3")
            .build())
        shadowOf(Looper.getMainLooper()).idle()

        model.shareContent()

        val share = tracked.filterIsInstance<SharePayloadBuilder>().single()
        assertEquals("7", share.episodeId)
        assertEquals("3", share.podcasterId)
    }
}
