/*
 * Static setters that each store one dependency into a field of a PostDetailWebFragment, so those
 * fields must be visible from this package. The class holds no state and the calls are
 * independent, so their order does not matter. Several setters write to fields whose names differ
 * from the parameter type, such as the RemoteConfig going into userSession.
 */
package co.rendavo.android.module.forum.ui.details;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.module.forum.ui.details.web.WebRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

import account.AccountRepository;
import favorite.FavoriteRepo;

public final class PostDetailWebFragmentMembersInjector {

    public static void injectPresenter(PostDetailWebFragment presenter, PostDetailsPresenter instance) {
        presenter.presenter = instance;
    }

    public static void injectAccount(PostDetailWebFragment presenter, AccountManager instance) {
        // The cast throws ClassCastException here, at injection time, unless the supplied
        // AccountManager is also an AccountRepository.
        presenter.appSettings = (AccountRepository) instance;
    }

    public static void injectPreferences(PostDetailWebFragment presenter, TokenManager instance) {
        presenter.shareHelper = instance;
    }

    public static void injectConfig(PostDetailWebFragment presenter, RemoteConfig instance) {
        presenter.userSession = instance;
    }

    public static void injectLikeRepo(PostDetailWebFragment presenter, LikeManager instance) {
        presenter.likeManager = instance;
    }

    public static void injectFriendsRepo(PostDetailWebFragment presenter, FriendsRepo instance) {
        presenter.friendsRepo = instance;
    }

    public static void injectSessionRepo(PostDetailWebFragment presenter, FavoriteRepo instance) {
        presenter.scoreManager = instance;
    }

    public static void injectWebHelper(PostDetailWebFragment presenter, WebRepo instance) {
        presenter.replyPresenter = instance;
    }

}
