/*
 * Creates DuasDetailViewModel from a single DuasRepository provider. Each get() reads the provider
 * again and constructs a new view model via newInstance, while create() just stores the provider.
 */
package co.lanrozo.module.duas.ui.viewmodel;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuasDetailViewModel_Factory implements Factory<DuasDetailViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  public DuasDetailViewModel_Factory(Provider<DuasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DuasDetailViewModel get() {
    // The repository is fetched on every call, so whether view models share one depends on how
    // this provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static DuasDetailViewModel_Factory create(Provider<DuasRepository> repositoryProvider) {
    return new DuasDetailViewModel_Factory(repositoryProvider);
  }

  public static DuasDetailViewModel newInstance(DuasRepository repository) {
    return new DuasDetailViewModel(repository);
  }
}
