/*
 * Sets up the app's process-wide services at start and keeps the Application in a static field for
 * code that has no context of its own. The constructor stores that Application. initApp then
 * registers this object on the default EventBus and starts network, analytics, logging and
 * AppsFlyer. It also runs the version and tutorial checks in initStartupState and configures the
 * live-video licence, location and prayer notification managers. From then on, the bus calls
 * onLogin, onLogout, onKickout and onBackgroud on the main thread; these update the analytics user
 * id, remove the guest id and refresh the advertising id on an IO thread.
 */
package co.rendavo.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.account.AccountManager;

import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Global;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.web.WebUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.NetworkMonitor;
import co.lanrozo.module.notification.permission.PermissionNotificationManager;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.sylalor.android.R;
import com.tencent.rtmp.TXLiveBase;
import com.lanrozo.prayer.location.AILocationManager;
import com.lanrozo.prayer.notification.AIPrayerNotificationManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.notify.TopicManager;

import io.reactivex.Completable;

import logging.Logger;

import prayer.alarm.SoundNames;

import schedulers.IoScheduler;

import storage.AppSession;

import azan.AzanRingtoneUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

import net.danlew.android.joda.JodaTimeAndroid;

import org.greenrobot.eventbus.ThreadMode;

public class AppContextProvider {

    /**
     * Static, so every new instance overwrites it. It stays null until the first instance is
     * built, which is why getAppContext and getApp fall back to Utils.getApp().
     */
    private static Application application;
    private final HomeRepo homeRepo;

    private final AppSession preferences;
    private final AccountManager sessionManager;
    private final LikeManager likeManager;
    private final PrayerTimeManager prayerTimeManager;
    public static long foregroundTimestamp;
    public static long backgroundTimestamp;
    public static boolean initialized = false;
    public static WeakReference<Activity> currentActivity;
    public static WeakReference<Activity> currentActivityRef;
    public static long backgroundStartTime;
    public static long backgroundDuration;

    public AppContextProvider(Application application,
                              HomeRepo homeRepo,
                              AppSession preferences,
                              LikeManager likeManager,
                              AccountManager sessionManager,
                              PrayerTimeManager prayerTimeManager) {
        AppContextProvider.application = application;
        this.homeRepo = homeRepo;
        this.preferences = preferences;
        this.sessionManager = sessionManager;
        this.likeManager = likeManager;
        this.prayerTimeManager = prayerTimeManager;
    }

    /**
     * Runs warmUp when no version code is stored or when the stored code is 9 or lower. It must
     * run before updateVersionRecord, which replaces the stored code with 325.
     */
    private void migrateIfOldVersion() {
        Integer versionCode = preferences.get("oracle_version_code", Integer.class);
        if (versionCode == null || versionCode <= 9)
            preferences.warmUp();
    }

    @SuppressLint("CheckResult")
    private void fetchAdvertisingIdAsync() {
        // Completable.complete() finishes at once, and subscribeOn moves that completion to an IO
        // thread, so the blocking advertising-id lookup stays off the calling thread. The returned
        // Disposable is dropped, hence the CheckResult suppression.
        Completable
                .complete()
                .subscribeOn(IoScheduler.io())
                .subscribe(() -> fetchAdvertisingId());
    }

    private void initAppsFlyer() {
        // Only failures and app-open attribution are logged; conversion data on success is
        // ignored.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Logger.debug("--------onConversionDataFail:");
                Logger.debug("------onConversionDataFail:" + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                Logger.debug("--------onAppOpenAttribution:");
                if (attributionData != null) {
                    Logger.tag("AppsFlyer_M").debug("AppOpen -> %s", attributionData.toString());
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Logger.debug("--------onAttributionFailure:");
                Logger.debug("------onAttributionFailure:" + errorMessage);
            }
        };
        // AppsFlyer needs init before start; debug logging is switched off after both.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, application.getApplicationContext());
        AppsFlyerLib.getInstance().start(application);
        AppsFlyerLib.getInstance().setDebugLog(false);


    }

