/*
 * A Dagger factory whose get() builds a ShareCategoriesViewModel, not a type named after the
 * factory, from the QuranShareRepository supplied by the stored provider. create() wraps that
 * provider.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import co.lanrozo.module.quran.share.data.QuranShareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranShareExportViewModelFactory implements Factory<ShareCategoriesViewModel> {
  private final Provider<QuranShareRepository> repository;

  public QuranShareExportViewModelFactory(Provider<QuranShareRepository> repository) {
    this.repository = repository;
  }

  public static QuranShareExportViewModelFactory create(
      Provider<QuranShareRepository> repository) {
    return new QuranShareExportViewModelFactory(repository);
  }

  @Override
  public ShareCategoriesViewModel get() {
    // A new view model is built on each call from the current provider result.
    return new ShareCategoriesViewModel(repository.get());
  }
}
