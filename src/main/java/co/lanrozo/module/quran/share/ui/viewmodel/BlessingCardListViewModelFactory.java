/*
 * A Dagger factory for BlessingCardListViewModel. get() calls the view model constructor directly
 * with the repository taken from the stored provider, and create() wraps that provider.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import co.lanrozo.module.quran.share.data.BlessingCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlessingCardListViewModelFactory implements Factory<BlessingCardListViewModel> {
  private final Provider<BlessingCardRepository> repository;

  public BlessingCardListViewModelFactory(Provider<BlessingCardRepository> repository) {
    this.repository = repository;
  }

  public static BlessingCardListViewModelFactory create(
      Provider<BlessingCardRepository> repository) {
    return new BlessingCardListViewModelFactory(repository);
  }

  @Override
  public BlessingCardListViewModel get() {
    // The provider is read on each call, so every get() yields a separate view model.
    return new BlessingCardListViewModel(repository.get());
  }
}
