/*
 * Fills the two injected fields of an ImageUpLoadActivity from Dagger providers. The constructor
 * only keeps the providers. injectMembers asks each provider for a value when it runs and hands
 * that value to a static setter. The setters can also be called on their own with a ready
 * instance.
 */
package co.lanrozo.module.momment.image.ui.activity;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.module.upload.UploadManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageUpLoadActivityMembersInjector implements MembersInjector<ImageUpLoadActivity> {
    private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

    private final Provider<UploadManager> uploadManagerProvider;

    public ImageUpLoadActivityMembersInjector(Provider<PrayerTimeManager> prayerTimeManagerProvider,
            Provider<UploadManager> uploadManagerProvider) {
        this.prayerTimeManagerProvider = prayerTimeManagerProvider;
        this.uploadManagerProvider = uploadManagerProvider;
    }

    @Override
    public void injectMembers(ImageUpLoadActivity instance) {
        // Providers are read only here, so every injectMembers call fetches values again.
        // prayerTimeManager is set before uploadManager.
        injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
        injectUploadManager(instance, uploadManagerProvider.get());
    }

    public static void injectPrayerTimeManager(ImageUpLoadActivity imageUpLoadActivity, PrayerTimeManager prayerTimeManager) {
        imageUpLoadActivity.prayerTimeManager = prayerTimeManager;
    }

    public static void injectUploadManager(ImageUpLoadActivity imageUpLoadActivity, UploadManager uploadManager) {
        imageUpLoadActivity.uploadManager = uploadManager;
    }
}
