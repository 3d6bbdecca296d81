package co.lanrozo.module.posts;

import app.account.TokenManager;

import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

public final class CommonPostActivityMembersInjector {
    /**
     * Named for a settings util, but it stores the RemoteConfig.
     */
    public static void injectSettingsUtil(CommonPostActivity commonPostActivity, RemoteConfig remoteConfig) {
        commonPostActivity.remoteConfig = remoteConfig;
    }

    /**
     * Stores the TokenManager in tokenManager.
     */
    public static void injectPostSettings(CommonPostActivity commonPostActivity, TokenManager tokenManager) {
        commonPostActivity.tokenManager = tokenManager;
    }
}
