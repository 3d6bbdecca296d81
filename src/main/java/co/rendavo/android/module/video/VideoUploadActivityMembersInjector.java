package co.rendavo.android.module.video;

import co.lanrozo.module.upload.UploadManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.upload.repo.UploadRepo;

import dagger.MembersInjector;

/**
 * Sets the video post screen's injected fields: the prayer time manager (its current location),
 * the upload repo and the upload manager that keeps the post's task.
 */
public final class VideoUploadActivityMembersInjector implements MembersInjector<VideoUploadActivity> {
    private final javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private final javax.inject.Provider<UploadRepo> uploadRepoProvider;
    private final javax.inject.Provider<UploadManager> uploadManagerProvider;

    public VideoUploadActivityMembersInjector(javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider,
            javax.inject.Provider<UploadRepo> uploadRepoProvider,
            javax.inject.Provider<UploadManager> uploadManagerProvider) {
        this.prayerTimeManagerProvider = prayerTimeManagerProvider;
        this.uploadRepoProvider = uploadRepoProvider;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    @Override
    public void injectMembers(VideoUploadActivity instance) {
        injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
        injectUploadRepo(instance, uploadRepoProvider.get());
        injectUploadManager(instance, uploadManagerProvider.get());
    }

    public static void injectPrayerTimeManager(VideoUploadActivity instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }

    public static void injectUploadRepo(VideoUploadActivity instance, UploadRepo uploadRepo) {
        instance.uploadRepo = uploadRepo;
    }

    public static void injectUploadManager(VideoUploadActivity instance, UploadManager uploadManager) {
        instance.uploadManager = uploadManager;
    }
}
