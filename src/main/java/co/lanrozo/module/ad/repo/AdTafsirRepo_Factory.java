/*
 * Assembles an AdTafsirRepo from a QuranFileUtils, a TafsirDownloadDao and an AdTafsirCached,
 * pulling each from its provider whenever get runs, so every call constructs a separate repo.
 */
package co.lanrozo.module.ad.repo;

import co.lanrozo.db.dao.TafsirDownloadDao;

import dagger.internal.Factory;

import quran.display.QuranFileUtils;

import javax.inject.Provider;

public final class AdTafsirRepo_Factory implements Factory<AdTafsirRepo> {
  /**
   * Supplies the QuranFileUtils that becomes AdTafsirRepo's first constructor argument.
   */
  private final Provider<QuranFileUtils> httpClientProvider;

  private final Provider<TafsirDownloadDao> tafsirDownloadDaoProvider;

  private final Provider<AdTafsirCached> adRepoProvider;

  public AdTafsirRepo_Factory(Provider<QuranFileUtils> httpClientProvider,
      Provider<TafsirDownloadDao> tafsirDownloadDaoProvider,
      Provider<AdTafsirCached> adRepoProvider) {
    this.httpClientProvider = httpClientProvider;
    this.tafsirDownloadDaoProvider = tafsirDownloadDaoProvider;
    this.adRepoProvider = adRepoProvider;
  }

  @Override
  public AdTafsirRepo get() {
    // Providers are queried left to right on each call; if any get throws, no repo is built and
    // the exception reaches the caller.
    return new AdTafsirRepo(httpClientProvider.get(), tafsirDownloadDaoProvider.get(), adRepoProvider.get());
  }

  public static AdTafsirRepo_Factory create(Provider<QuranFileUtils> httpClientProvider,
      Provider<TafsirDownloadDao> tafsirDownloadDaoProvider,
      Provider<AdTafsirCached> adRepoProvider) {
    return new AdTafsirRepo_Factory(httpClientProvider, tafsirDownloadDaoProvider, adRepoProvider);
  }
}
