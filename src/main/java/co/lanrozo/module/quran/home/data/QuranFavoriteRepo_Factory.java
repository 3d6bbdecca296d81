/*
 * Dagger factory for QuranFavoriteRepo: each get call resolves the ApiFactory provider and builds
 * a new repo around it.
 */
package co.lanrozo.module.quran.home.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranFavoriteRepo_Factory implements Factory<QuranFavoriteRepo> {
  private final Provider<ApiFactory> daoProvider;

  public QuranFavoriteRepo_Factory(Provider<ApiFactory> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public QuranFavoriteRepo get() {
    // Called on each get, so every call returns a separate repo.
    return new QuranFavoriteRepo(daoProvider.get());
  }

  public static QuranFavoriteRepo_Factory create(Provider<ApiFactory> daoProvider) {
    return new QuranFavoriteRepo_Factory(daoProvider);
  }
}
