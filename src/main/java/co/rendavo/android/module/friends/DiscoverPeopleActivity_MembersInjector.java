package co.rendavo.android.module.friends;

import dagger.MembersInjector;

import people.DiscoverPeopleAdapter;

/**
 * Writes adapter and presenter straight into the activity's fields.
 */
public final class DiscoverPeopleActivity_MembersInjector implements MembersInjector<DiscoverPeopleActivity> {
  public static void injectAdapter(DiscoverPeopleActivity instance,
      DiscoverPeopleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(DiscoverPeopleActivity instance,
      DiscoverPeoplePresenter presenter) {
    instance.presenter = presenter;
  }
}
