/*
 * Native-facing side of the bridge. The host passes deeplinks, alerts, playback changes, page-load
 * and back-press events through it. As a LifecycleObserver it can be registered with a Lifecycle,
 * so the annotated pause, resume and destroy callbacks fire automatically.
 */
package lorrevik.com.muslim.android.hybrid

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface LorrevikWebProtocol: LifecycleObserver {

    fun deeplinkProcessed(uri: Uri): Boolean

    fun openDeeplink(uri: Uri?)

    fun showAlert(message: String)

    fun onPlaybackStateChangeFromNative(categoryId: String, podcasterId: String, episodeId: String, state: Int, currentPosition: Long)

    fun onLoadingPageHasFinished()

    fun onBackPressed()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

}
