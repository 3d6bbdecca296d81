/*
 * Sets the AccountManager and PrayerPrefs fields of a HijriCorrectionActivity. injectMembers gets
 * a value from each provider, account first, and hands it to a static setter; the PrayerPrefs
 * value lands in the hijriConfig field.
 */
package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import prefs.PrayerPrefs;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HijriCorrectionActivity_MembersInjector implements MembersInjector<HijriCorrectionActivity> {
  private final Provider<AccountManager> accountRepoProvider;

  private final Provider<PrayerPrefs> hijriConfigProvider;

  public HijriCorrectionActivity_MembersInjector(Provider<AccountManager> accountRepoProvider, Provider<PrayerPrefs> hijriConfigProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.hijriConfigProvider = hijriConfigProvider;
  }

  @Override
  public void injectMembers(HijriCorrectionActivity instance) {
    // Each injectMembers call re-reads both providers, so injecting the same activity twice
    // overwrites both fields with fresh lookups.
    injectAccountRepo(instance, accountRepoProvider.get());
    injectHijriConfig(instance, hijriConfigProvider.get());
  }

  public static MembersInjector<HijriCorrectionActivity> create(Provider<AccountManager> accountRepoProvider, Provider<PrayerPrefs> hijriConfigProvider) {
    return new HijriCorrectionActivity_MembersInjector(accountRepoProvider, hijriConfigProvider);
  }

  public static void injectAccountRepo(HijriCorrectionActivity instance,
      AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectHijriConfig(HijriCorrectionActivity instance,
      PrayerPrefs hijriConfig) {
    instance.hijriConfig = hijriConfig;
  }
}
