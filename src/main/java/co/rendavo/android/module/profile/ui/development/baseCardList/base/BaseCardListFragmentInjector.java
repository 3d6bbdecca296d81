/*
 * Static setters that fill the fragment's userManager and presenter fields, so the injection code
 * can supply them before the fragment uses them.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class BaseCardListFragmentInjector {

  public static void injectUserManager(BaseCardListFragment instace,AccountManager userManager){
    instace.userManager = userManager;
  }

  public static void injectPresenter(BaseCardListFragment instace,CardListPresenter presenter){
    instace.presenter = presenter;
  }
}
