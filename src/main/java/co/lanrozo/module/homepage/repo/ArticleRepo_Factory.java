/*
 * Supplies QuranStatisticRepository objects, each built from an ApiFactory taken from the held
 * provider at the moment get is called.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleRepo_Factory implements Factory<QuranStatisticRepository> {

  private final Provider<ApiFactory> localProvider;

  public ArticleRepo_Factory(Provider<ApiFactory> localProvider) {
    this.localProvider = localProvider;
  }

  public static ArticleRepo_Factory create(Provider<ApiFactory> localProvider) {
    return new ArticleRepo_Factory(localProvider);
  }

  @Override
  public QuranStatisticRepository get() {
    // Every call creates a new repository and asks the provider again.
    return new QuranStatisticRepository(localProvider.get());
  }
}
