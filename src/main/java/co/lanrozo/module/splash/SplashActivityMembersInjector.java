/*
 * Static setters for a SplashActivity. injectAdClient stores the AdClient in addClient, and
 * injectPreferences stores the RemoteConfig in mRemoteConfig.
 */
package co.lanrozo.module.splash;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

public final class SplashActivityMembersInjector {
  public static void injectAdClient(SplashActivity instance, AdClient adClient) {
    instance.addClient = adClient;
  }

  public static void injectPreferences(SplashActivity instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
