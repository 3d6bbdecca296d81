package co.rendavo.android.module.prayertime.ui.activity;

import app.account.AccountManager;

/**
 * Sets the account manager of the adhan help page (HelpWebviewActivity); the injection root calls
 * it after the base screen's members.
 */
public final class HelpWebviewActivityInjector {
  private HelpWebviewActivityInjector() {
  }

  public static void injectAccountManager(HelpWebviewActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
