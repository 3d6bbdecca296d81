package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Produces QuranStatisticRepository, one per get(), built from the ApiFactory alone.
 */
public final class ArticleRepo_Factory implements Factory<QuranStatisticRepository> {

  private final a_2<ApiFactory> localProvider;

  public ArticleRepo_Factory(a_2<ApiFactory> localProvider) {
    this.localProvider = localProvider;
  }

  public static ArticleRepo_Factory create(a_2<ApiFactory> localProvider) {
    return new ArticleRepo_Factory(localProvider);
  }

  @Override
  public QuranStatisticRepository get() {
    return new QuranStatisticRepository(localProvider.get());
  }
}
