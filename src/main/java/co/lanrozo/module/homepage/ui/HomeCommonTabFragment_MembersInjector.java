package co.lanrozo.module.homepage.ui;

import co.rendavo.android.util.RemoteConfig;

import yh.a_2;

public final class HomeCommonTabFragment_MembersInjector
    implements a_2<HomeCommonTabFragment> {

  /**
   * Overwrites remoteConfig with the given RemoteConfig, null included.
   */
  public static void injectUtil(HomeCommonTabFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
