/*
 * Records whether the user backs out of a post within five seconds of this tracker being created,
 * logging at most one analytics event per instance, and forwards video playback status to the
 * video repository for saving.
 */
package co.rendavo.android.module.forum.ui.details

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.module.forum.data.VideoStatus
import co.rendavo.android.module.video.VideoRepository

class AutoPlayVideoTracker(private val videoRepo: VideoRepository) {
    private var lastTimestamp: Long = System.currentTimeMillis()
    private var currentTimestamp: Long = 0L
    /**
     * Set by the first interruption check whether or not it logged, so every later call skips
     * logging.
     */
    private var autoPlayLogged = false

    private fun trackAutoPlayInterruption(timestamp: Long, label: GA.Label?) {
        // Fires only when the interruption falls within 5000 ms of lastTimestamp, the tracker's
        // creation time.
        if (timestamp - lastTimestamp < 5000 && !autoPlayLogged) {
            ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.AutoPlayVideoInterruption, label?.value, null)
        }
        autoPlayLogged = true
    }

    fun onBack() {
        currentTimestamp = System.currentTimeMillis()
        trackAutoPlayInterruption(currentTimestamp, GA.Label.Back)
    }

    fun updateVideoStatus( status: VideoStatus) {
        videoRepo.saveLastPlayedStatus(status)
    }
    
    companion object
}
