/*
 * Resolves the location that prayer times use and keeps reminders in step with it. A location
 * comes from a device locate (locateMe), a searched city (applySearchedLocation) or a bundled
 * default city (applyDefaultCity), and is saved through the shared location manager. A located or
 * searched city also posts a LocationChanged event, and a device locate further resets reminder
 * alarms and refreshes both home-screen widgets. showPrayerNotification shows a reminder only
 * within five minutes of its time and adds one to a counter in launchState; checkNotificationTips
 * later compares that counter with the number of reminders expected. launchState is set only
 * through the members injector, so it must be injected before counting or tips methods run.
 */
package co.rendavo.android.module.prayertime.manager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.http.ApiFactory;
import app.http.PrayerCheckInApi;
import app.renrevan.RenreVanHelper;
import reminder.PrayerReminderNotifier;
import app.prayertime.PrayerTimeProvider;

import co.rendavo.android.OracleApp;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.analytics.Analytics;
import co.rendavo.android.analytics.AnalyticsUtils;
import co.rendavo.android.analytics.AppsFlyerEventHelper;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.event.PrayerTime;
import co.rendavo.android.event.BaseEvent;
import co.rendavo.android.module.prayertime.data.model.PrayerTimeScheduleBean;
import co.rendavo.android.util.PermissionHelper;
import co.rendavo.android.util.LocationSettingsUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.NetworkUtils2;
import co.rendavo.android.util.NotificationTipsHelper;
import co.lanrozo.module.homepage.viewmodel.LocationViewModel;
import co.lanrozo.module.prayer.data.model.CheckInPrayer;
import co.lanrozo.module.prayer.data.model.PrayerCheckInResponse;
import co.lanrozo.module.talnelix.PrayerSmallWidget;
import co.lanrozo.module.talnelix.TalneLix;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.gson.Gson;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse;
import com.oracle.commonsdk.sdk.mvvm.data.vo.OnlyNetworkResource;
import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource;
import com.lanrozo.prayer.location.AILocationInfo;
import com.lanrozo.prayer.location.AILocationManager;
import com.lanrozo.prayer.notification.AIPrayerNotificationCached;
import com.lanrozo.prayer.notification.AIPrayerNotificationManager;
import com.lanrozo.prayer.notification.data.PrayerSoundType;
import com.lanrozo.prayer.prayertime.AIPrayerTimeManager;
import com.lanrozo.prayer.prayertime.PrayerTimeCallback;
import com.lanrozo.prayer.prayertime.data.PrayerTimeType;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import storage.AppSession;
import storage.ForumCache;
import app.notify.NotificationChannels;
import prefs.PrayerPrefs;
import reserved.ReservedFcmInfo;
import reserved.ReservedNotificationInfo;
import azan.AzanRingtoneUtils;

public class PrayerTimeManager {

    /**
     * Holds the received-reminder counter and last launch time; the constructor does not set it,
     * so it stays null until PrayerTimeManagerMembersInjector fills it.
     */
    PrayerPrefs launchState;
    private RenreVanHelper locationClient;
    PrayerTimeProvider prayerTimeListener;
    private final MutableLiveData<List<PrayerCheckInResponse>> checkInPrayers = new MutableLiveData<>(new ArrayList<>());
    /**
     * Built once in the constructor with high accuracy, a 2000 ms interval and a 1000 ms fastest
     * interval, and handed out unchanged by getLocationRequest.
     */
    private final LocationRequest locationRequest;
    /**
     * A non-null value means a locate is in progress: isLocating reports it, locateMe starts
     * nothing while it is set, and applySearchedLocation disposes and clears it.
     */
    private Disposable disposable;
    /**
     * Set when a locate starts so both callbacks can log how many milliseconds the locate took.
     */
    private long locateStartTime;
    /**
     * Callbacks read this field, not the argument, so a second locateMe call before a callback
     * fires changes the category that callback logs and acts on.
     */
    private GA.Category category;
    private final Application application;
    private final AppSession preferenceCache;
    /**
     * While false, isSoundMuted reports not muted whatever the device volume; toggled by
     * enablePrayerTime and disablePrayerTime.
     */
    private boolean prayerTimeEnabled = true;
    /**
     * Combined with the system location setting in isLocationCheckAllowed.
     */
    private boolean locationEnabled = true;

