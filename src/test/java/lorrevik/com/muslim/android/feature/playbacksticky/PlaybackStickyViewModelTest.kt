package lorrevik.com.muslim.android.feature.playbacksticky

import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import app.analytics2.AnalyticsTracker
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.sylalor.android.analytics.dataanalytics.payload.ToDetailPayloadBuilder
import connectivity.NetworkConnectivityImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sticky player bar's view model: what its events tell of the episode playing. */
@RunWith(RobolectricTestRunner::class)
class PlaybackStickyViewModelTest {

    private val tracked = ArrayList<Any>()
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, args ->
        tracked.add(args[0]); null
    } as AnalyticsTracker
    /** The home page is the one on screen. */
    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackRepository::class.java)) { _, method, _ ->
        if (method.name == "getCurrentLocation") SC.LOCATION.LORREVIK_HOMEPAGE else null
    } as PlaybackRepository
    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackSettings::class.java)) { _, _, _ -> null } as PlaybackSettings

    private val model = PlaybackStickyViewModel(
        NetworkConnectivityImpl(RuntimeEnvironment.getApplication()), Dispatchers.Unconfined, settings, repository, tracker
    )

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    @Test
    fun openingThePlayerFromTheBarTracksTheEpisodeAndItsPodcaster() {
        model.onMetadataChanged(MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "7")
            .putString("QueueManager.METADATA_PODCASTER_ID", "3")
            .build())
        shadowOf(Looper.getMainLooper()).idle()

        model.onDetailClicked()

        val detail = tracked.single() as ToDetailPayloadBuilder
        assertEquals("7", detail.targetTypeValue)
        assertEquals("7", detail.reservedParams.lorrevik_content_id)
        assertEquals("3", detail.reservedParams.lorrevik_podcaster_id)
    }
}
