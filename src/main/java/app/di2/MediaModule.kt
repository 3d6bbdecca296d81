/*
 * Wires the audio playback stack. The client from provideOkHttpClient feeds an OkHttp data source
 * in provideExoPlayer, which also takes the user agent and the CrashAnalyticsListener built here.
 * The resulting ExoPlayerManager, a QueueManager and the settings go into MediaSessionCallback,
 * which bindPlaybackManager exposes as PlaybackController. The media session and the media
 * provider view model are built separately and take no objects from the player chain.
 */
package app.di2

import android.app.Application
import android.content.ComponentName
import android.support.v4.media.session.MediaSessionCompat

import androidx.media.session.MediaButtonReceiver

import kotlin.coroutines.CoroutineContext

import logging.CrashReporter
import app.analytics2.AnalyticsTracker
import connectivity.NetworkConnectivity

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.data.repository.PlaybackSettings
import lorrevik.com.muslim.android.media.ExoPlayerManager
import lorrevik.com.muslim.android.media.CrashAnalyticsListener
import lorrevik.com.muslim.android.media.MediaProviderViewModel
import lorrevik.com.muslim.android.media.MediaSessionCallback
import lorrevik.com.muslim.android.media.PlaybackController
import lorrevik.com.muslim.android.media.QueueManager
import lorrevik.com.muslim.android.service.MediaPlaybackService

class MediaModule {
    fun provideMediaSession(app: Application): MediaSessionCompat {
        // Names the androidx MediaButtonReceiver component as the session's media-button receiver,
        // so media-button intents can be routed to it.
        val mediaButtonReceiver = ComponentName(app, MediaButtonReceiver::class.java)
        // The session tag is the playback service's simple class name, and the final null means no
        // PendingIntent for media buttons is supplied.
        return MediaSessionCompat(app, MediaPlaybackService::class.java.simpleName,mediaButtonReceiver, null)
    }

    fun provideOkHttpClient(stethoInterceptor: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
                // registers the Stetho interceptor
                .addNetworkInterceptor(stethoInterceptor)
                .build()
    }

    fun provideExoPlayer(settings: PlaybackSettings, exoplayerAnalytics: CrashAnalyticsListener, okhttpClient: OkHttpClient, userAgentRemote: String): ExoPlayerManager {
        // Every remote media request goes through the given OkHttpClient and its network
        // interceptor, and userAgentRemote is sent as the User-Agent.
        val dataSourceFactory = OkHttpDataSourceFactory(okhttpClient, userAgentRemote)
        val remoteSourceFactory = com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory)
        // ExoPlayerManager receives only the progressive source factory built on that data source,
        // not the client itself.
        return ExoPlayerManager(settings, exoplayerAnalytics, remoteSourceFactory)
    }

    fun provideMediaProviderViewModel(networkConnectivity: NetworkConnectivity,
                                      ioDispatcher: CoroutineContext,
                                      podcastRepository: PlaybackRepository,
                                      queueManager: QueueManager,
                                      crashlytics: CrashReporter): MediaProviderViewModel {
        return MediaProviderViewModel(networkConnectivity, ioDispatcher, podcastRepository, queueManager, crashlytics)
    }

    fun provideUserAgent(): String {
        // This fixed string becomes the User-Agent once it is passed to provideExoPlayer.
        return "lorrevik.com.muslim.android.USER_AGENT_REMOTE_SOURCE"
    }

    fun providePlaybackManager(player: ExoPlayerManager,
                                                 queueManager: QueueManager,
                                                 settings: PlaybackSettings): MediaSessionCallback {
        return MediaSessionCallback(player, queueManager, settings)
    }

    /**
     * Returns its argument unchanged, narrowed to the PlaybackController interface.
     */
    fun bindPlaybackManager(impl: MediaSessionCallback): PlaybackController {
        return impl
    }

    fun provideExoplayerAnalytics(crashlytics: CrashReporter, analyticManager: AnalyticsTracker): CrashAnalyticsListener {
        return CrashAnalyticsListener(crashlytics, analyticManager)
    }

    fun provideQueueManager(queueUpdateMessage: String, crashlytics: CrashReporter): QueueManager{
        // queueUpdateMessage is passed through unchanged, together with the crash reporter.
        return QueueManager(queueUpdateMessage, crashlytics)
    }
}
