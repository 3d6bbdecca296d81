package favorite;

import app.db.FavoriteDao;
import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import storage.AppSession;

/**
 * Dagger factory: each get() builds a new FavoriteRepo from the current provider values, in the
 * order of the repo's constructor (the same four kinds of dependency as LikeManagerFactory).
 */
public final class FavoriteRepo_Factory implements Factory<FavoriteRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<AppSession> storeProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  public FavoriteRepo_Factory(Provider<ApiFactory> apiFactoryProvider, Provider<AppSession> storeProvider,
      Provider<CardRepo> cardRepoProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.storeProvider = storeProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
  }

  @Override
  public FavoriteRepo get() {
    return new FavoriteRepo(apiFactoryProvider.get(), storeProvider.get(), cardRepoProvider.get(), favoriteDaoProvider.get());
  }

  public static FavoriteRepo_Factory create(Provider<ApiFactory> apiFactoryProvider, Provider<AppSession> storeProvider,
      Provider<CardRepo> cardRepoProvider, Provider<FavoriteDao> favoriteDaoProvider) {
    return new FavoriteRepo_Factory(apiFactoryProvider, storeProvider, cardRepoProvider, favoriteDaoProvider);
  }
}
