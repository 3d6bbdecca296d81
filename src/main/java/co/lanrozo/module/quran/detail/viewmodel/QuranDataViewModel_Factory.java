/*
 * Dagger factory for QuranDataViewModel. It keeps one provider for each of the six constructor
 * arguments. On each get call it asks every provider for a value and passes the results to the
 * constructor in a fixed order. The static create and newInstance methods give the same two steps
 * without an existing factory: create wraps providers, and newInstance builds from values that are
 * already resolved.
 */
package co.lanrozo.module.quran.detail.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import quran.display.QuranDataTransformer;
import quran.display.QuranFileUtils;
import quran.display.QuranPathProvider;
import quran.display.PageManager;
import quran.display.PageStore;
import quran.display.PageChecker;

public final class QuranDataViewModel_Factory implements Factory<QuranDataViewModel> {
  private final Provider<PageChecker> quranSettingsProvider;

  private final Provider<PageStore> quranInfoProvider;

  private final Provider<PageManager> quranScreenInfoProvider;

  private final Provider<QuranPathProvider> quranPageProvider;

  private final Provider<QuranFileUtils> quranFileUtilsProvider;

  private final Provider<QuranDataTransformer> localDataUpgradeProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public QuranDataViewModel_Factory(Provider<PageChecker> quranSettingsProvider,
      Provider<PageStore> quranInfoProvider,
      Provider<PageManager> quranScreenInfoProvider,
      Provider<QuranPathProvider> quranPageProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranDataTransformer> localDataUpgradeProvider) {
    this.quranSettingsProvider = quranSettingsProvider;
    this.quranInfoProvider = quranInfoProvider;
    this.quranScreenInfoProvider = quranScreenInfoProvider;
    this.quranPageProvider = quranPageProvider;
    this.quranFileUtilsProvider = quranFileUtilsProvider;
    this.localDataUpgradeProvider = localDataUpgradeProvider;
  }

  @Override
  public QuranDataViewModel get() {
    // Every provider is queried on each call, so whether the dependencies are shared or new
    // depends on how those providers are scoped; the argument order must match newInstance's
    // parameters.
    return newInstance(quranSettingsProvider.get(), quranInfoProvider.get(), quranScreenInfoProvider
        .get(), quranPageProvider.get(), quranFileUtilsProvider.get(), localDataUpgradeProvider.get
        ());
  }

  /**
   * Builds a factory around the six providers without calling any of them.
   */
  public static QuranDataViewModel_Factory create(Provider<PageChecker> quranSettingsProvider,
      Provider<PageStore> quranInfoProvider,
      Provider<PageManager> quranScreenInfoProvider,
      Provider<QuranPathProvider> quranPageProvider,
      Provider<QuranFileUtils> quranFileUtilsProvider,
      Provider<QuranDataTransformer> localDataUpgradeProvider) {
    return new QuranDataViewModel_Factory(quranSettingsProvider, quranInfoProvider, quranScreenInfoProvider, quranPageProvider, quranFileUtilsProvider, localDataUpgradeProvider);
  }

  /**
   * Builds the view model straight from ready values; get delegates here so both routes share one
   * constructor call.
   */
  public static QuranDataViewModel newInstance(PageChecker quranSettings, PageStore quranInfo,
      PageManager quranScreenInfo, QuranPathProvider quranPageProvider,
      QuranFileUtils quranFileUtils, QuranDataTransformer localDataUpgrade) {
    return new QuranDataViewModel(quranSettings, quranInfo, quranScreenInfo, quranPageProvider, quranFileUtils, localDataUpgrade);
  }
}
