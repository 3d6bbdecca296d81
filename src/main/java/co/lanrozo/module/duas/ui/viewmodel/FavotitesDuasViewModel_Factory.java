/*
 * Builds FavotitesDuasViewModel from one DuasRepository provider. It resolves the provider on
 * every get() and constructs through newInstance, while create() only captures the provider and
 * does no lookup.
 */
package co.lanrozo.module.duas.ui.viewmodel;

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
    return newInstance(repositoryProvider.get());
  }

  public static FavotitesDuasViewModel_Factory create(
      Provider<DuasRepository> repositoryProvider) {
    return new FavotitesDuasViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips providers entirely.
   */
  public static FavotitesDuasViewModel newInstance(DuasRepository repository) {
    return new FavotitesDuasViewModel(repository);
  }
}
