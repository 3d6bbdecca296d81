/*
 * Supplies LikeManager instances. Each get() call asks the four providers for their current values
 * and passes them to a new LikeManager in constructor order: api factory, session store, card
 * repo, dao. This class keeps no instance itself, so every call yields a distinct manager.
 */
package co.rendavo.android.module.like;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import app.db.LikeDao;

import app.http.ApiFactory;

import storage.AppSession;

import javax.inject.Provider;

public final class LikeManagerFactory implements Factory<LikeManager> {
  private final Provider<ApiFactory> schedulersProvider;

  private final Provider<AppSession> storeProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<LikeDao> likeDaoProvider;

  public LikeManagerFactory(
      Provider<ApiFactory> schedulersProvider,
      Provider<AppSession> storeProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<LikeDao> likeDaoProvider) {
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

  /**
   * Static shortcut for the constructor, taking the same providers in the same order.
   */
  public static LikeManagerFactory create(
      Provider<ApiFactory> schedulersProvider,
      Provider<AppSession> storeProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<LikeDao> likeDaoProvider) {
    return new LikeManagerFactory(schedulersProvider, storeProvider, cardRepoProvider, likeDaoProvider);
  }
}
