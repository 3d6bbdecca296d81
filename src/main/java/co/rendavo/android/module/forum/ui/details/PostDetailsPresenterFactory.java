/*
 * Builds PostDetailsPresenterImpl instances for dependency injection by holding one Provider per
 * constructor argument and asking every one of them for a value each time get is called. The
 * providers are fixed at construction, either directly or through the static create method, and
 * never change afterwards. No presenter is cached, so each get call yields a new presenter.
 * Whether its dependencies are shared or fresh depends on how each Provider was bound. The factory
 * keeps no other state.
 */
package co.rendavo.android.module.forum.ui.details;

import android.app.Activity;

import app.account.AccountManager;

import storage.AppSession;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.repo.AnswerRepo;
import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.like.AddFriendHelper;
import co.rendavo.android.module.like.LikeManager;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.module.video.VideoRepository;
import co.lanrozo.module.profile.repo.ProfileEditRepo;

import dagger.internal.Factory;

import home.read.ListFilter;

import javax.inject.Provider;


import com.trello.rxlifecycle2.LifecycleProvider;

public final class PostDetailsPresenterFactory implements Factory<PostDetailsPresenterImpl>
{
  private final Provider<Activity> activityProvider;
  private final Provider<PostDetailsScreenView> viewProvider;
  private final Provider<LifecycleProvider<ScreenEvent>> screenEventsProvider;
  private final Provider<PostRepo> postRepoProvider;
  private final Provider<CommentRepo> commentRepoProvider;
  private final Provider<AnswerRepo> forumRepoProvider;
  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;
  /**
   * Both this and settingsProvider supply an AccountManager and are asked separately, so the
   * presenter receives the same object twice only if the binding behind them returns one shared
   * instance.
   */
  private final Provider<AccountManager> userManagerProvider;
  private final Provider<FriendsRepo> friendsRepoProvider;
  private final Provider<AddFriendHelper> likeRepoProvider;
  private final Provider<LikeManager> postLikeRepoProvider;
  private final Provider<AccountManager> settingsProvider;
  private final Provider<ListFilter> dataSourceProvider;
  private final Provider<CardRepo> cardRepoProvider;
  private final Provider<AppSession> commonRepoProvider;
  private final Provider<ProfileEditRepo> profileEditRepoProvider;
  private final Provider<VideoRepository> videoPlayerProvider;

  /**
   * Stores the seventeen providers without calling them, so no dependency is created until get
   * runs; this parameter order is the order that get and create rely on.
   */
  public PostDetailsPresenterFactory(Provider<Activity> activityProvider,
                                     Provider<PostDetailsScreenView> viewProvider,
                                     Provider<LifecycleProvider<ScreenEvent>> screenEventsProvider, Provider<PostRepo> postRepoProvider, Provider<CommentRepo> commentRepoProvider, Provider<AnswerRepo> forumRepoProvider, Provider<PrayerTimeManager> prayerTimeManagerProvider, Provider<AccountManager> userManagerProvider, Provider<FriendsRepo> friendsRepoProvider, Provider<AddFriendHelper> likeRepoProvider, Provider<LikeManager> postLikeRepoProvider, Provider<AccountManager> settingsProvider, Provider<ListFilter> dataSourceProvider, Provider<CardRepo> cardRepoProvider, Provider<AppSession> commonRepoProvider, Provider<ProfileEditRepo> profileEditRepoProvider, Provider<VideoRepository> videoPlayerProvider) {
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
    this.screenEventsProvider = screenEventsProvider;
    this.postRepoProvider = postRepoProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.forumRepoProvider = forumRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.friendsRepoProvider = friendsRepoProvider;
    this.likeRepoProvider = likeRepoProvider;
    this.postLikeRepoProvider = postLikeRepoProvider;
    this.settingsProvider = settingsProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cardRepoProvider = cardRepoProvider;
    this.commonRepoProvider = commonRepoProvider;
    this.profileEditRepoProvider = profileEditRepoProvider;
    this.videoPlayerProvider = videoPlayerProvider;
  }

  /**
   * Calls get on every provider in declaration order and passes the results positionally to the
   * presenter constructor. Two arguments share the AccountManager type, so swapping
   * userManagerProvider and settingsProvider would still compile. Any change to the constructor's
   * parameters must therefore be mirrored here in exactly the same order. A provider that throws
   * aborts construction before the presenter exists.
   */
  @Override
  public PostDetailsPresenterImpl get() {
    return new PostDetailsPresenterImpl(
        activityProvider.get(), viewProvider.get(), screenEventsProvider.get(), postRepoProvider.get(), commentRepoProvider.get(), forumRepoProvider.get(), prayerTimeManagerProvider.get(), userManagerProvider.get(), friendsRepoProvider.get(), likeRepoProvider.get(), postLikeRepoProvider.get(), settingsProvider.get(), dataSourceProvider.get(), cardRepoProvider.get(), commonRepoProvider.get(), profileEditRepoProvider.get(), videoPlayerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seventeen providers in the same order
   * and returning a new factory. It does no validation, so a null provider only fails with
   * NullPointerException once get is called.
   */
  public static PostDetailsPresenterFactory create(Provider<Activity> activityProvider,
                                                   Provider<PostDetailsScreenView> viewProvider,
                                                   Provider<LifecycleProvider<ScreenEvent>> screenEventsProvider, Provider<PostRepo> postRepoProvider, Provider<CommentRepo> commentRepoProvider, Provider<AnswerRepo> forumRepoProvider, Provider<PrayerTimeManager> prayerTimeManagerProvider, Provider<AccountManager> userManagerProvider, Provider<FriendsRepo> friendsRepoProvider, Provider<AddFriendHelper> likeRepoProvider, Provider<LikeManager> postLikeRepoProvider, Provider<AccountManager> settingsProvider, Provider<ListFilter> dataSourceProvider, Provider<CardRepo> cardRepoProvider, Provider<AppSession> commonRepoProvider, Provider<ProfileEditRepo> profileEditRepoProvider, Provider<VideoRepository> videoPlayerProvider) {
    return new PostDetailsPresenterFactory(
        activityProvider, viewProvider, screenEventsProvider, postRepoProvider, commentRepoProvider, forumRepoProvider, prayerTimeManagerProvider, userManagerProvider, friendsRepoProvider, likeRepoProvider, postLikeRepoProvider, settingsProvider, dataSourceProvider, cardRepoProvider, commonRepoProvider, profileEditRepoProvider, videoPlayerProvider);
  }
}
