/*
 * Dagger factory for QuranDetailPageViewModel: it holds providers for the detail repo and the
 * favorite repo, and each get call resolves both and builds a new view model from them.
 */
package co.lanrozo.module.quran.detail.viewmodel;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranDetailPageViewModel_Factory implements Factory<QuranDetailPageViewModel> {
  private final Provider<QuranDetailRepo> quranDetailRepoProvider;

  private final Provider<QuranFavoriteRepo> quranFavoriteRepoProvider;

  public QuranDetailPageViewModel_Factory(Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<QuranFavoriteRepo> quranFavoriteRepoProvider) {
    this.quranDetailRepoProvider = quranDetailRepoProvider;
    this.quranFavoriteRepoProvider = quranFavoriteRepoProvider;
  }

  @Override
  public QuranDetailPageViewModel get() {
    // Both providers are asked again on every call, so repeated gets yield distinct view models.
    return newInstance(quranDetailRepoProvider.get(), quranFavoriteRepoProvider.get());
  }

  public static QuranDetailPageViewModel_Factory create(
      Provider<QuranDetailRepo> quranDetailRepoProvider,
      Provider<QuranFavoriteRepo> quranFavoriteRepoProvider) {
    return new QuranDetailPageViewModel_Factory(quranDetailRepoProvider, quranFavoriteRepoProvider);
  }

  /**
   * Builds the view model from repos that are already resolved, with no providers involved.
   */
  public static QuranDetailPageViewModel newInstance(QuranDetailRepo quranDetailRepo,
      QuranFavoriteRepo quranFavoriteRepo) {
    return new QuranDetailPageViewModel(quranDetailRepo, quranFavoriteRepo);
  }
}