    /**
     * Builds the same "date:Type" key that logNotificationReceived and showPrayerNotification
     * split on ':', e.g. a Fajr time gives "yyyy-MM-dd:Fajr" with the day filled in; Locale.US
     * keeps ASCII digits and the device time zone decides the day.
     */
    public static String getPrayerTimeKey(long timeInMillis, PrayerTimeType prayerTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:", Locale.US);
        return simpleDateFormat.format(new Date(timeInMillis)) + prayerTime.name();
    }

    private void postLocationChanged(final PrayerTime.LocationChanged event) {
        // reminders are rebuilt after a random delay of a few minutes
        int delayTime = new Random().nextInt(8);
        // nextInt(8) gives a delay of 0 to 7 minutes; range(0, 1) emits one item after it, and on
        // the main thread the location client is rebuilt for the event's location, while the event
        // bus post below runs at once.
        Observable.range(0, 1).delay(delayTime, TimeUnit.MINUTES)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> {
            notifyLocationChanged(event, o);
        });
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * Sends the widget-update broadcast with every placed widget id and marks the gv_prayer
     * collection changed so its data reloads; with no widget placed the id array is empty.
     */
    private void updatePrayerSmallWidget(Context context) {
        Intent intent = new Intent(context, PrayerSmallWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), PrayerSmallWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_prayer);
        context.sendBroadcast(intent);
    }

    /**
     * Same refresh as updatePrayerSmallWidget, aimed at the TalneLix provider and its lv_prayer
     * list.
     */
    private void updateTalneLix(Context context) {
        Intent intent = new Intent(context, TalneLix.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), TalneLix.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_prayer);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the API key from the application's manifest meta-data; an unknown package name is
     * logged and yields an empty string.
     */
    public static String getGoogleApiKey(){
        String googleApiKey;
        try {
            ApplicationInfo applicationInfo = AppContextProvider.getApp().getPackageManager().
                    getApplicationInfo(AppContextProvider.getApp().getPackageName(),
                            PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            googleApiKey = bundle.getString("com.google.android.geo.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.e(e);
            googleApiKey = "";
        }
        return googleApiKey;
    }

    /**
     * On Friday, by the device calendar in the default time zone, the Dhuhr slot takes the jumat
     * title instead.
     */
    public static int getDhuhrTitleRes() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek == Calendar.FRIDAY) {
            return R.string.jumat;
        } else {
            return R.string.dhuhr;
        }
    }

    /**
     * Both branches store the old count plus one (0 becomes 1); showPrayerNotification calls this
     * for each reminder shown, and checkNotificationTips reads and resets it.
     */
    private void increaseReceiveTimes() {
        int times = launchState.getNotiTimes();
        if (times != 0) {
            times++;
        } else {
            times = 1;
        }
        launchState.setNotiTimes(times);
        timber.log.Timber.i(String.valueOf(launchState.getNotiTimes()));
    }


    /**
     * RINGER_MODE_SILENT and RINGER_MODE_VIBRATE are both below RINGER_MODE_NORMAL, so
     * vibrate-only counts as silent here.
     */
    public boolean isInSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int silentTypeStatus = audioManager.getRingerMode();
        timber.log.Timber.tag("PrayerTimeManager").d("isInSilentType=" + silentTypeStatus);
        return silentTypeStatus < AudioManager.RINGER_MODE_NORMAL;
    }

    /**
     * Decides whether to raise the notification tip by comparing reminders received with reminders
     * expected since the last launch. Tip flag 1 means showing and 2 means already shown; either
     * stops it.
     */
    public void checkNotificationTips() {
        if (NotificationTipsHelper.getIntents().isEmpty()) {
            timber.log.Timber.d("Tips: No Intent");
            return;
        }
        Integer tips = preferenceCache.get("co_muslim_noti_tips", Integer.class);
        if (tips != null && (tips == 2 || tips == 1)) {
            timber.log.Timber.d("Tips: Showing or showed");
            return;
        }
        // The counter is reset and the launch time stored before the first-launch return, so every
        // call that gets this far starts a fresh counting window.
        int receiveTimes = launchState.getNotiTimes();
        if (receiveTimes != 0) {
            launchState.setNotiTimes(0);
        }
        timber.log.Timber.d("Tips: receiveTimes %d", receiveTimes);
        long lastLaunchTime = launchState.getLastLaunchTime();
        long currentLaunchTime = System.currentTimeMillis();
        launchState.setLastLaunchTime(currentLaunchTime);
        // No earlier launch time means there is no window to judge yet, so no tip.
        if (lastLaunchTime == 0) {
            return;
        }
        timber.log.Timber.d("Tips: lastLaunchTime %d", lastLaunchTime);
        timber.log.Timber.d("Tips: currentLaunchTime %d", currentLaunchTime);
        int totalTimes = AzanRingtoneUtils.calcNeedTimes(lastLaunchTime, getLocationInfo());
        timber.log.Timber.d("Tips: needTimes %d", totalTimes);
        // Example: five reminders were due since the last launch and three arrived, so 5 - 3 = 2 >
        // 0 sets flag 1; if all five arrived, nothing is stored.
        if (totalTimes - receiveTimes > 0) {
            preferenceCache.put("co_muslim_noti_tips", 1);
        }
    }

    /**
     * Origin of a locate request; it picks the analytics action and travels inside the
     * LocationChanged and LocateMeFailed events.
     */
    public enum LOCATE_ME_FROM {
        USER_LOCATE_ME,
        HOME_AUTO_POPUP,
        APP_LAUNCH,
        SEARCH_CITY,
        SEARCH_LOCATION_AFTER_LAUNCHER,
        SEARCH_LOCATION_QIBLA,
        PERMISSION_LOCATION,
    }

    /**
     * Starts a device locate unless one is marked in progress. The LaunchApp category overrides
     * the origin when picking the logged action. Success saves the location, resets reminder
     * alarms, posts LocationChanged and refreshes both widgets; failure logs the request code and
     * falls back to the default city.
     */
    public void locateMe(boolean enableHighAccuracy, GA.Category category, LOCATE_ME_FROM from) {
        this.category = category;
        if (disposable == null) {
            locateStartTime = System.currentTimeMillis();
            AILocationManager.Companion.get().locate(enableHighAccuracy, OracleApp.instance, new AILocationManager.AutoLocationCallback() {
                @Override
                public void onSuccess(AILocationInfo info) {
                    GA.Action action;
                    if (PrayerTimeManager.this.category == GA.Category.LaunchApp) {
                        action = GA.Action.SearchSubcity;
                    } else if (from == LOCATE_ME_FROM.HOME_AUTO_POPUP) {
                        action = GA.Action.SearchLocationAfterGPSIsOn;
                    } else if (from == LOCATE_ME_FROM.SEARCH_LOCATION_AFTER_LAUNCHER) {
                        action = GA.Action.SearchLocationAfterLauncher;
                    } else if (from == LOCATE_ME_FROM.SEARCH_LOCATION_QIBLA) {
                        action = GA.Action.SearchLocationQibla;
                    } else {
                        action = GA.Action.LocateMe;
                    }
                    ThirdPartyAnalytics.INSTANCE.logEvent(PrayerTimeManager.this.category, action, GA.Label.Success, System.currentTimeMillis() - locateStartTime);
                    AppsFlyerEventHelper.INSTANCE.logHomeLocationSucceed();
                    // Only a launch-time locate is remembered as the auto-detected city that
                    // getAutoDetectedCity returns.
                    if (PrayerTimeManager.this.category == GA.Category.LaunchApp) {
                        saveAutoDetectedCity(info);
                    }
                    // Saving comes first so the alarm reset, the event and the widgets that follow
                    // can read the new place through getLocationInfo.
                    saveLocation(info);
                    refreshPrayerNotification();
                    postLocationChanged(new PrayerTime.LocationChanged(PrayerTimeManager.this.category, info, from));
                    updateTalneLix(application);
                    updatePrayerSmallWidget(application);
                }

                @Override
                public void onFailure(AILocationManager.REQUEST_CODE code) {
                    String label = code.name();
                    GA.Action action;
                    if (PrayerTimeManager.this.category == GA.Category.LaunchApp) {
                        action = GA.Action.SearchSubcity;
                    } else if (from == LOCATE_ME_FROM.HOME_AUTO_POPUP) {
                        action = GA.Action.SearchLocationAfterGPSIsOn;
                    } else if (from == LOCATE_ME_FROM.SEARCH_LOCATION_AFTER_LAUNCHER) {
                        action = GA.Action.SearchLocationAfterLauncher;
                    } else if (from == LOCATE_ME_FROM.SEARCH_LOCATION_QIBLA) {
                        action = GA.Action.SearchLocationQibla;
                    } else {
                        action = GA.Action.LocateMe;
                    }
                    ThirdPartyAnalytics.INSTANCE.logEvent(PrayerTimeManager.this.category, action, label, System.currentTimeMillis() - locateStartTime);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PrayerTime.LocateMeFailed(PrayerTimeManager.this.category, from));
                    // applyDefaultCity does nothing when a location is already saved, so a failed
                    // locate never replaces a known place.
                    applyDefaultCity();
                }
            });
        }
    }

    /**
     * True only for flag 1; once markNotificationTipsShown stores 2, this returns false.
     */
    public boolean isTipsShowing() {
        Integer tips = preferenceCache.get("co_muslim_noti_tips", Integer.class);
        return tips != null && tips == 1;
    }

    /**
     * Needs both the manager's own switch and the system location setting to be on.
     */
    public boolean isLocationCheckAllowed(Context mContext) {
        return locationEnabled && !LocationSettingsUtils.INSTANCE.isLocationDisabled(mContext);
    }

    /**
     * Reports whether reminders would go unheard. Returns false when prayer times are disabled,
     * and true when not in alarm mode and the ringer is silent or vibrate. Returns false when no
     * prayer type has audible sound, that is when every type is MUTE or OFF. Otherwise the result
     * is whether the chosen stream's volume is zero.
     */
    public boolean isSoundMuted(Context context, int streamType) {
        if (!prayerTimeEnabled) {
            return false;
        }

        if (!isAlarmMode() && isInSilentMode(context)) {
            return true;
        }

        boolean soundEnabled = false;

        for (PrayerTimeType type : PrayerTimeType.values()) {
            int soundStatus = AzanRingtoneUtils.getSoundStatus(type);
            // The loop stops at the first prayer type whose status is neither MUTE nor OFF.
            soundEnabled = soundEnabled || soundStatus != PrayerSoundType.MUTE.getStatus() && soundStatus != PrayerSoundType.OFF.getStatus();
            if (soundEnabled) {
                break;
            }
        }

        if (!soundEnabled) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service is treated as volume 0, which reports muted.
        return (audioManager != null ? audioManager.getStreamVolume(streamType) : 0) == 0;
    }

    /**
     * Maps an English prayer key such as "Fajr" to its localized title; any other key yields null,
     * and "Dhuhr" follows the Friday rule of getDhuhrTitleRes.
     */
    public String getPrayerNameString(Context context, String key) {
        int id = 0;
        switch (key) {
            case "Imsak":
                id = R.string.imsak;
                break;
            case "Fajr":
                id = R.string.fajr;
                break;
            case "Sunrise":
                id = R.string.sunrise;
                break;
            case "Dhuhr":
                id = getDhuhrTitleRes();
                break;
            case "Asr":
                id = R.string.asr;
                break;
            case "Maghrib":
                id = R.string.maghrib;
                break;
            case "Isha":
                id = R.string.isha;
                break;
            case "Test":
                id = R.string.test;
                break;
        }
        if (id == 0) {
            return null;
        }

        return context.getString(id);
    }

    /**
     * Reads the bundled default-city.json asset as UTF-8 text; an I/O error is printed and null is
     * returned.
     */
    public String readDefaultCityJson() {
        String json = null;
        try {
            InputStream is = OracleApp.instance.getAssets().open("default-city.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);

            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Clears both values that checkNotificationTips compares, so its next call takes the
     * no-earlier-launch path and raises no tip.
     */
    public void resetLaunchState() {
        launchState.clearLastLaunchTime();
        launchState.clearNotiTimes();
    }

    /**
     * Falls back to the bundled city only when no location is saved; null or unparsable JSON
     * leaves things unchanged, and any exception is printed and swallowed.
     */
    public void applyDefaultCity() {
        if (getCurrentLocation() != null) return;
        try {
            Gson gson = new Gson();
            AILocationInfo prayerLocation = gson.fromJson(readDefaultCityJson(), AILocationInfo.class);
            if (prayerLocation != null) {
                saveLocation(prayerLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener set here may later be replaced by the members injector. The location client is
     * created with whatever location is saved, which may be null on a first run; a failure is
     * logged and locationClient stays unset.
     */
    public PrayerTimeManager(Application application, PrayerTimeProvider prayerTimeListener) {
        this.prayerTimeListener = prayerTimeListener;
        this.application = application;
        preferenceCache = AppSession.getInstance(application);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);
        try {
            this.locationClient = new RenreVanHelper(application);
            locationClient.createRenreVan(getCurrentLocation());
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    /**
     * Without location permission, or while a locate is already running, only the default-city
     * fallback runs.
     */
    public void requestLocation(Context mContext, LOCATE_ME_FROM from) {
        if (!PermissionHelper.hasLocationPermission(mContext) || isLocating()) {
            applyDefaultCity();
            return;
        }

        // A device locate is attempted only when no location is saved, the network is up and
        // Google Play services report SUCCESS; with a saved location this method does nothing
        // more.
        if (getLocationInfo() == null) {
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.GetSavedSubcity, GA.Label.No);
            if (NetworkUtils2.isConnected(mContext)) {
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.CheckInternet, GA.Label.Yes);
                int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
                if (result == ConnectionResult.SUCCESS) {
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.GooglePlayServicesAvailable, GA.Label.Yes);
                    // High accuracy and the LaunchApp category, so a success here also stores the
                    // auto-detected city.
                    locateMe(true, GA.Category.LaunchApp, from);
                } else {
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.GooglePlayServicesAvailable, GA.Label.No);
                    applyDefaultCity();
                }
            } else {
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.CheckInternet, GA.Label.No);
                applyDefaultCity();
            }
        }
    }

    /**
     * A chosen city wins over a running locate, which is disposed and logged as an interruption.
     * The city is saved, prayer times are updated if needed, and a BaseEvent is posted when they
     * are. LocationChanged is posted with the SEARCH_CITY origin; alarms and widgets are not
     * refreshed here.
     */
    public void applySearchedLocation(AILocationInfo prayerLocation) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.LaunchApp, GA.Action.Interruption);
        }
        saveLocation(prayerLocation);

        AIPrayerTimeManager.Companion.getInstance().updatePrayerTimeIfNeed(AppContextProvider.getApp(), new PrayerTimeCallback() {
            @Override
            public void onPrayerTimesUpdated() {
                org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEvent());
            }
        });
        postLocationChanged(new PrayerTime.LocationChanged(GA.Category.SearchLocatoin, prayerLocation, LOCATE_ME_FROM.SEARCH_CITY));
    }

    /**
     * Wraps the day's check-in query for the given date as a Resource LiveData that observers
     * follow.
     */
    public LiveData<Resource<List<CheckInPrayer>>> fetchCheckInPrayers(final String date) {
        return new OnlyNetworkResource<List<CheckInPrayer>>() {
            @Override
            protected LiveData<ApiResponse<List<CheckInPrayer>>> createCall() {
                return ApiFactory.create(PrayerCheckInApi.class).getDayCheckIn(date);
            }
        }.asLiveData();
    }

    /**
     * Posts a check-in for the date stamped with the current time and returns the outcome as a
     * Resource LiveData.
     */
    public LiveData<Resource<CheckInPrayer>> fetchCheckInPrayer(final String date) {
        return new OnlyNetworkResource<CheckInPrayer>() {
            @Override
            protected LiveData<ApiResponse<CheckInPrayer>> createCall() {
                return ApiFactory.create(PrayerCheckInApi.class).checkIn(date, System.currentTimeMillis());
            }
        }.asLiveData();
    }

    /**
     * Handles a pushed reminder id of the form "date:Type". The matching cached schedule entry is
     * shown through showPrayerNotification. When it is shown, duration is the lateness in
     * milliseconds, now minus the scheduled time.
     */
    public void logNotificationReceived(Context context, String key) {
        List<PrayerTimeScheduleBean> schedules = ForumCache.INSTANCE.getPrayerTimeSchedule();
        long timeInMillis = System.currentTimeMillis();
        long duration = 0;
        if (schedules != null) {
            for (PrayerTimeScheduleBean schedule : schedules) {
                if (schedule.getId().equals(key)) {
                    boolean result = showPrayerNotification(context, key, schedule.getTimestamp(), schedule.getTimesText(), true);
                    if (result) {
                        duration = timeInMillis - schedule.getTimestamp();
                    }
                    break;
                }
            }
        }

        String type;
        try {
            // "yyyy-MM-dd:Asr" gives "Asr"; a key without a colon is logged and the type becomes
            // empty.
            type = key.split(":")[1];
        } catch (Exception e) {
            timber.log.Timber.e(e);
            type = "";
        }
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.RECEIVE)
                .location(SC.LOCATION.NOTIFICATION_PAGE_PRAYERTIMES)
                .target(SC.TARGET_TYPE.PRAYER_TIME_TYPE, type)
                .reserved(JsonUtils.toJson(new ReservedFcmInfo("FCM", key, duration)))
                .build());
    }

    /**
     * Shows one prayer reminder and logs it, returning whether it was shown;
     * logNotificationReceived uses the result to decide whether to report lateness.
     */
    public boolean showPrayerNotification(Context context, String id, long startTimeInMillis, String timeText, boolean isFcm) {
        AILocationInfo info = getLocationInfo();
        String areaCity = info == null ? "" : info.getDisplayName();

        // 300000 ms is five minutes on either side of the scheduled time: a reminder 4 minutes
        // late is shown, one 6 minutes late is dropped.
        if (Math.abs(System.currentTimeMillis() - startTimeInMillis) > 300000L) {
            return false;
        }

        // The part after the colon names the prayer type, matching getPrayerTimeKey.
        String key = id.split(":")[1];
        final PrayerTimeType prayerTime = PrayerTimeType.Companion.format(key);
        int soundMode = AzanRingtoneUtils.getSoundStatus(prayerTime);
        // Only OFF suppresses the reminder; MUTE still shows it, with the sound mode passed to the
        // notifier.
        if (soundMode == PrayerSoundType.OFF.getStatus()) {
            return false;
        }
        final String channelId = NotificationChannels.INSTANCE.getDefaultChannelId(prayerTime);
        PrayerReminderNotifier renreVanNotifier = PrayerReminderNotifier.getInstance(context.getApplicationContext());
        // Counted before the notifier is called, so checkNotificationTips sees every reminder that
        // passed the checks above.
        increaseReceiveTimes();
        renreVanNotifier.show(context.getApplicationContext(),
                channelId,
                StringUtils.format(R.string.prayer_time_notification, getPrayerNameString(context, prayerTime.name()), areaCity, timeText),
                prayerTime.name(),
                soundMode,
                getAudioStreamType(),
                startTimeInMillis);

        Analytics analytics = OracleAnalytics.getInstance();
        LogObject.Builder builder = LogObject.newBuilder()
                .behaviour(SC.BEHAVIOUR.NONE)
                .location(SC.LOCATION.NOTIFICATION_PAGE_PRAYERTIMES)
                .target(SC.TARGET_TYPE.PRAYER_TIME_TYPE, prayerTime.name());
        // Records the source (FCM or Alarm), whether the alarm or ring stream is used, that
        // stream's volume, the notifier state and the sound mode.
        ReservedNotificationInfo reservedFcmInfo = new ReservedNotificationInfo(
                isFcm ? "FCM" : "Alarm",
                id,
                getAudioStreamType() == AudioManager.STREAM_ALARM ? "alarm" : "ringtone",
                AnalyticsUtils.getSystemAudioVolume(context, getAudioStreamType()),
                renreVanNotifier.isEnabled() ? "on" : "off",
                soundMode);
        analytics.addLog(builder
                .reserved(JsonUtils.toJson(reservedFcmInfo))
                .build());
        // Alarms are reset only when a location is saved.
        if (info != null) {
            refreshPrayerNotification();
        }
        return true;
    }

    /**
     * Recreates the location client for the event's location; runs from the delayed subscription
     * in postLocationChanged.
     */
    private void notifyLocationChanged(final PrayerTime.LocationChanged event, Integer o) throws Exception {
        locationClient.createRenreVan(event.getInfo());
    }

    private void saveLocation(AILocationInfo info) {
        AILocationManager.Companion.get().saveLocation(info);
    }

    public boolean isNotificationCached() {
        return AIPrayerNotificationCached.Companion.get().isEnabled();
    }

    public boolean isLocating() {
        return disposable != null;
    }

    @SuppressLint("InvalidWakeLockTag")
    public void refreshPrayerNotification() {
        AIPrayerNotificationManager.Companion.get().resetAlarm();
    }

    public void enableLocation() {
        locationEnabled = true;
    }

    public void enablePrayerTime() {
        prayerTimeEnabled = true;
    }

    /**
     * Stored under its own key and read back by getAutoDetectedCity.
     */
    public void saveAutoDetectedCity(AILocationInfo info) {
        preferenceCache.put("key_auto_detected_city", info, false);
    }

    public void setNotificationEnabled(boolean enabled) {
        AIPrayerNotificationManager.Companion.get().setAdhanCloseMode(enabled);
    }

    public void setNotificationVolume(int vol) {
        AIPrayerNotificationManager.Companion.get().setAdhanNotificationMode(vol);
    }

    /**
     * Sets the same flag isAlarmMode reads, so passing true moves getAudioStreamType and
     * isSoundMuted to the alarm stream.
     */
    public void setNotificationVibrate(boolean vibrate) {
        AIPrayerNotificationManager.Companion.get().setAlarmEnable(vibrate);
    }

    public void setCachedNotificationEnabled(boolean enabled) {
        AIPrayerNotificationCached.Companion.get().setEnabled(enabled);
    }

    /**
     * A location request that was refused or failed: as after a failed locate, the default city
     * stands in when no location was saved.
     */
    public void onLocationFailed() {
        applyDefaultCity();
    }

    public void locateMeOnLaunch(Context context) {
        requestLocation(context, LOCATE_ME_FROM.APP_LAUNCH);
    }

    /**
     * Alarm mode plays reminders on the alarm stream, so ringer silence does not apply; otherwise
     * the ring stream is used.
     */
    public int getAudioStreamType() {
        if (isAlarmMode()) {
            return AudioManager.STREAM_ALARM;
        }
        return AudioManager.STREAM_RING;
    }

    /**
     * Flag 2 stops checkNotificationTips from raising the tip again and makes isTipsShowing false.
     */
    public void markNotificationTipsShown() {
        preferenceCache.put("co_muslim_noti_tips", 2);
    }

    public void disableLocation() {
        locationEnabled = false;
    }

    public void disablePrayerTime() {
        prayerTimeEnabled = false;
    }

    /**
     * Calls a coroutine-based lookup from Java by passing a hand-built Continuation with an empty
     * context. resumeWith receives either the LocationResult itself or a kotlin.Result.Failure.
     * The callback runs only for REQUEST_SUCCESS; other codes are logged and failures are printed,
     * so the caller hears nothing in those cases.
     */
    public void getAddressInfo(String queryAddress,LocationViewModel.GetAddressInfoCallback getAddressInfoCallback){
        AILocationManager.Companion.get().getAddressInfo(
                queryAddress,
                new Continuation<AILocationManager.LocationResult>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object o) {
                        if (o instanceof AILocationManager.LocationResult) {
                            AILocationManager.LocationResult locationResult = (AILocationManager.LocationResult) o;
                            if (locationResult.getCode() == AILocationManager.REQUEST_CODE.REQUEST_SUCCESS) {
                                getAddressInfoCallback.onGetAddressInfoFinished(locationResult);
                            }else{
                                timber.log.Timber.i(locationResult.getCode().name());
                            }
                        }else {
                            if (o instanceof kotlin.Result.Failure) {
                                Throwable throwable = ((kotlin.Result.Failure) o).exception;
                                throwable.printStackTrace();
                            }
                        }
                    }
                }
        );
    }

    public boolean isNotificationEnabled() {
        return AIPrayerNotificationManager.Companion.get().getAdhanCloseMode();
    }

    public int getNotificationVolume() {
        return AIPrayerNotificationManager.Companion.get().getAdhanNotificationMode();
    }

    public boolean isAlarmMode() {
        return AIPrayerNotificationManager.Companion.get().getAlarmEnable();
    }

    public AILocationInfo getAutoDetectedCity() {
        return preferenceCache.get("key_auto_detected_city", AILocationInfo.class);
    }

    /**
     * Same value as getLocationInfo; null until some location has been saved.
     */
    @Nullable
    public AILocationInfo getCurrentLocation() {
        return getLocationInfo();
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    @Nullable
    public AILocationInfo getLocationInfo(){
        return AILocationManager.Companion.get().getLocationInfo();
    }
}
