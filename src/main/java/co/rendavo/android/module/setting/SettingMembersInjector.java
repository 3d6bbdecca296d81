package co.rendavo.android.module.setting;

import app.account.AccountManager;

import auth.LoginServiceFactory;

import co.rendavo.android.util.RemoteConfig;

/**
 * Sets SettingActivity's injected fields: the account manager (accountRepo), the third-party
 * login services (platformFactory, used to sign out of Facebook and Google) and the remote config
 * (mRemoteConfig, read for the help page's address).
 */
public final class SettingMembersInjector {

    private SettingMembersInjector() {
    }

    public static void injectAccountManager(SettingActivity instance, AccountManager accountManager) {
        instance.accountRepo = accountManager;
    }

    public static void injectLoginServiceFactory(SettingActivity instance, LoginServiceFactory loginServiceFactory) {
        instance.platformFactory = loginServiceFactory;
    }

    public static void injectRemoteConfig(SettingActivity instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }
}
