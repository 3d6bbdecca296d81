/*
 * Turns the selected QuranPathProvider into a QuranDataSource through
 * QuranDataSourceResolver.extractDataSource. It therefore runs downstream of QuranDataFactory's
 * choice.
 */
package app.di.bindings;

import co.lanrozo.module.quran.detail.data.QuranDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quran.display.QuranPathProvider;

public final class QuranDetailRepository_Factory implements Factory<QuranDataSource> {
  private final javax.inject.Provider<QuranPathProvider> source;

  public QuranDetailRepository_Factory(javax.inject.Provider<QuranPathProvider> source) {
    this.source = source;
  }

  @Override
  public QuranDataSource get() {
    // The path provider is requested on every call, and the data source is derived again each
    // time.
    return provideQuranDetailRepository(source.get());
  }

  public static QuranDetailRepository_Factory create(javax.inject.Provider<QuranPathProvider> source) {
    return new QuranDetailRepository_Factory(source);
  }

  /**
   * A null from extractDataSource raises NullPointerException with the message, so an unsupported
   * path provider surfaces at injection.
   */
  public static QuranDataSource provideQuranDetailRepository(QuranPathProvider source) {
    return Preconditions.checkNotNull(QuranDataSourceResolver.extractDataSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
