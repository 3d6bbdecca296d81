package co.lanrozo.module.exprayer.ui;

import app.account.AccountManager;

import prefs.PrayerPrefs;

import dagger.MembersInjector;

/**
 * Direct field writes. injectHijriConfig stores a PrayerPrefs in hijriConfig.
 */
public final class HijriCorrectionActivity_MembersInjector implements MembersInjector<HijriCorrectionActivity> {
  public static void injectAccountRepo(HijriCorrectionActivity instance,
      AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectHijriConfig(HijriCorrectionActivity instance,
      PrayerPrefs hijriConfig) {
    instance.hijriConfig = hijriConfig;
  }
}
