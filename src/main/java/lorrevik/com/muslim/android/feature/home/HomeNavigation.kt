/*
 * Screen changes for the home activity: opening full playback for a result, closing to home
 * through the navigation handler, and passing uris to that handler.
 */
package lorrevik.com.muslim.android.feature.home

import android.app.Activity
import javax.inject.Inject
import app.navigation2.NavigationHandler
import lorrevik.com.muslim.android.R
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullArgs

class HomeNavigation @Inject constructor(
    private val hybridNav: NavigationHandler
) {
    fun openPlaybackFull(activity: Activity, currentLocation: String) {
        // The transition is set before the playback screen starts.
        activity.overridePendingTransition(R.anim.playback_full_enter, R.anim.playback_full_exit)
        // request code 1 is handled in HomeLorrevikActivity.onActivityResult
        PlaybackFullArgs(fromPage = currentLocation).startFromActivity(activity, 1)
    }

    fun closeToHome(activity: Activity) {
        // The handler gets the activity before it finishes.
        hybridNav.onActivityReady(activity)
        activity.finish()
    }

    fun openUri(activity: Activity, uri: String) {
        hybridNav.onContextMessage(activity, uri)
    }
}
