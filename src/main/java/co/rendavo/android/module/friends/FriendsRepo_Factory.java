/*
 * Builds FriendsRepo instances from seven providers: the constructor or create() stores them, and
 * each get() call asks every provider for a value and passes the seven into a new FriendsRepo.
 * Nothing is cached here, so each get() returns a fresh repository; whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
package co.rendavo.android.module.friends;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import app.db.ProfileDao;
import app.db.ProfileExtraDao;
import app.db.RelationshipDao;
import app.db.UserLikeListDao;

import app.http.ApiFactory;

import storage.AppSession;

import javax.inject.Provider;

public final class FriendsRepo_Factory implements Factory<FriendsRepo> {
  /**
   * Each provider field is final and set once in the constructor, so a factory always resolves the
   * same seven sources.
   */
  private final Provider<ApiFactory> apiProvider;

  private final Provider<AppSession> dbProvider;

  private final Provider<CardRepo> cardRepoProvider;

  private final Provider<UserLikeListDao> relationProvider;

  private final Provider<RelationshipDao> contactProvider;

  private final Provider<ProfileExtraDao> inviteProvider;

  private final Provider<ProfileDao> settingsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FriendsRepo_Factory(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> dbProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<UserLikeListDao> relationProvider,
      Provider<RelationshipDao> contactProvider,
      Provider<ProfileExtraDao> inviteProvider,
      Provider<ProfileDao> settingsProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.relationProvider = relationProvider;
    this.contactProvider = contactProvider;
    this.inviteProvider = inviteProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static FriendsRepo_Factory create(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> dbProvider,
      Provider<CardRepo> cardRepoProvider,
      Provider<UserLikeListDao> relationProvider,
      Provider<RelationshipDao> contactProvider,
      Provider<ProfileExtraDao> inviteProvider,
      Provider<ProfileDao> settingsProvider) {
    return new FriendsRepo_Factory(apiProvider, dbProvider, cardRepoProvider, relationProvider, contactProvider, inviteProvider, settingsProvider);
  }

  @Override
  public FriendsRepo get() {
    // Providers are queried left to right in the order FriendsRepo's constructor takes them; if
    // any provider throws, no FriendsRepo is built.
    return new FriendsRepo(apiProvider.get(), dbProvider.get(), cardRepoProvider.get(), relationProvider.get(), contactProvider.get(), inviteProvider.get(), settingsProvider.get());
  }
}
