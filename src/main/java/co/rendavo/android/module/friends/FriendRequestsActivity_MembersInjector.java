package co.rendavo.android.module.friends;

import app.http.ApiFactory;

import dagger.MembersInjector;

public final class FriendRequestsActivity_MembersInjector implements MembersInjector<FriendRequestsActivity> {
  /**
   * The ApiFactory lands in a field named userApi.
   */
  public static void injectUserApi(FriendRequestsActivity instance,
      ApiFactory apiFactory) {
    instance.userApi = apiFactory;
  }

  public static void injectFriendsRepo(FriendRequestsActivity instance,
      FriendsRepo friendsRepo) {
    instance.friendsRepo = friendsRepo;
  }
}
