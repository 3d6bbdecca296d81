/*
 * Static helpers that store an account repository and a follow list presenter into the matching
 * fields of a FollowDetailListFragment.
 */
package app.follow;

import account.AccountRepository;

import dagger.MembersInjector;

public final class FollowPresenterMembersInjector {
  public static void injectService(FollowDetailListFragment instance, AccountRepository service) {
    instance.accountRepo = service;
  }

  public static void injectPresenter(FollowDetailListFragment instance,
                                     FollowDetailListPresenter presenter) {
    instance.followDetailListPresenter = presenter;
  }
}
