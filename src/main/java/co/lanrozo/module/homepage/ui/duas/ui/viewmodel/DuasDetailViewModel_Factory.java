/*
 * Supplies DuasDetailViewModel to Dagger from a single DuasRepository provider, resolving it
 * lazily in get.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel;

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
    // Each call builds a fresh view model around whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DuasDetailViewModel_Factory create(Provider<DuasRepository> repositoryProvider) {
    return new DuasDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that bypasses providers.
   */
  public static DuasDetailViewModel newInstance(DuasRepository repository) {
    return new DuasDetailViewModel(repository);
  }
}
