package co.rendavo.android.module.home.acitivity;

import app.account.AccountManager;

import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.like.MyLikesActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for MyLikesActivity: the like manager, card repository and account manager its
 * base (BaseCardListActivity) reads, written straight into the base's fields.
 */
public final class MyLikesActivity_MembersInjector implements MembersInjector<MyLikesActivity> {
  private final Provider<LikeManager> likeManagerProvider;
  private final Provider<CardRepo> cardRepoProvider;
  private final Provider<AccountManager> accountRepoProvider;

  public MyLikesActivity_MembersInjector(Provider<LikeManager> likeManagerProvider,
      Provider<CardRepo> cardRepoProvider, Provider<AccountManager> accountRepoProvider) {
    this.likeManagerProvider = likeManagerProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public void injectMembers(MyLikesActivity instance) {
    injectLikeManager(instance, likeManagerProvider.get());
    injectCardRepo(instance, cardRepoProvider.get());
    injectAccountRepo(instance, accountRepoProvider.get());
  }

  public static void injectLikeManager(MyLikesActivity instance, LikeManager likeManager) {
    instance.likeRepo = likeManager;
  }

  public static void injectCardRepo(MyLikesActivity instance, CardRepo cardRepo) {
    instance.cardRepo = cardRepo;
  }

  public static void injectAccountRepo(MyLikesActivity instance, AccountManager accountRepo) {
    instance.accountRepo = accountRepo;
  }
}
