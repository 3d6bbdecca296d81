/*
 * Static setters that each write one injected dependency straight into the matching
 * package-private field of a BaseCardListPresenter, so an injection graph can fill a presenter
 * after it is constructed. Each setter only assigns the value: it does no null check and calls no
 * presenter method.
 */
package co.rendavo.android.module.profile.ui.development.baseCardList.base;

import app.account.AccountManager;

import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.util.RemoteConfig;

import home.read.ListFilter;

public final class BaseCardListMembersInjector {
    public static void setCardDataSource(BaseCardListPresenter instance, AccountManager cardDataSource) {
        instance.cardDataSource = cardDataSource;
    }

    public static void setFriendsRepo(BaseCardListPresenter instance, FriendsRepo friendsRepo) {
        instance.friendsRepo = friendsRepo;
    }

    public static void setLikeRepo(BaseCardListPresenter instance, LikeManager likeRepo) {
        instance.likeRepo = likeRepo;
    }

    public static void setPersonalDelegate(BaseCardListPresenter instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }

    public static void setListFilter(BaseCardListPresenter presenter, ListFilter listFilter) {
        presenter.listFilter = listFilter;
    }

    /**
     * The RemoteConfig is stored in the presenter field named userSession, and the shown presenter
     * code never reads that field.
     */
    public static void setUserSession(BaseCardListPresenter presenter, RemoteConfig userSession) {
        presenter.userSession = userSession;
    }
}
