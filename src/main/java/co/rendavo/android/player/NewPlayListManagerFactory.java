package co.rendavo.android.player;

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the NewPlayListManager over the Quran notification manager (its download error notice).
 */
public final class NewPlayListManagerFactory implements Factory<NewPlayListManager> {
    private final Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider;

    public NewPlayListManagerFactory(Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider) {
        this.quranNotificationManagerProvider = quranNotificationManagerProvider;
    }

    @Override
    public NewPlayListManager get() {
        return new NewPlayListManager(quranNotificationManagerProvider.get());
    }

    public static NewPlayListManagerFactory create(Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider) {
        return new NewPlayListManagerFactory(quranNotificationManagerProvider);
    }
}
