package co.lanrozo.module.quran.record;

import app.account.AccountManager;

import dagger.MembersInjector;

/**
 * Only the AccountManager field is set here.
 */
public final class MyIqraNotificationActivityInjector implements MembersInjector<MyIqraNotificationActivity> {
    public static void injectPrefs(MyIqraNotificationActivity myIqraNotificationActivity, AccountManager accountManager) {
        myIqraNotificationActivity.accountManager = accountManager;
    }
}
