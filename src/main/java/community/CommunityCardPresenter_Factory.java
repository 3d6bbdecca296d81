/*
 * Dagger factory that builds a new CommunityCardPresenter on each get(). The view, lifecycle
 * provider and bundle go to the constructor. Six base-class members are then set through
 * BaseCardListMembersInjector, and the CommunityRepo through
 * CommunityCardPresenter_MembersInjector. Each provider is asked for a value on every get() call.
 */
package community;

import android.os.Bundle;

import app.account.AccountManager;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.CommunityRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.BaseCardListMembersInjector;
import co.rendavo.android.module.profile.ui.development.baseCardList.base.CardListView;
import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import home.read.ListFilter;

import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Provider;

public final class CommunityCardPresenter_Factory implements Factory<CommunityCardPresenter> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved at get() time.
   * The field names do not follow the types; for example, helper supplies the AccountManager.
   */
  private final Provider<CardListView> delegate;

  private final Provider<LifecycleProvider<ScreenEvent>> screenEvents;

  private final Provider<Bundle> bundle;

  private final Provider<AccountManager> helper;

  private final Provider<FriendsRepo> friendsRepo;

  private final Provider<RemoteConfig> validator;

  private final Provider<LikeManager> likeHandler;

  private final Provider<ListFilter> clock;

  private final Provider<PersonalDelegate> personalDelegate;

  private final Provider<CommunityRepo> communityRepo;

  public CommunityCardPresenter_Factory(
      Provider<CardListView> delegate,
      Provider<LifecycleProvider<ScreenEvent>> screenEvents,
      Provider<Bundle> bundle,
      Provider<AccountManager> helper,
      Provider<FriendsRepo> friendsRepo,
      Provider<RemoteConfig> validator,
      Provider<LikeManager> likeHandler,
      Provider<ListFilter> clock,
      Provider<PersonalDelegate> personalDelegate,
      Provider<CommunityRepo> communityRepo) {
    this.delegate = delegate;
    this.screenEvents = screenEvents;
    this.bundle = bundle;
    this.helper = helper;
    this.friendsRepo = friendsRepo;
    this.validator = validator;
    this.likeHandler = likeHandler;
    this.clock = clock;
    this.personalDelegate = personalDelegate;
    this.communityRepo = communityRepo;
  }

  @Override
  public CommunityCardPresenter get() {
    // Only these three providers are needed to construct; everything else is assigned afterward,
    // so the constructor must not rely on injected members such as communityRepo.
    CommunityCardPresenter instance = new CommunityCardPresenter(delegate.get(), screenEvents.get(), bundle.get());
    // Providers map to setters as follows: helper feeds setCardDataSource, validator feeds
    // setUserSession, likeHandler feeds setLikeRepo and clock feeds setListFilter.
    BaseCardListMembersInjector.setCardDataSource(instance, helper.get());
    BaseCardListMembersInjector.setFriendsRepo(instance, friendsRepo.get());
    BaseCardListMembersInjector.setUserSession(instance, validator.get());
    BaseCardListMembersInjector.setLikeRepo(instance, likeHandler.get());
    BaseCardListMembersInjector.setListFilter(instance, clock.get());
    BaseCardListMembersInjector.setPersonalDelegate(instance, personalDelegate.get());
    // The repository is injected last; loadData needs it through fetchCards, so loading must wait
    // until get() returns.
    CommunityCardPresenter_MembersInjector.injectCommunityRepo(instance, communityRepo.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() is
   * called.
   */
  public static CommunityCardPresenter_Factory create(
      Provider<CardListView> delegate,
      Provider<LifecycleProvider<ScreenEvent>> screenEvents,
      Provider<Bundle> bundle,
      Provider<AccountManager> helper,
      Provider<FriendsRepo> friendsRepo,
      Provider<RemoteConfig> validator,
      Provider<LikeManager> likeHandler,
      Provider<ListFilter> clock,
      Provider<PersonalDelegate> personalDelegate,
      Provider<CommunityRepo> communityRepo) {
    return new CommunityCardPresenter_Factory(delegate, screenEvents, bundle, helper, friendsRepo, validator, likeHandler, clock, personalDelegate, communityRepo);
  }
}
