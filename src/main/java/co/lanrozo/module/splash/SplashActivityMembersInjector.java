package co.lanrozo.module.splash;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Each setter assigns one field with no null check; the call order does not matter.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  public static void injectAdClient(SplashActivity instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectPreferences(SplashActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
