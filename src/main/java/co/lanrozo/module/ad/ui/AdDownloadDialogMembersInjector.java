/*
 * Fills three fields of an AdDownloadDialog. injectMembers pulls a ViewModelProvider.Factory, a
 * RemoteConfig and an AdClient from the stored providers and hands each to its static setter. The
 * static setters also work on their own for callers that already hold the values.
 */
package co.lanrozo.module.ad.ui;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDownloadDialogMembersInjector implements MembersInjector<AdDownloadDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AdClient> adClientProvider;

  public AdDownloadDialogMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<AdClient> adClientProvider) {
    this.factoryProvider = factoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.adClientProvider = adClientProvider;
  }

  @Override
  public void injectMembers(AdDownloadDialog instance) {
    // The order is factory, then RemoteConfig, then AdClient; if a later provider throws, the
    // earlier fields are already set and the dialog is left partly filled.
    injectViewModelFactory(instance, factoryProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectAdClient(instance, adClientProvider.get());
  }

  public static void injectAdClient(AdDownloadDialog instance, AdClient adClient) {
    instance.adClient = adClient;
  }

  public static void injectViewModelFactory(AdDownloadDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRemoteConfig(AdDownloadDialog instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
