/*
 * Static setters for a SplashFragment. injectAdClient writes the AdClient into adClient, and
 * injectPreferences writes the RemoteConfig into mRemoteConfig, each overwriting its field.
 */
package co.lanrozo.module.splash;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

public final class SplashFragmentMembersInjector {
  public static void injectAdClient(SplashFragment instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectPreferences(SplashFragment instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
