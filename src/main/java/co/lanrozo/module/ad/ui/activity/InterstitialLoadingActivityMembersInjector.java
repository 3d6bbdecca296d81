/*
 * Gives an InterstitialLoadingActivity its remoteConfig field: each injectMembers call gets a
 * RemoteConfig from the provider and assigns it through the static setter.
 */
package co.lanrozo.module.ad.ui.activity;

import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InterstitialLoadingActivityMembersInjector implements MembersInjector<InterstitialLoadingActivity> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public InterstitialLoadingActivityMembersInjector(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(InterstitialLoadingActivity instance) {
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * No check is made on the value, so a null from the provider ends up in the field.
   */
  public static void injectRemoteConfig(InterstitialLoadingActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
