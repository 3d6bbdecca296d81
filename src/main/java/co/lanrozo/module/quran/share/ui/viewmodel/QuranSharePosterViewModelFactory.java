/*
 * A Dagger factory whose get() constructs a QuranShareImgViewModel from the QuranShareRepository
 * taken from the stored provider. create() wraps that provider in a new factory.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import co.lanrozo.module.quran.share.data.QuranShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranSharePosterViewModelFactory implements Factory<QuranShareImgViewModel> {
  private final Provider<QuranShareRepository> repository;

  public QuranSharePosterViewModelFactory(Provider<QuranShareRepository> repository) {
    this.repository = repository;
  }

  public static QuranSharePosterViewModelFactory create(
      Provider<QuranShareRepository> repository) {
    return new QuranSharePosterViewModelFactory(repository);
  }

  @Override
  public QuranShareImgViewModel get() {
    // The provider is read on every call, so each get() returns a distinct view model.
    return new QuranShareImgViewModel(repository.get());
  }
}
