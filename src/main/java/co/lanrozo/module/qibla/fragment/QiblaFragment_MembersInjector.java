package co.lanrozo.module.qibla.fragment;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Each method assigns one QiblaFragment field directly, so those fields must stay non-private and
 * visible from this package.
 */
public final class QiblaFragment_MembersInjector implements MembersInjector<QiblaFragment> {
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
