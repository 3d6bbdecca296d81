package co.rendavo.android.module.forum.ui.comments;

import account.AccountRepository;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Builds a fresh CommentDataSourceV2 each time get() is called. Nothing is kept between calls.
 */
public final class CommentDataSourceV2Factory implements Factory<CommentDataSourceV2> {
  private final a_2<AccountRepository> apiProvider;

  private final a_2<CommentRepo> commentRepoProvider;

  private final a_2<PrayerTimeManager> prayerTimeManagerProvider;

  public CommentDataSourceV2Factory(a_2<AccountRepository> apiProvider,
      a_2<CommentRepo> commentRepoProvider,
      a_2<PrayerTimeManager> prayerTimeManagerProvider) {
    this.apiProvider = apiProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
  }

  public static CommentDataSourceV2Factory create(a_2<AccountRepository> apiProvider,
      a_2<CommentRepo> commentRepoProvider,
      a_2<PrayerTimeManager> prayerTimeManagerProvider) {
    return new CommentDataSourceV2Factory(apiProvider, commentRepoProvider, prayerTimeManagerProvider);
  }

  @Override
  public CommentDataSourceV2 get() {
    // Each call asks all three fields for their values again. They are passed in constructor
    // order: account repository, comment repo, prayer-time manager.
    return new CommentDataSourceV2(apiProvider.get(), commentRepoProvider.get(), prayerTimeManagerProvider.get());
  }
}
