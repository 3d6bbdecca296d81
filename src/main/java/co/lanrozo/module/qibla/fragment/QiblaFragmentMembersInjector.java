package co.lanrozo.module.qibla.fragment;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Each method assigns one QiblaFragment field directly, so those fields must stay non-private and
 * visible from this package.
 */
public final class QiblaFragmentMembersInjector implements MembersInjector<QiblaFragment> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private final javax.inject.Provider<AdClient> adClientProvider;

    public QiblaFragmentMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider,
            javax.inject.Provider<AdClient> adClientProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.prayerTimeManagerProvider = prayerTimeManagerProvider;
        this.adClientProvider = adClientProvider;
    }

    @Override
    public void injectMembers(QiblaFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
        injectAdClient(instance, adClientProvider.get());
    }

    public static void injectViewModelFactory(QiblaFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPrayerTimeManager(QiblaFragment instance, PrayerTimeManager prayerTimeManager) {
        instance.prayerTimeManager = prayerTimeManager;
    }

    public static void injectAdClient(QiblaFragment instance, AdClient adClient) {
        instance.adClient = adClient;
    }
}
