/*
 * Dagger factory for QuranLastReadRepo: each get call resolves the ApiFactory provider and builds
 * a new repo from it.
 */
package co.lanrozo.module.quran.home.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranLastReadRepo_Factory implements Factory<QuranLastReadRepo> {
  private final Provider<ApiFactory> daoProvider;

  public QuranLastReadRepo_Factory(Provider<ApiFactory> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public QuranLastReadRepo get() {
    // Called on each get, so every call returns a separate repo.
    return new QuranLastReadRepo(daoProvider.get());
  }

  public static QuranLastReadRepo_Factory create(Provider<ApiFactory> daoProvider) {
    return new QuranLastReadRepo_Factory(daoProvider);
  }
}
