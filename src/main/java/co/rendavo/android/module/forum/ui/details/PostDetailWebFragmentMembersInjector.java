package co.rendavo.android.module.forum.ui.details;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.module.forum.ui.details.web.PostDetailWebPresenter;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;

import session.SessionRepo;

/**
 * Each static method sets one fragment field directly, so these must stay matched to the
 * fragment's field names.
 */
public final class PostDetailWebFragmentMembersInjector implements MembersInjector<PostDetailWebFragment> {

    public static void injectPresenter(PostDetailWebFragment presenter, PostDetailWebPresenter instance) {
        presenter.h = instance;
    }

    public static void injectAccount(PostDetailWebFragment presenter, AccountManager instance) {
        presenter.g = instance;
    }

    public static void injectPreferences(PostDetailWebFragment presenter, TokenManager instance) {
        presenter.l = instance;
    }

    public static void injectConfig(PostDetailWebFragment presenter, RemoteConfig instance) {
        presenter.m = instance;
    }

    public static void injectLikeRepo(PostDetailWebFragment presenter, LikeManager instance) {
        presenter.i = instance;
    }

    public static void injectFriendsRepo(PostDetailWebFragment presenter, FriendsRepo instance) {
        presenter.j = instance;
    }

    public static void injectSessionRepo(PostDetailWebFragment presenter, SessionRepo instance) {
        presenter.k = instance;
    }

    public static void injectWebHelper(PostDetailWebFragment presenter, WebHelper instance) {
        presenter.f = instance;
    }

}
