/*
 * Static helpers that assign a FriendsAdapter to the activity's adapter field and a
 * FriendsPresenter to its discoverPresenter field, overwriting prior values.
 */
package co.rendavo.android.module.friends;

import dagger.MembersInjector;

import friends.FriendsAdapter;

public final class DiscoverPeopleActivity_MembersInjector {
  public static void injectAdapter(DiscoverPeopleActivity instance,
      FriendsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DiscoverPeopleActivity instance,
      FriendsPresenter presenter) {
    instance.discoverPresenter = presenter;
  }
}
