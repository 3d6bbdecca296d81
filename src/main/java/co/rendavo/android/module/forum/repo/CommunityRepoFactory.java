/*
 * Dagger factory that produces a fresh CommunityRepo on each get call. It resolves the API factory
 * and card repository providers only at that time.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityRepoFactory implements Factory<CommunityRepo> {
  private final Provider<ApiFactory> apiProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public CommunityRepoFactory(Provider<ApiFactory> apiProvider,
      Provider<CardRepo> cardRepoProvider) {
    this.apiProvider = apiProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  public static CommunityRepoFactory create(Provider<ApiFactory> apiProvider,
      Provider<CardRepo> cardRepoProvider) {
    return new CommunityRepoFactory(apiProvider, cardRepoProvider);
  }

  @Override
  public CommunityRepo get() {
    // Dependencies are fetched on every call, so whether repos share them depends on how those
    // providers are scoped.
    return new CommunityRepo(apiProvider.get(),cardRepoProvider.get());
  }
}
