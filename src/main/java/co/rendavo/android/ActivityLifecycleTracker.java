/*
 * Turns activity lifecycle callbacks into app-level foreground and background transitions, and
 * keeps references to the current activities for other code. onActivityStarted and
 * onActivityStopped count starts and stops. Foreground is reported when starts first exceed stops,
 * and background when stops catch up. Each report goes out as an OracleAnalytics log, a Global
 * EventBus event and an EventBuilder event. One lazily built instance registers with the default
 * EventBus, so onKickOut can open login from the last started activity and then post
 * Account.KickOut.
 */
package co.rendavo.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.rendavo.android.analytics.EventBuilder;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Global;
import co.rendavo.android.util.NetworkUtils2;
import co.rendavo.android.util.RemoteConfig;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import timber.log.Timber;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @SuppressLint("StaticFieldLeak")
    private static ActivityLifecycleTracker instance;

    /**
     * Synchronized so two threads calling at once cannot each build a tracker, which would also
     * register two EventBus subscribers.
     */
    public static synchronized ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleTracker();
        }
        return instance;
    }

    // The app counts as in the foreground while more activities were started than stopped.
    private int startedCount, stoppedCount;
    /**
     * The activity most recently passed to onActivityStarted, cleared only when that same activity
     * stops; onKickOut uses it to open the login screen.
     */
    private Activity startedActivity;
    private ActivityLifecycleTracker() {
        // Registering in the constructor ties the subscription to the single instance, so
        // onKickOut receives events from the first getInstance call on.
        EventBus.getDefault().register(this);
    }
    /**
     * Guards reportForeground so it fires once per return to the foreground rather than on every
     * started activity.
     */
    private boolean inForeground = false;

    private void reportBackground() {
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.BACKGROUND).build());
        OracleAnalytics.getInstance().reportLog(false);
        EventBus.getDefault().post(new Global.GoBackground());
        new EventBuilder(FA.EVENTV2.HIDE)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.App.getValue())
                .post();
     }
    RemoteConfig remoteConfig;
    /**
     * Each return to the foreground builds a fresh RemoteConfig and fetches it, replacing the
     * previous remoteConfig object.
     */
    private void reportForeground() {
        remoteConfig = new RemoteConfig(AppContextProvider.getApp());
        remoteConfig.fetchConfig();
      // The foreground entry also carries the current network type's value in its reserved field;
      // the background entry has none.
      OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.FOREGROUND).reserved(
                        NetworkUtils2.getCurrentNetType(AppContextProvider.getAppContext()).getValue()).build());
        EventBus.getDefault().post(new Global.GoForeground());
        new EventBuilder(FA.EVENTV2.SHOW)
                .addParam(FA.EVENT_PARAM.TARGET, FA.PARAMS_TARGET.App.getValue())
                .post();
     }


    private Activity resumedActivity;

    @Nullable
    public Activity getResumedActivity() {
        // Returns null rather than an activity that is finishing or destroyed, so callers must
        // null-check the result.
        if (resumedActivity != null && !resumedActivity.isFinishing() && !resumedActivity.isDestroyed()) {
            return resumedActivity;
        } else {
            return null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // A newly created activity is recorded before its own onResume, so getResumedActivity can
        // return it early.
        resumedActivity = activity;
        Timber.d("Created %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Both background timers are zeroed on every start, including starts of a second activity
        // while already in the foreground.
        AppContextProvider.backgroundStartTime = 0L;
        AppContextProvider.backgroundDuration = 0L;

        startedActivity = activity;
        if (!inForeground) {
            // Example: at launch the first start gives counts 1 and 0, so foreground is reported;
            // a second activity starting gives 2 and 0, but inForeground is already true, so
            // nothing is sent.
            if (startedCount > stoppedCount) {
                inForeground = true;
                reportForeground();
            }
        }
     }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
        Timber.d("Resume %s", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("Paused %s", activity.getClass().getSimpleName());
        // A paused activity stays recorded as resumed; only onActivityDestroyed clears it, so
        // getResumedActivity can return a paused activity.
        resumedActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stoppedCount++;
        // Identity check: when activity B starts before A stops, A's stop leaves startedActivity
        // pointing at B.
        if (startedActivity == activity) {
            startedActivity = null;
        }
        // Example: starts and stops at 3 and 3 means nothing is visible. This runs on every stop
        // that leaves the counts balanced, without checking inForeground, unless the activity is
        // being recreated for a configuration change.
        if (startedCount <= stoppedCount && !activity.isChangingConfigurations()) {
            // Resetting the flag lets the next start report foreground again.
            inForeground = false;
            reportBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("Destroyed %s", activity.getClass().getSimpleName());
        // Destroying an older activity leaves the current reference untouched.
        if (activity == resumedActivity) {
            resumedActivity = null;
            Timber.d("Destroyed set null");
        }
    }

    /**
     * Delivered on the main thread, which opening the login screen needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickOut(Account.KickOutOriginal original) {
        // Login is skipped when no activity is started or the last one is finishing, but KickOut
        // below is still posted.
        if (startedActivity != null && !startedActivity.isFinishing())
        {
            ActivityNavigator.instance.openLogin(startedActivity,true);
            ThirdPartyAnalytics.INSTANCE.logEvent(
                    GA.Category.Login,
                    GA.Action.Source,
                    GA.Label.Kickout
            );
        }
        // Posted in every case, after any login screen has been opened.
        EventBus.getDefault().post(new Account.KickOut());
    }
}
