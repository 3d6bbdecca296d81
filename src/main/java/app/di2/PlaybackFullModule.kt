/*
 * Supplies the full-screen playback view model and its navigation object. provideViewModel only
 * reorders its arguments into the view model constructor. provideNavigation takes no dependencies
 * and returns a fresh PlaybackFullNavigation on each call.
 */
package app.di2

import connectivity.NetworkConnectivity

import app.listener.ActivityCallback

import app.analytics2.AnalyticsTracker

import kotlin.coroutines.CoroutineContext

import logging.CrashReporter

import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullNavigation
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullViewModel

class PlaybackFullModule {
    fun provideViewModel(netConnect: NetworkConnectivity,
                         crashlytics: CrashReporter,
                         shareHandler: ActivityCallback,
                         analyticManager: AnalyticsTracker,
                         settings: PlaybackSettings,
                         repository: PlaybackRepository,
                         ioDispatcher: CoroutineContext): PlaybackFullViewModel {
        // The constructor order differs from the parameter list: ioDispatcher comes second, then
        // settings and repository, with crashlytics, shareHandler and analyticManager last.
        return PlaybackFullViewModel(netConnect, ioDispatcher, settings, repository, crashlytics, shareHandler, analyticManager)
    }

    fun provideNavigation(): PlaybackFullNavigation {
        return PlaybackFullNavigation()
    }
}
