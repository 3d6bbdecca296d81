/*
 * Forwards the app's analytics events to Firebase Analytics by turning each payload builder's
 * gtmPayload bundle into a logEvent call. initialize must run first, because every sending method
 * uses the lateinit Firebase instance it sets. Hybrid events carry their own name inside the
 * bundle, while the other sending methods log under the single E_CLICK name and leave the bundle
 * to describe the click. A null bundle means nothing is sent, and trackEvent,
 * trackRamdanShareEvent, trackPopUpRepeat and trackNotificationClick ignore their input entirely.
 * The one set of methods serves both AnalyticsTracker interfaces the class implements.
 */
package app.analytics3

import android.app.Application
import app.analytics2.AnalyticsTracker
import logging.CrashReporter
import com.google.firebase.analytics.FirebaseAnalytics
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

/**
 * Shim class for Firebase
 */
class FirebaseAnalyticsTracker(private val crashlytics: CrashReporter) : AnalyticsTracker, analytics2.AnalyticsTracker {

    /**
     * Set only by initialize; a track method that gets a non-null bundle before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Bundle key in which hybrid payloads carry their own event name; it is read and then removed
     * before logging.
     */
    private val EVENT_NAME = "event_name"
    /**
     * Event name shared by every fixed-name click method, so clicks can only be told apart by
     * their bundle contents.
     */
    private val E_CLICK = "e_click"

    /**
     * Fetches the Firebase Analytics instance for the application; must be called before any event
     * is tracked.
     */
    override fun initialize(app: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    /**
     * String payloads are dropped; only builder-based events reach Firebase.
     */
    override fun trackEvent(payload: String) {
        // No-op
    }

    /**
     * The event name comes from the bundle, not a constant. Example: a bundle {event_name="x",
     * a=1} is logged as event "x" with params {a=1}. If the key is missing or empty, only a
     * message goes to the crash reporter and nothing is logged; a null bundle is skipped silently.
     */
    override fun trackHybridEvent(payload: HybridAnalyticPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            val name = bundle.getString(EVENT_NAME)
            if (name.isNullOrEmpty()) {
                val errorMessage = "event name is null or empty: $name"
                crashlytics.logMessage(errorMessage)
            } else {
                // Removing the key keeps the name from also being sent as a parameter; the bundle
                // returned by gtmPayload is changed in place.
                bundle.remove(EVENT_NAME)
                firebaseAnalytics.logEvent(name, bundle)
            }
        }
    }

    /**
     * Empty body: these share events are accepted but never sent.
     */
    override fun trackRamdanShareEvent(payload: RamdanCampaignEventPayloadBuilder) {
    }

    /**
     * Like each fixed-name method below, logs the bundle as E_CLICK and sends nothing when
     * gtmPayload returns null.
     */
    override fun trackPostShareEvent(payload: LorrevikPostShareEventPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpPlay(payload: MediaPlayPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpPause(payload: MediaPausePayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpShare(payload: SharePayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpForward(payload: MediaForwardPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpRewind(payload: MediaRewindPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpPrevious(payload: MediaPreviousPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackPopUpNext(payload: MediaNextPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    /**
     * Repeat taps in the pop-up are not forwarded, unlike the other pop-up controls.
     */
    override fun trackPopUpRepeat(payload: MediaRepeatPayloadBuilder) {
        // No-op
    }

    override fun trackPopUpMinimize(payload: MinimizePayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    /**
     * Sticky controls take the same builder types as the pop-up ones and go out under the same
     * E_CLICK name.
     */
    override fun trackStickyPlay(payload: MediaPlayPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackStickyPause(payload: MediaPausePayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackStickyRewind(payload: MediaRewindPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    /**
     * Plain notification clicks are dropped; only the per-control notification variants below are
     * logged.
     */
    override fun trackNotificationClick(payload: NotificationPayloadBuilder) {
        // No-op
    }

    override fun trackNotificationClickPlay(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackNotificationClickPause(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackNotificationClickNext(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackNotificationClickPrevious(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackNotificationClickRewind(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackNotificationClickForward(payload: NotificationPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

    override fun trackToDetail(payload: ToDetailPayloadBuilder) {
        payload.gtmPayload()?.let { bundle ->
            firebaseAnalytics.logEvent(E_CLICK, bundle)
        }
    }

}
