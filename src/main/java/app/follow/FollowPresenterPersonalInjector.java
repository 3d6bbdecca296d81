package app.follow;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

/**
 * personalDelegate must be set before changeFollowStatus or loadFollowList, which use it unchecked.
 */
public final class FollowPresenterPersonalInjector {
  public static void injectPersonalDelegate(FollowDetailListPresenter instance,
                                            PersonalDelegate personalDelegate) {
    instance.personalDelegate = personalDelegate;
  }
}
