/*
 * Builds CommentDataSourceV2 objects for Dagger from three providers held since construction. Each
 * get() pulls one value from every provider and passes them to the constructor in the order
 * account manager, comment repo, prayer time manager; create is a static shortcut for the
 * constructor.
 */
package co.rendavo.android.module.forum.ui.comments;

import app.account.AccountManager;

import co.rendavo.android.module.forum.repo.CommentRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDataSourceV2_Factory implements Factory<CommentDataSourceV2> {
  private final Provider<AccountManager> apiProvider;

  private final Provider<CommentRepo> commentRepoProvider;

  private final Provider<PrayerTimeManager> prayerTimeManagerProvider;

  public CommentDataSourceV2_Factory(Provider<AccountManager> apiProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    this.apiProvider = apiProvider;
    this.commentRepoProvider = commentRepoProvider;
    this.prayerTimeManagerProvider = prayerTimeManagerProvider;
  }

  public static CommentDataSourceV2_Factory create(Provider<AccountManager> apiProvider,
      Provider<CommentRepo> commentRepoProvider,
      Provider<PrayerTimeManager> prayerTimeManagerProvider) {
    return new CommentDataSourceV2_Factory(apiProvider, commentRepoProvider, prayerTimeManagerProvider);
  }

  @Override
  public CommentDataSourceV2 get() {
    // A new CommentDataSourceV2 is built on every call, and whether its three arguments are shared
    // between calls is up to the providers given.
    return new CommentDataSourceV2(apiProvider.get(), commentRepoProvider.get(), prayerTimeManagerProvider.get());
  }
}
