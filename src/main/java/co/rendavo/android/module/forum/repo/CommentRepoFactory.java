/*
 * Dagger factory that builds a new CommentRepo on each get call from three injected providers: the
 * API factory, the app session and the card repository. The static create method and the
 * constructor give the same result. The providers are only stored, and they are resolved when get
 * runs, so each CommentRepo receives whatever the providers return at that moment.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class CommentRepoFactory implements Factory<CommentRepo> {
  private final Provider<ApiFactory> apiProvider;

  private final Provider<AppSession> cacheProvider;

  private final Provider<CardRepo> cardRepoProvider;

  public CommentRepoFactory(Provider<ApiFactory> apiProvider, Provider<AppSession> cacheProvider,
      Provider<CardRepo> cardRepoProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.cardRepoProvider = cardRepoProvider;
  }

  public static CommentRepoFactory create(Provider<ApiFactory> apiProvider,
      Provider<AppSession> cacheProvider, Provider<CardRepo> cardRepoProvider) {
    return new CommentRepoFactory(apiProvider, cacheProvider, cardRepoProvider);
  }

  @Override
  public CommentRepo get() {
    // The argument order follows the CommentRepo constructor: API factory, session, card repo.
    return new CommentRepo(apiProvider.get(), cacheProvider.get() ,cardRepoProvider.get());
  }
}
