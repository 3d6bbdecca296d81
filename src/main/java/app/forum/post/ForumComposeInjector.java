package app.forum.post;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import app.account.AccountManager;

import app.http.ApiFactory;

import dagger.MembersInjector;

/**
 * Static field setters for CreatePostActivity. Each one assigns a single field without checks, so
 * passing null leaves that field null.
 */
public final class ForumComposeInjector implements MembersInjector<CreatePostActivity> {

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
