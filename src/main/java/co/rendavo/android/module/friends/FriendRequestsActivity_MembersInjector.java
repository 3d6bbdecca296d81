/*
 * Static helpers that assign dependencies directly onto FriendRequestsActivity fields, an
 * ApiFactory and a FriendsRepo, each overwriting the previous value without any checks.
 */
package co.rendavo.android.module.friends;

import app.http.ApiFactory;

import dagger.MembersInjector;

public final class FriendRequestsActivity_MembersInjector {
  /**
   * The ApiFactory lands in the field apiFactory.
   */
  public static void injectUserApi(FriendRequestsActivity instance,
      ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  public static void injectFriendsRepo(FriendRequestsActivity instance,
      FriendsRepo friendsRepo) {
    instance.friendsRepo = friendsRepo;
  }
}
