/*
 * Implements AnalyticsTracker, holding an ActivityCallback given at construction and exposing the
 * shared Analytics log store through a static accessor. Its tracking callbacks take payload
 * builders for screen, hybrid, media-control, notification and share events, split by where the
 * action came from: a sticky player, a pop-up player or a notification.
 */
package co.rendavo.android.analytics;

import android.app.Application;

import app.analytics2.AnalyticsTracker;
import app.listener.ActivityCallback;

import com.sylalor.android.analytics.dataanalytics.payload.HybridAnalyticPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaForwardPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaNextPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaPausePayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaPlayPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaPreviousPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaRepeatPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MediaRewindPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.MinimizePayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.NotificationPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.RamdanCampaignEventPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.SharePayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.ToDetailPayloadBuilder;
import com.sylalor.android.analytics.dataanalytics.payload.LorrevikPostShareEventPayloadBuilder;

/**
 * 收集日志
 */
public class OracleAnalytics implements AnalyticsTracker {

    /**
     * Set only by the public constructor; the private no-arg constructor leaves it null.
     */
    private ActivityCallback shareHandler;


    /**
     * Private, so code outside this class cannot create a tracker without a share handler.
     */
    private OracleAnalytics() {
    }

    /**
     * Used by OracleAnalytics_Factory, which passes the handler taken from its provider.
     */
    public OracleAnalytics(ActivityCallback shareHandler) {
        this.shareHandler = shareHandler;
    }

    /**
     * Static and independent of any tracker instance: each call returns the same AnalyticsDBImpl
     * singleton, built on first use.
     */
    public static Analytics getInstance() {
        return AnalyticsDBImpl.getInstance();
    }

    @Override
    public void initialize(Application application) {

    }

    public void trackScreenView(String screenName) {

    }

    @Override
    public void trackEvent(String category) {

    }

    @Override
    public void trackHybridEvent(HybridAnalyticPayloadBuilder hybridAnalyticPayloadBuilder) {

    }

    @Override
    public void trackStickyPlay(MediaPlayPayloadBuilder mediaPlayPayloadBuilder) {

    }

    @Override
    public void trackStickyPause(MediaPausePayloadBuilder mediaPausePayloadBuilder) {

    }

    @Override
    public void trackStickyRewind(MediaRewindPayloadBuilder mediaRewindPayloadBuilder) {

    }

    /**
     * Pop-up play and pause take the same payload builder types as the sticky variants, so the
     * method called, not the payload type, tells where the action started.
     */
    @Override
    public void trackPopUpPlay(MediaPlayPayloadBuilder mediaPlayPayloadBuilder) {

    }

    @Override
    public void trackPopUpPause(MediaPausePayloadBuilder mediaPausePayloadBuilder) {

    }

    @Override
    public void trackPopUpShare(SharePayloadBuilder sharePayloadBuilderBuilder) {

    }

    @Override
    public void trackPopUpMinimize(MinimizePayloadBuilder minimizePayloadBuilder) {

    }

    @Override
    public void trackPopUpRewind(MediaRewindPayloadBuilder mediaRewindPayloadBuilder) {

    }

    @Override
    public void trackPopUpForward(MediaForwardPayloadBuilder mediaForwardPayloadBuilder) {

    }

    @Override
    public void trackPopUpPrevious(MediaPreviousPayloadBuilder mediaPreviousPayloadBuilder) {

    }

    @Override
    public void trackPopUpNext(MediaNextPayloadBuilder mediaNextPayloadBuilder) {

    }

    @Override
    public void trackPopUpRepeat(MediaRepeatPayloadBuilder mediaRepeatPayloadBuilder) {

    }

    /**
     * Every notification callback takes the same NotificationPayloadBuilder, so the action is
     * identified only by which method is invoked.
     */
    @Override
    public void trackNotificationClick(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackToDetail(ToDetailPayloadBuilder toDetailPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickPlay(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickPause(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickRewind(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickForward(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickPrevious(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    @Override
    public void trackNotificationClickNext(NotificationPayloadBuilder notificationPayloadBuilder) {

    }

    /**
     * Post shares and campaign shares each take their own builder type, unlike the pop-up share,
     * which takes a SharePayloadBuilder.
     */
    @Override
    public void trackPostShareEvent(LorrevikPostShareEventPayloadBuilder postShareEventPayloadBuilder) {

    }

    @Override
    public void trackRamdanShareEvent(RamdanCampaignEventPayloadBuilder ramdanPayloadBuilder) {

    }

}
