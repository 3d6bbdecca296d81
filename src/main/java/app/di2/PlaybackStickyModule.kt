/*
 * Supplies the sticky playback view model and its navigation; neither method holds state, so each
 * call returns a new object.
 */
package app.di2

import connectivity.NetworkConnectivity

import app.analytics2.AnalyticsTracker

import kotlin.coroutines.CoroutineContext

import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackNavigation
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyViewModel

class PlaybackStickyModule {
    fun provideViewModel(netConnect: NetworkConnectivity,
                         analyticManager: AnalyticsTracker,
                         ioDispatcher: CoroutineContext,
                         settings: PlaybackSettings,
                         podcastRepository: PlaybackRepository): PlaybackStickyViewModel {

        // The view model takes ioDispatcher second and analyticManager last, unlike the parameter
        // order here, and it is given no crash reporter.
        return PlaybackStickyViewModel(netConnect, ioDispatcher, settings, podcastRepository, analyticManager)
    }

    fun provideNavigation(): PlaybackNavigation {
        return PlaybackNavigation()
    }
}
