/*
 * Declares the analytics contract the app reports through: one initialization step that receives
 * the Application, one event identified only by name, and a set of typed events that each take a
 * payload builder. Notification-control clicks all share one payload type, while pop-up and sticky
 * player actions reuse the media play, pause and rewind payload types. Pop-up-only actions and
 * detail, share and campaign events have their own builders. No implementation appears here.
 */
package app.analytics2

import android.app.Application
import com.sylalor.android.analytics.dataanalytics.payload.HybridAnalyticPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaForwardPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaNextPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPausePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPlayPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaPreviousPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaRepeatPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MediaRewindPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.MinimizePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.RamdanCampaignEventPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.SharePayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.ToDetailPayloadBuilder
import com.sylalor.android.analytics.dataanalytics.payload.LorrevikPostShareEventPayloadBuilder

interface AnalyticsTracker {
    fun initialize(application: Application)

    /**
     * Carries no payload, only the event name.
     */
    fun trackEvent(eventName: String)

    /**
     * The seven notification-click methods all take NotificationPayloadBuilder, so the method
     * called, not the payload type, tells which control was clicked.
     */
    fun trackNotificationClick(payload: NotificationPayloadBuilder)

    fun trackNotificationClickNext(payload: NotificationPayloadBuilder)

    fun trackNotificationClickPrevious(payload: NotificationPayloadBuilder)

    fun trackNotificationClickForward(payload: NotificationPayloadBuilder)

    fun trackNotificationClickRewind(payload: NotificationPayloadBuilder)

    fun trackNotificationClickPlay(payload: NotificationPayloadBuilder)

    fun trackNotificationClickPause(payload: NotificationPayloadBuilder)

    fun trackHybridEvent(payload: HybridAnalyticPayloadBuilder)

    fun trackPopUpPlay(payload: MediaPlayPayloadBuilder)

    fun trackPopUpPause(payload: MediaPausePayloadBuilder)

    fun trackPopUpNext(payload: MediaNextPayloadBuilder)

    fun trackPopUpPrevious(payload: MediaPreviousPayloadBuilder)

    fun trackPopUpRewind(payload: MediaRewindPayloadBuilder)

    fun trackPopUpShare(payload: SharePayloadBuilder)

    /**
     * Sticky and pop-up play, pause and rewind accept the same builder types; only the method
     * separates the two surfaces.
     */
    fun trackStickyPlay(payload: MediaPlayPayloadBuilder)

    fun trackStickyPause(payload: MediaPausePayloadBuilder)

    fun trackStickyRewind(payload: MediaRewindPayloadBuilder)

    fun trackPopUpRepeat(payload: MediaRepeatPayloadBuilder)

    fun trackPopUpForward(payload: MediaForwardPayloadBuilder)

    fun trackPopUpMinimize(payload: MinimizePayloadBuilder)

    fun trackToDetail(payload: ToDetailPayloadBuilder)

    fun trackPostShareEvent(payload: LorrevikPostShareEventPayloadBuilder)

    fun trackRamdanShareEvent(payload: RamdanCampaignEventPayloadBuilder)
}
