/*
 * Dagger factory that returns a new QaRepo on every get call. It builds it from the API factory
 * and card repository providers, which are stored at construction and resolved only when get runs.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QaRepoFactory implements Factory<QaRepo>{
  private final Provider<ApiFactory> apiProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public QaRepoFactory(Provider<ApiFactory> apiProvider, Provider<CardRepo> cardRepoProvider) {
    this.apiProvider = apiProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  public static QaRepoFactory create(Provider<ApiFactory> apiProvider, Provider<CardRepo> cardRepoProvider) {
    return new QaRepoFactory(apiProvider, cardRepoProvider);
  }

  @Override
  public QaRepo get() {
    // Dependencies are fetched per call, so whether repos share them follows the scope of their
    // providers.
    return new QaRepo(apiProvider.get(), cardRepoProvider.get());
  }
}
