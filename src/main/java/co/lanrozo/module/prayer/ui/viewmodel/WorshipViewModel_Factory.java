package co.lanrozo.module.prayer.ui.viewmodel;

import account.AccountRepository;

import app.prayertime.PrayerTimeProvider;

import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorshipViewModel_Factory implements Factory<WorshipViewModel> {
    /**
     * Supplies PrayerTimeProvider values, whatever the field name suggests.
     */
    private final Provider<PrayerTimeProvider> prayerTimeRepositoryProvider;
    private final Provider<PrayerTimeManager> prayerTimeManagerProvider;
    private final Provider<AccountRepository> accountRepoProvider;

    public WorshipViewModel_Factory(Provider<PrayerTimeProvider> provider, Provider<PrayerTimeManager> provider2, Provider<AccountRepository> provider3) {
        this.prayerTimeRepositoryProvider = provider;
        this.prayerTimeManagerProvider = provider2;
        this.accountRepoProvider = provider3;
    }

    @Override
    public WorshipViewModel get() {
        return newInstance(this.prayerTimeRepositoryProvider.get(), this.prayerTimeManagerProvider.get(), this.accountRepoProvider.get());
    }

    public static WorshipViewModel_Factory create(Provider<PrayerTimeProvider> provider, Provider<PrayerTimeManager> provider2, Provider<AccountRepository> provider3) {
        return new WorshipViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * Can be called directly with ready objects, skipping the providers entirely.
     */
    public static WorshipViewModel newInstance(PrayerTimeProvider prayerTimeProvider, PrayerTimeManager prayerTimeManager, AccountRepository accountRepository) {
        return new WorshipViewModel(prayerTimeProvider, prayerTimeManager, accountRepository);
    }
}
