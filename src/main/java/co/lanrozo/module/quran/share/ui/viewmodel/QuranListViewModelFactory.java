/*
 * A Dagger factory that builds a QuranListViewModel from two providers. get() reads the QuranRepo
 * provider and then the AccountManager provider, passing both results to the constructor. create()
 * wraps the pair.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import app.account.AccountManager;

import co.rendavo.android.module.quran.model.repository.QuranRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranListViewModelFactory implements Factory<QuranListViewModel> {
  private final Provider<QuranRepo> quranRepo;

  /**
   * Despite its name, this supplies the AccountManager passed as the second constructor argument.
   */
  private final Provider<AccountManager> preferences;

  public QuranListViewModelFactory(Provider<QuranRepo> quranRepo,
      Provider<AccountManager> preferences) {
    this.quranRepo = quranRepo;
    this.preferences = preferences;
  }

  @Override
  public QuranListViewModel get() {
    // Each call reads both providers afresh and constructs a new view model.
    return new QuranListViewModel(quranRepo.get(), preferences.get());
  }

  public static QuranListViewModelFactory create(Provider<QuranRepo> quranRepo,
      Provider<AccountManager> preferences) {
    return new QuranListViewModelFactory(quranRepo, preferences);
  }
}
