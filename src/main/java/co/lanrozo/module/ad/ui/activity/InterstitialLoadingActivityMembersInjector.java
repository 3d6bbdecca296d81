package co.lanrozo.module.ad.ui.activity;

import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

/**
 * Sets remoteConfig directly, with no null check. Later calls overwrite it.
 */
public final class InterstitialLoadingActivityMembersInjector implements MembersInjector<InterstitialLoadingActivity> {
  public static void injectRemoteConfig(InterstitialLoadingActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
