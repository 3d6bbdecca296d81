/*
 * Static setters that copy an account manager, a card repository and a like manager into fields of
 * a BaseCardListActivity. Each writes its argument straight to the field, with no null check.
 */
package co.rendavo.android.module.home.acitivity;

import app.account.AccountManager;

import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.like.LikeManager;

import dagger.MembersInjector;

public final class BaseCardListActivityMembersInjector {
  /**
   * Despite the method name, this sets the activity's accountRepo field.
   */
  public static void injectPresenter(BaseCardListActivity instance, AccountManager accountManager) {
    instance.accountRepo = accountManager;
  }

  public static void injectCardRepo(BaseCardListActivity instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }

  /**
   * The LikeManager goes into the field named likeRepo.
   */
  public static void injectLikeHelper(BaseCardListActivity instance, LikeManager likeManager) {
    instance.likeRepo = likeManager;
  }
}
