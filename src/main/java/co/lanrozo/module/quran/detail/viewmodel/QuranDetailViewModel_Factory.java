/*
 * Dagger factory for QuranDetailViewModel. It holds providers for the detail, favorite and
 * last-read repos. Each get call resolves all three in that order and passes them to newInstance,
 * which calls the constructor. The static create wraps the providers without resolving any of
 * them.
 */
package co.lanrozo.module.quran.detail.viewmodel;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;
import co.lanrozo.module.quran.home.data.QuranLastReadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranDetailViewModel_Factory implements Factory<QuranDetailViewModel> {
  private final Provider<QuranDetailRepo> quranDetailRepoProvider;

  private final Provider<QuranFavoriteRepo> quranFavoriteRepoProvider;

  private final Provider<QuranLastReadRepo> quranLastReadRepoProvider;

  public QuranDetailViewModel_Factory(Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<QuranFavoriteRepo> quranFavoriteRepoProvider,
      Provider<QuranLastReadRepo> quranLastReadRepoProvider) {
    this.quranDetailRepoProvider = quranDetailRepoProvider;
    this.quranFavoriteRepoProvider = quranFavoriteRepoProvider;
    this.quranLastReadRepoProvider = quranLastReadRepoProvider;
  }

  @Override
  public QuranDetailViewModel get() {
    // A fresh lookup on each provider per call; the order detail, favorite, last-read must match
    // the constructor's parameters.
    return newInstance(quranDetailRepoProvider.get(), quranFavoriteRepoProvider.get(), quranLastReadRepoProvider.get());
  }

  public static QuranDetailViewModel_Factory create(
      Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<QuranFavoriteRepo> quranFavoriteRepoProvider,
      Provider<QuranLastReadRepo> quranLastReadRepoProvider) {
    return new QuranDetailViewModel_Factory(quranDetailRepoProvider, quranFavoriteRepoProvider, quranLastReadRepoProvider);
  }

  /**
   * Builds the view model from three ready repos, with no providers involved.
   */
  public static QuranDetailViewModel newInstance(QuranDetailRepo quranDetailRepo,
      QuranFavoriteRepo quranFavoriteRepo, QuranLastReadRepo quranLastReadRepo) {
    return new QuranDetailViewModel(quranDetailRepo, quranFavoriteRepo, quranLastReadRepo);
  }
}
