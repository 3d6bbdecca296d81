/*
 * Static setters that assign an AppSession and a RemoteConfig to a FollowHomeFragment's fields,
 * with no checks.
 */
package co.lanrozo.module.homepage.ui;

import co.rendavo.android.util.RemoteConfig;

import storage.AppSession;

import dagger.MembersInjector;

public final class FollowHomeFragment_MembersInjector {

  public static void injectApi(FollowHomeFragment instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectUtil(FollowHomeFragment instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
