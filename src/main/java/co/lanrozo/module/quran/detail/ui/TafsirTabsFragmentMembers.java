package co.lanrozo.module.quran.detail.ui;

import app.account.AccountManager;

/**
 * Sets the injected account manager of TafsirTabsFragment (its analytics read the sign-in state).
 */
public final class TafsirTabsFragmentMembers {
  private TafsirTabsFragmentMembers() {
  }

  public static void injectSetAccountManager(TafsirTabsFragment instance, AccountManager accountManager) {
    instance.accountRepo = accountManager;
  }
}
