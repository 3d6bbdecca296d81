/*
 * Static setters that write an AdClient into adClient and a RemoteConfig into appHelper on a
 * BaseMainActivity; with no Provider held, callers supply both values.
 */
package co.lanrozo.module.main;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

public final class BaseMainActivityMembersInjector {
    public static void injectAdClient(BaseMainActivity instance, AdClient adClient) {
        instance.adClient = adClient;
    }

    public static void injectAppHelper(BaseMainActivity instance, RemoteConfig appHelper) {
        instance.appHelper = appHelper;
    }
}
