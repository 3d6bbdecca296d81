/*
 * Builds ForYouViewModelNew objects for Dagger from three providers: ForYouRepository,
 * RemoteConfig and DiscoverRepo. The constructor only stores the providers, and nothing is
 * resolved until get, which asks each provider once per call and passes the results to
 * newInstance. newInstance can also be called directly by code that already holds the three
 * objects.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.repo.ForYouRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForYouViewModelNew_Factory implements Factory<ForYouViewModelNew> {
  private final Provider<ForYouRepository> forYouRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  public ForYouViewModelNew_Factory(Provider<ForYouRepository> forYouRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    this.forYouRepoProvider = forYouRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.discoverRepoProvider = discoverRepoProvider;
  }

  @Override
  public ForYouViewModelNew get() {
    // Each call yields a distinct ForYouViewModelNew because newInstance always uses new; whether
    // the three dependencies are shared depends on how their providers are bound.
    return newInstance(forYouRepoProvider.get(), remoteConfigProvider.get(), discoverRepoProvider.get());
  }

  public static ForYouViewModelNew_Factory create(Provider<ForYouRepository> forYouRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    return new ForYouViewModelNew_Factory(forYouRepoProvider, remoteConfigProvider, discoverRepoProvider);
  }

  public static ForYouViewModelNew newInstance(ForYouRepository forYouRepo,
      RemoteConfig remoteConfig, DiscoverRepo discoverRepo) {
    return new ForYouViewModelNew(forYouRepo, remoteConfig, discoverRepo);
  }
}
