package co.lanrozo.module.ad.ui;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Each setter assigns one AdDownloadDialog field directly, with no null check. Calling a setter
 * again replaces the earlier value.
 */
public final class AdDownloadDialogMembersInjector implements MembersInjector<AdDownloadDialog> {
  public static void injectAdClient(AdDownloadDialog instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectFactory(AdDownloadDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRemoteConfig(AdDownloadDialog instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
