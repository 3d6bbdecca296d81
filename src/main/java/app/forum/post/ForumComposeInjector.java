/*
 * Fills four fields of CreatePostActivity: the account manager, API factory, prayer-time manager
 * and UI delegate. injectMembers resolves each provider once per call and assigns the value
 * through a static inject method, which generated code can also call directly. The fields are
 * written in the order API, account, prayer times, delegate, not in constructor parameter order.
 */
package app.forum.post;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ForumComposeInjector implements MembersInjector<CreatePostActivity> {
    private final Provider<AccountManager> settingsProvider;

    private final Provider<ApiFactory> apiProvider;

    private final Provider<PrayerTimeManager> prayerTimesProvider;

    private final Provider<CreatePostUiDelegate> uploaderProvider;

    public ForumComposeInjector(Provider<AccountManager> settingsProvider, Provider<ApiFactory> apiProvider,
            Provider<PrayerTimeManager> prayerTimesProvider, Provider<CreatePostUiDelegate> uploaderProvider) {
        this.settingsProvider = settingsProvider;
        this.apiProvider = apiProvider;
        this.prayerTimesProvider = prayerTimesProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public void injectMembers(CreatePostActivity instance) {
        // Providers are only consulted here at injection time, never in the constructor.
        injectApi(instance, apiProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectPrayerTimes(instance, prayerTimesProvider.get());
        injectUploader(instance, uploaderProvider.get());
    }

    public static void injectSettings(CreatePostActivity instance, AccountManager settings) {
        instance.mAccountRepo = settings;
    }

    public static void injectApi(CreatePostActivity instance, ApiFactory api) {
        instance.mApiFactory = api;
    }

    public static void injectPrayerTimes(CreatePostActivity instance, PrayerTimeManager prayerTimes) {
        instance.mPrayerTimeManager = prayerTimes;
    }

    public static void injectUploader(CreatePostActivity instance, CreatePostUiDelegate uploader) {
        instance.mUIDelegate = uploader;
    }
}
