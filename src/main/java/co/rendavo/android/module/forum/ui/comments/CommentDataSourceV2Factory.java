package co.rendavo.android.module.forum.ui.comments;

import account.AccountRepository;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh CommentDataSourceV2 each time get() is called. Nothing is kept between calls.
 */
public final class CommentDataSourceV2Factory implements Factory<CommentDataSourceV2> {
  private final Provider<AccountRepository> apiProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  public CommentDataSourceV2Factory(Provider<AccountRepository> apiProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    this.apiProvider = apiProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
  }

  public static CommentDataSourceV2Factory create(Provider<AccountRepository> apiProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    return new CommentDataSourceV2Factory(apiProvider, commentRepoProvider, prayerTimeManagerProvider);
  }

  @Override
  public CommentDataSourceV2 get() {
    // Each call asks all three fields for their values again. They are passed in constructor
    // order: account repository, comment repo, prayer-time manager.
    return new CommentDataSourceV2(apiProvider.get(), commentRepoProvider.get(), prayerTimeManagerProvider.get());
  }
}
