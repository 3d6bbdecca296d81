/*
 * Static setters that fill ten fields of a HomePageFragment: account, ads, session, compass, crash
 * reporting, location updates, remote config, prayer data, prayer times and subscription prefs.
 * Each method is an independent single assignment with no checks or ordering between them. Several
 * method names differ from what they set, so find the target by the field written rather than by
 * the name.
 */
package co.lanrozo.module.homepage.ui;

import app.account.AccountManager;

import app.compass.CompassManager;

import app.singleton.SubscriptionPrefs;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import co.rendavo.android.util.LocationUpdateManager;

import co.rendavo.android.util.RemoteConfig;

import co.lanrozo.module.ad.AdClient;

import co.lanrozo.module.exprayer.repo.PrayerTimeExRepo;

import logging.CrashReporter;

import storage.AppSession;

import dagger.MembersInjector;

public final class HomePageFragment_MembersInjector {

    public static void injectAccountRepo(HomePageFragment instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectAdClient(HomePageFragment instance, AdClient adClient) {
        instance.adClient = adClient;
    }

    public static void injectApi(HomePageFragment instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    /**
     * Sets a CompassManager, stored in compassOrientationDelegate.
     */
    public static void injectConfig(HomePageFragment instance, CompassManager compassOrientationDelegate) {
        instance.compassOrientationDelegate = compassOrientationDelegate;
    }

    /**
     * Despite the method name, this stores a CrashReporter in the crashlytics field.
     */
    public static void injectSocial(HomePageFragment instance, CrashReporter crashlytics) {
        instance.crashlytics = crashlytics;
    }

    /**
     * Stores a LocationUpdateManager.
     */
    public static void injectSettings(HomePageFragment instance, LocationUpdateManager locationUpdateManager) {
        instance.locationUpdateManager = locationUpdateManager;
    }

    public static void injectUtil(HomePageFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    /**
     * Stores a PrayerTimeExRepo in prayerRepository.
     */
    public static void injectExPrayerRepo(HomePageFragment instance, PrayerTimeExRepo prayerRepository) {
        instance.prayerRepository = prayerRepository;
    }

    public static void injectPrayerTimeManager(HomePageFragment instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }

    /**
     * Stores SubscriptionPrefs in the subscriptionCache field.
     */
    public static void injectProvider(HomePageFragment instance, SubscriptionPrefs subscriptionCache) {
        instance.subscriptionCache = subscriptionCache;
    }
}
