package co.rendavo.android.module.like;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import app.db.LikeDao;

import app.http.ApiFactory;

import session.AppSession;

import ui.a_2;

/**
 * Dagger factory: each get() builds a new LikeManager from the current provider values.
 */
public final class LikeManagerFactory implements Factory<LikeManager> {
  private final a_2<ApiFactory> schedulersProvider;

  private final a_2<AppSession> storeProvider;

  private final a_2<CardRepo> cardRepoProvider;

  private final a_2<LikeDao> likeDaoProvider;

  public LikeManagerFactory(
      a_2<ApiFactory> schedulersProvider,
      a_2<AppSession> storeProvider,
      a_2<CardRepo> cardRepoProvider,
      a_2<LikeDao> likeDaoProvider) {
    this.schedulersProvider = schedulersProvider;
    this.storeProvider = storeProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.likeDaoProvider = likeDaoProvider;
  }

  @Override
  public LikeManager get() {
    return new LikeManager(
        schedulersProvider.get(),
        storeProvider.get(),
        cardRepoProvider.get(),
        likeDaoProvider.get());
  }

  public static LikeManagerFactory create(
      a_2<ApiFactory> schedulersProvider,
      a_2<AppSession> storeProvider,
      a_2<CardRepo> cardRepoProvider,
      a_2<LikeDao> likeDaoProvider) {
    return new LikeManagerFactory(schedulersProvider, storeProvider, cardRepoProvider, likeDaoProvider);
  }
}
