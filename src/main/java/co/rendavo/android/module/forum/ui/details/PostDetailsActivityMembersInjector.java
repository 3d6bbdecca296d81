/*
 * Static setters that write the presenter, account, token, URL and remote-config dependencies
 * straight into package-visible fields of a PostDetailsActivity; no state is kept and call order
 * does not matter.
 */
package co.rendavo.android.module.forum.ui.details;

import app.account.AccountManager;
import app.account.TokenManager;

import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.UrlUtils;

import dagger.MembersInjector;

public final class PostDetailsActivityMembersInjector {

    public static void injectPresenter(PostDetailsActivity presenter, PostDetailsPresenter instance) {
        presenter.postDetailsPresenter = instance;
    }

    public static void injectAccount(PostDetailsActivity presenter, AccountManager instance) {
        presenter.accountRepo = instance;
    }

    public static void injectPreferences(PostDetailsActivity presenter, TokenManager instance) {
        presenter.tokenManager = instance;
    }

    /**
     * Despite the method name, the value stored is a UrlUtils, placed in the urlUtils field.
     */
    public static void injectResources(PostDetailsActivity presenter, UrlUtils instance) {
        presenter.urlUtils = instance;
    }

    public static void injectConfig(PostDetailsActivity presenter, RemoteConfig instance) {
        presenter.remoteConfig = instance;
    }

}
