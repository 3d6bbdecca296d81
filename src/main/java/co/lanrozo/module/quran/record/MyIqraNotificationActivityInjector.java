/*
 * Gives a MyIqraNotificationActivity its AccountManager by pulling one value from a single
 * provider and writing it into the activity through a static setter.
 */
package co.lanrozo.module.quran.record;

import app.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIqraNotificationActivityInjector implements MembersInjector<MyIqraNotificationActivity> {
    private final Provider<AccountManager> prefsProvider;

    public MyIqraNotificationActivityInjector(Provider<AccountManager> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, which hides the concrete class from callers.
     */
    public static MembersInjector<MyIqraNotificationActivity> create(Provider<AccountManager> prefsProvider) {
        return new MyIqraNotificationActivityInjector(prefsProvider);
    }

    @Override
    public void injectMembers(MyIqraNotificationActivity instance) {
        injectPrefs(instance, prefsProvider.get());
    }

    /**
     * Stores the AccountManager in the activity's field named accountRepo.
     */
    public static void injectPrefs(MyIqraNotificationActivity myIqraNotificationActivity, AccountManager accountManager) {
        myIqraNotificationActivity.accountRepo = accountManager;
    }
}
