/*
 * A Dagger factory whose get() builds a QuranFontViewModel from the QuranShareRepository supplied
 * by the stored provider. create() wraps that provider.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import co.lanrozo.module.quran.share.data.QuranShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranShareViewModelFactory implements Factory<QuranFontViewModel> {
  private final Provider<QuranShareRepository> repository;

  public QuranShareViewModelFactory(Provider<QuranShareRepository> repository) {
    this.repository = repository;
  }

  public static QuranShareViewModelFactory create(Provider<QuranShareRepository> repository) {
    return new QuranShareViewModelFactory(repository);
  }

  @Override
  public QuranFontViewModel get() {
    // Each call constructs a new view model after reading the provider again.
    return new QuranFontViewModel(repository.get());
  }
}
