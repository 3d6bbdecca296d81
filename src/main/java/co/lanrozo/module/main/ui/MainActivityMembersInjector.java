package co.lanrozo.module.main.ui;

import account.AccountRepository;
import app.compass.CompassManager;

import co.rendavo.android.contact.ContactsManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.quran.notification.QuranNotificationManager;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.bill.client.BillingClientLifecycle;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.upload.UploadManager;

import storage.AppSession;

import dagger.MembersInjector;

/**
 * Each method sets a single field, and none relies on another having run first. The method names
 * do not always match the fields they set.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    /**
     * This sets accountRepo.
     */
    public static void injectConfigProvider(MainActivity instance,
                                            AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }

    /**
     * This sets appSession from an AppSession.
     */
    public static void injectMessageRepo(MainActivity instance,
                                         AppSession appSession) {
        instance.appSession = appSession;
    }

    /**
     * This sets compassDelegate from the CompassManager.
     */
    public static void injectTimerHelper(MainActivity instance,
                                         CompassManager compassDelegate) {
        instance.compassDelegate = compassDelegate;
    }

    /**
     * This sets contactRepo from the ContactsManager.
     */
    public static void injectContactHelper(MainActivity instance,
                                           ContactsManager contactRepo) {
        instance.contactRepo = contactRepo;
    }

    public static void injectBillingClientLifecycle(MainActivity instance,
                                                    BillingClientLifecycle billingClientLifecycle) {
        instance.mBillingClientLifecycle = billingClientLifecycle;
    }

    /**
     * This sets mRemoteConfig.
     */
    public static void injectAppHelper(MainActivity instance, RemoteConfig mRemoteConfig) {
        instance.mRemoteConfig = mRemoteConfig;
    }

    public static void injectPrayerTimeManager(MainActivity instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }

    public static void injectQuranNotificationManager(MainActivity instance,
                                                      QuranNotificationManager quranNotificationManager) {
        instance.quranNotificationManager = quranNotificationManager;
    }

    public static void injectUploadManager(MainActivity instance, UploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }

    public static void injectUserRepo(MainActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
