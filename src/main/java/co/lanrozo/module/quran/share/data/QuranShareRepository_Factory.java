/*
 * A Dagger factory that builds a QuranShareRepository from two providers, one for the API source
 * and one for the cache source. get() reads both and passes them to newInstance in constructor
 * order. create() pairs the two providers in a new factory.
 */
package co.lanrozo.module.quran.share.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranShareRepository_Factory implements Factory<QuranShareRepository> {
  private final Provider<QuranShareApiSource> apiSourceProvider;

  private final Provider<QuranShareCacheSource> cacheSourceProvider;

  public QuranShareRepository_Factory(Provider<QuranShareApiSource> apiSourceProvider,
      Provider<QuranShareCacheSource> cacheSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  @Override
  public QuranShareRepository get() {
    // Both providers are read on every call, the API source first. Each get() therefore makes a
    // new repository, and swapping the arguments here would not compile, since the two types
    // differ.
    return newInstance(apiSourceProvider.get(), cacheSourceProvider.get());
  }

  public static QuranShareRepository_Factory create(
      Provider<QuranShareApiSource> apiSourceProvider,
      Provider<QuranShareCacheSource> cacheSourceProvider) {
    return new QuranShareRepository_Factory(apiSourceProvider, cacheSourceProvider);
  }

  public static QuranShareRepository newInstance(QuranShareApiSource apiSource,
      QuranShareCacheSource cacheSource) {
    return new QuranShareRepository(apiSource, cacheSource);
  }
}