    /**
     * Stores the id and registers it as the FCM token whenever the lookup returns a non-empty id,
     * even one equal to the stored id. Every exception is caught and logged, so the Rx action
     * never fails.
     */
    private static void fetchAdvertisingId() throws Exception {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application.getApplicationContext());
            String adId = adInfo.getId();
            if (adId != null && !TextUtils.isEmpty(adId)) {
                JsonUtils.setAdvertisingId(adId);
                OracleFirebaseInstanceIDService.INSTANCE.registerFCMToken(adId);
            }
        } catch (IOException e) {
            Logger.error(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.error(e);
        } catch (GooglePlayServicesRepairableException e) {
            Logger.error(e);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Same lookup as fetchAdvertisingId, but it stores and registers nothing when the id equals
     * JsonUtils.getAdvertisingId(). For example, an unchanged id on a later launch leads to no
     * call at all.
     */
    private static void fetchAdvertisingIdIfChanged() throws Exception {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application.getApplicationContext());
            String adId = adInfo.getId();
            if (adId != null && !TextUtils.isEmpty(adId) && !adId.equals(JsonUtils.getAdvertisingId())) {
                JsonUtils.setAdvertisingId(adId);
                OracleFirebaseInstanceIDService.INSTANCE.registerFCMToken(adId);
            }
        } catch (IOException e) {
            Logger.error(e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.error(e);
        } catch (GooglePlayServicesRepairableException e) {
            Logger.error(e);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void showTutorialIfNeeded() {
        // Locates the user on launch only when no location is saved and the tutorial flag is off.
        if (prayerTimeManager.getCurrentLocation() == null && !homeRepo.getNeedShowTutorial()) {
            //locate me.
            prayerTimeManager.locateMeOnLaunch(application);
        }
    }

    /**
     * Releases the network monitor that initApp registered; it clears nothing else.
     */
    public void clearCache() {
        NetworkMonitor.INSTANCE.release();
    }

    @SuppressLint("CheckResult")
    private void fetchAdvertisingIdIfChangedAsync() {
        Completable
                .complete()
                .subscribeOn(IoScheduler.io())
                .subscribe(() -> fetchAdvertisingIdIfChanged());
    }

    /**
     * A missing code counts as 9, and any code below 325 sets the tutorial flag to whether the
     * code was 9 or lower, then saves 325. A code of 325 or more changes nothing, so this runs
     * once per upgrade.
     */
    private void updateVersionRecord() {
        Integer versionCode = preferences.get("oracle_version_code", Integer.class);
        if (versionCode == null) versionCode = 9;
        if (versionCode < 325) {
            homeRepo.setNeedShowTutorial(versionCode <= 9);
            preferences.storePersistent("oracle_version_code", 325);
        }
    }

    /**
     * Call at most once, since EventBus throws when the same subscriber is registered twice.
     */
    public void initApp() {
        JodaTimeAndroid.init(application);
        EventBus.getDefault().register(this);

        NetworkMonitor.INSTANCE.register(application);
        ThirdPartyAnalytics.INSTANCE.registerApp(application);
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.getInstance());
        initLogging();
        initStartupState();
        // At startup the id is re-sent only if it changed; login and logout use the unconditional
        // fetch.
        fetchAdvertisingIdIfChangedAsync();
        TopicManager.INSTANCE.sync(application);
        initAppsFlyer();

        doNothing();

        TXLiveBase.getInstance().setLicence(application, application.getString(R.string.tencent_live_licence_url), application.getString(R.string.tencent_live_licence_key));
        AILocationManager.Companion.getInstance().configure(this.getApplication(), PrayerTimeManager.getGoogleApiKey());
        AIPrayerNotificationManager.Companion.getInstance().init(this.getApplication(), SoundNames.INSTANCE.buildSoundUriMap());

    }

    /**
     * The order matters: migrateIfOldVersion must read the old code before updateVersionRecord
     * overwrites it, and showTutorialIfNeeded reads the flag that updateVersionRecord has just
     * set. With nothing stored, warmUp runs, the flag turns on and location is skipped. With 100
     * stored, there is no warmUp, the flag turns off, and the user is located if no location is
     * saved.
     */
    public void initStartupState() {
        migrateIfOldVersion();
        updateVersionRecord();
        showTutorialIfNeeded();
        AzanRingtoneUtils.initialize(preferences);
    }

    /**
     * Tags analytics with the account's user id. It logs a register event for a newly created
     * account and a login event otherwise, then re-sends the advertising id even if it is
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(Account.LoginSuccess event) {
        Logger.debug("AppLink onLogin %s", event.toString());
        String userId = event.getSignAccountBean().getAccount().getUserId();

        ThirdPartyAnalytics.INSTANCE.setUserProperty(FA.USER_PROPERTY.USER_ID.getValue(), userId);
        Logger.tag("FirebaseAnalytics").debug("onLogin--setUserProperty key = %s value = %s", FA.USER_PROPERTY.USER_ID.getValue(), userId);
        if (!event.getSignAccountBean().isNewlyCreated()) {
            ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_ProfilePage_Login_Succeeded);
            AppsFlyerEventHelper.INSTANCE.logLoginSucceed();
        } else {
            ThirdPartyAnalytics.INSTANCE.logMix(FA.EVENT.FA_ProfilePage_Register_Succeeded);
            AppsFlyerEventHelper.INSTANCE.logRegisterSucceed();
        }

        fetchAdvertisingIdAsync();
    }

    /**
     * Removes the guest id, clears the analytics user id by setting it to null, and re-sends the
     * advertising id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(Account.LogOut event) {
        WebUtils.INSTANCE.deleteGuestId();
        ThirdPartyAnalytics.INSTANCE.setUserProperty(FA.USER_PROPERTY.USER_ID.getValue(), null);
        Logger.tag("FirebaseAnalytics").debug("onLogout--setUserProperty key = %s value = null", FA.USER_PROPERTY.USER_ID.getValue());
        fetchAdvertisingIdAsync();
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * The application as a context. Before this provider is built (early in the app's start) it
     * is the application that blankj's Utils finds.
     */
    public static Context getAppContext() {
        return application != null ? application : com.blankj.utilcode.util.Utils.getApp();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Application getApp() {
        return application != null ? application : com.blankj.utilcode.util.Utils.getApp();
    }

    public static Application application() {
        return getApp();
    }

    public static String getString(int id) {
        return getAppContext().getString(id);
    }

    /**
     * Unlike getString, this reads the static field with no Utils fallback, so an instance must
     * already have been constructed.
     */
    public static String getStringById(int id) {
        return application.getResources().getString(id);
    }

    private void initLogging() {
        LogInitializer.INSTANCE.init(getApplication());
    }

    private void doNothing() {

    }

    /**
     * On each move to the background, the permission notification manager checks whether to show
     * its notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackgroud(Global.GoBackground event) {
        PermissionNotificationManager.Companion.getInstance().notifyIfNeeded();
    }

    /**
     * A kick-out only removes the guest id; unlike logout, it leaves the analytics user id and the
     * advertising id as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKickout(Account.KickOut event) {
        WebUtils.INSTANCE.deleteGuestId();
    }

}
