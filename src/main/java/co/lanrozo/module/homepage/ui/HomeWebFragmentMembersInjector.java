package co.lanrozo.module.homepage.ui;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.util.RemoteConfig;

/**
 * The field setters the injection root calls for the home channel's web tab (written from those
 * calls). Writes TwoLevelWebFragment's package-visible fields directly; the view model factory
 * goes in through BaseInjector.
 */
public final class HomeWebFragmentMembersInjector {
  public static void injectWebRepo(HomeWebFragment instance, WebRepo webRepo) {
    instance.webRepo = webRepo;
  }

  public static void injectAccountManager(HomeWebFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectAnswerRepo(HomeWebFragment instance, AnswerRepo answerRepo) {
    instance.answerRepo = answerRepo;
  }

  public static void injectTokenManager(HomeWebFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  /** The remote config answers the page's web container white list. */
  public static void injectRemoteConfig(HomeWebFragment instance, RemoteConfig remoteConfig) {
    instance.containerWhiteList = remoteConfig;
  }
}
