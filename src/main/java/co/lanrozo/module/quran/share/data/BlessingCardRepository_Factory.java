/*
 * A Dagger factory for BlessingCardRepository. get() asks the stored provider for a
 * BlessingCardApiSource and passes it to newInstance, which runs the repository constructor.
 * create() simply wraps the provider in a new factory.
 */
package co.lanrozo.module.quran.share.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlessingCardRepository_Factory implements Factory<BlessingCardRepository> {
  private final Provider<BlessingCardApiSource> apiSourceProvider;

  public BlessingCardRepository_Factory(Provider<BlessingCardApiSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public BlessingCardRepository get() {
    // Each call builds a new repository around whatever the provider returns at that moment.
    return newInstance(apiSourceProvider.get());
  }

  public static BlessingCardRepository_Factory create(
      Provider<BlessingCardApiSource> apiSourceProvider) {
    return new BlessingCardRepository_Factory(apiSourceProvider);
  }

  public static BlessingCardRepository newInstance(BlessingCardApiSource apiSource) {
    return new BlessingCardRepository(apiSource);
  }
}
