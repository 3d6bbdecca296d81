/*
 * Static helpers that write an account manager, a friends repository and a like DAO straight into
 * fields of a CardLikedUsersListActivity, one field per method, with no checks on the values
 * passed.
 */
package co.rendavo.android.module.like;

import app.account.AccountManager;

import co.rendavo.android.module.friends.FriendsRepo;

import app.db.LikeDao;

import dagger.MembersInjector;

public final class CardLikedUsersListActivity_MembersInjector {
  public static void injectSession(CardLikedUsersListActivity instance, AccountManager session) {
    instance.session = session;
  }

  public static void injectFriendsRepo(CardLikedUsersListActivity instance,
      FriendsRepo friendsRepo) {
    instance.friendsRepo = friendsRepo;
  }

  public static void injectLikeDao(CardLikedUsersListActivity instance, LikeDao likeDao) {
    instance.likeDao = likeDao;
  }
}
