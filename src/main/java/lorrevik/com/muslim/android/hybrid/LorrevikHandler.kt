/*
 * Receives everything the bridge forwards: page JavaScript calls, built script strings through
 * logMessage, alerts and deeplinks. The animated flag of showAlert defaults to true, and the
 * bridge's one-argument call relies on that default.
 */
package lorrevik.com.muslim.android.hybrid

import android.net.Uri

interface LorrevikHandler {

    fun isHomePage(value: Int)

    fun nowPlaying()

    fun saveUserOrDeviceId(id: String)

    fun showAlert(message: String, animated: Boolean = true)

    fun logMessage(message: String)

    fun share(url: String)

    fun playEpisode(episodeId: String, fromJson: String)

    fun openPopUp()

    fun trackEvents(oracle: String, firebase: String, appsflyer: String)

    fun onPlaybackStateChange(categoryId: String, podcasterId: String, episodeId: String, state: Int)

    fun backToApp()

    fun onLoadingPageHasFinished()

    fun openDeeplink(uri: Uri?)
}
