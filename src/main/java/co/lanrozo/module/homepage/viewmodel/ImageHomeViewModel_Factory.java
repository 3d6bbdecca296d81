/*
 * Builds ImageHomeViewModel objects for Dagger from three providers, of HomeImageRepository,
 * HomeRepo and AppSession. The constructor and create only keep the providers. get resolves all
 * three, in that order, on each call and passes them to newInstance, so no dependency is fetched
 * until a view model is requested.
 */
package co.lanrozo.module.homepage.viewmodel;

import co.rendavo.android.module.home.data.HomeRepo;
import co.lanrozo.module.homepage.repo.HomeImageRepository;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class ImageHomeViewModel_Factory implements Factory<ImageHomeViewModel> {
  private final Provider<HomeImageRepository> imageRepositoryProvider;

  private final Provider<HomeRepo> homeRepoProvider;

  private final Provider<AppSession> appSessionProvider;

  public ImageHomeViewModel_Factory(Provider<HomeImageRepository> imageRepositoryProvider,
      Provider<HomeRepo> homeRepoProvider, Provider<AppSession> appSessionProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public ImageHomeViewModel get() {
    // Three provider lookups per call; an exception from any one of them stops the work before the
    // view model is constructed.
    return newInstance(imageRepositoryProvider.get(), homeRepoProvider.get(), appSessionProvider.get());
  }

  public static ImageHomeViewModel_Factory create(
      Provider<HomeImageRepository> imageRepositoryProvider, Provider<HomeRepo> homeRepoProvider,
      Provider<AppSession> appSessionProvider) {
    return new ImageHomeViewModel_Factory(imageRepositoryProvider, homeRepoProvider, appSessionProvider);
  }

  public static ImageHomeViewModel newInstance(HomeImageRepository imageRepository,
      HomeRepo homeRepo, AppSession appSession) {
    return new ImageHomeViewModel(imageRepository, homeRepo, appSession);
  }
}
