/*
 * Builds the home screen's objects: the HomeViewModel, the web bridge and its handler, and the
 * navigation wrapper. The handler is read from the view model's webHandler, and the bridge is
 * built from that handler, so a view model must exist before provideWebHandler and
 * provideEclosedWebView can be called. provideWebProtocol then exposes that bridge as
 * LorrevikWebProtocol.
 */
package app.di2

import connectivity.NetworkConnectivity

import app.listener.ActivityCallback

import app.analytics2.AnalyticsTracker

import app.navigation2.NavigationHandler

import di.NativeInfo2

import kotlin.coroutines.CoroutineContext

import logging.CrashReporter

import lorrevik.com.muslim.android.data.repository.PlaybackRepository
import lorrevik.com.muslim.android.feature.home.HomeNavigation
import lorrevik.com.muslim.android.feature.home.HomeViewModel
import lorrevik.com.muslim.android.hybrid.LorrevikBridge
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol
import lorrevik.com.muslim.android.hybrid.LorrevikHandler

class HomeModule {
    fun provideViewModel(netConnect: NetworkConnectivity,
                         crashlytics: CrashReporter,
                         repository: PlaybackRepository,
                         analyticManager: AnalyticsTracker,
                         shareHandler: ActivityCallback,
                         homeUrl: String,
                         ioDispatcher: CoroutineContext): HomeViewModel {
        // The arguments are reordered to match the constructor: ioDispatcher moves to second
        // place, and homeUrl comes before shareHandler.
        return HomeViewModel(netConnect, ioDispatcher, crashlytics, repository, analyticManager, homeUrl, shareHandler)
    }

    fun provideWebProtocol(impl: LorrevikBridge): LorrevikWebProtocol {
        return impl
    }

    fun provideWebHandler(impl: HomeViewModel): LorrevikHandler {
        // Returns the handler the given view model already owns rather than a new one, so the
        // bridge and that view model share one handler object.
        return impl.webHandler
    }

    fun provideHomeNavigation(hybridNav: NavigationHandler): HomeNavigation {
        return HomeNavigation(hybridNav)
    }

    fun provideEclosedWebView(webHandler: LorrevikHandler, crashlytics: CrashReporter, nativeInfoProvider: NativeInfo2): LorrevikBridge {
        return LorrevikBridge(webHandler, crashlytics, nativeInfoProvider)
    }


}
