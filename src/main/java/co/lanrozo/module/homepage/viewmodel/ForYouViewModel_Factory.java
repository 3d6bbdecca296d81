/*
 * Builds ForYouViewModel objects for Dagger from the same three dependency types as
 * ForYouViewModelNew_Factory (ForYouRepository, RemoteConfig and DiscoverRepo) in the same order.
 * Providers are stored by the constructor and resolved only inside get, once per dependency per
 * call.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.homepage.repo.ForYouRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForYouViewModel_Factory implements Factory<ForYouViewModel> {
  private final Provider<ForYouRepository> forYouRepoProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  public ForYouViewModel_Factory(Provider<ForYouRepository> forYouRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    this.forYouRepoProvider = forYouRepoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.discoverRepoProvider = discoverRepoProvider;
  }

  @Override
  public ForYouViewModel get() {
    return newInstance(forYouRepoProvider.get(), remoteConfigProvider.get(), discoverRepoProvider.get());
  }

  public static ForYouViewModel_Factory create(Provider<ForYouRepository> forYouRepoProvider,
      Provider<RemoteConfig> remoteConfigProvider, Provider<DiscoverRepo> discoverRepoProvider) {
    return new ForYouViewModel_Factory(forYouRepoProvider, remoteConfigProvider, discoverRepoProvider);
  }

  /**
   * Static path to the constructor without providers; its argument order must match the
   * constructor's, and it is also the order in which get resolves the providers.
   */
  public static ForYouViewModel newInstance(ForYouRepository forYouRepo,
      RemoteConfig remoteConfig, DiscoverRepo discoverRepo) {
    return new ForYouViewModel(forYouRepo, remoteConfig, discoverRepo);
  }
}
