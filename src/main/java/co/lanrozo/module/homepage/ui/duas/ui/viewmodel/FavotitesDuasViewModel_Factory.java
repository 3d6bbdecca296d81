/*
 * Provides FavotitesDuasViewModel instances to Dagger, taking its one DuasRepository from a
 * provider each time get is called.
 */
package co.lanrozo.module.homepage.ui.duas.ui.viewmodel;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavotitesDuasViewModel_Factory implements Factory<FavotitesDuasViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  public FavotitesDuasViewModel_Factory(Provider<DuasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavotitesDuasViewModel get() {
    // No caching: every get returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static factory equivalent to the constructor; it keeps the provider without resolving it.
   */
  public static FavotitesDuasViewModel_Factory create(Provider<DuasRepository> repositoryProvider) {
    return new FavotitesDuasViewModel_Factory(repositoryProvider);
  }

  public static FavotitesDuasViewModel newInstance(DuasRepository repository) {
    return new FavotitesDuasViewModel(repository);
  }
}
