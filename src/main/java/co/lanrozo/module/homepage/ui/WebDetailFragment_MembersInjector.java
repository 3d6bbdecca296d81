/*
 * Static setters that fill five fields of a TwoLevelWebFragment: account manager, answer repo,
 * remote config, token manager and web repo. Each one is a plain assignment with no checks, so
 * they can run in any order. Most method names do not match the field they write.
 */
package co.lanrozo.module.homepage.ui;

import app.account.AccountManager;

import app.account.TokenManager;

import co.rendavo.android.module.forum.repo.AnswerRepo;

import co.rendavo.android.module.forum.ui.details.web.WebRepo;

import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

public final class WebDetailFragment_MembersInjector {

    public static void injectAccountRepo(TwoLevelWebFragment instance, AccountManager accountRepo) {
        instance.accountManager = accountRepo;
    }

    public static void injectForumRepo(TwoLevelWebFragment instance, AnswerRepo forumRepo) {
        instance.answerRepo = forumRepo;
    }

    /**
     * The RemoteConfig goes into a field named containerWhiteList.
     */
    public static void injectUtil(TwoLevelWebFragment instance, RemoteConfig containerWhiteList) {
        instance.containerWhiteList = containerWhiteList;
    }

    public static void injectTokenRepo(TwoLevelWebFragment instance, TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * injectPresenter sets the webRepo field, and injectTokenRepo above sets tokenManager.
     */
    public static void injectPresenter(TwoLevelWebFragment instance, WebRepo proxy) {
        instance.webRepo = proxy;
    }
}
