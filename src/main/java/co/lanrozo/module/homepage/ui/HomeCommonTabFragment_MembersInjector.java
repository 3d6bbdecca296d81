/*
 * A single static setter that writes a RemoteConfig into a HomeCommonTabFragment's mRemoteConfig
 * field.
 */
package co.lanrozo.module.homepage.ui;

import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

public final class HomeCommonTabFragment_MembersInjector {

  public static void injectUtil(HomeCommonTabFragment instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
