package co.rendavo.android.player;

import co.rendavo.android.module.quran.notification.QuranNotificationManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the PlayListManager over the Quran notification manager (its download error notice).
 */
public final class PlayListManagerFactory implements Factory<PlayListManager> {
    private final Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider;

    public PlayListManagerFactory(Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider) {
        this.quranNotificationManagerProvider = quranNotificationManagerProvider;
    }

    @Override
    public PlayListManager get() {
        return new PlayListManager(quranNotificationManagerProvider.get());
    }

    public static PlayListManagerFactory create(Provider<QuranNotificationManagerImpl> quranNotificationManagerProvider) {
        return new PlayListManagerFactory(quranNotificationManagerProvider);
    }
}
