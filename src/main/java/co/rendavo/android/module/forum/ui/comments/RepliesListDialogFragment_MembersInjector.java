/*
 * Static setters that store the account repository and the CommentDataSourceV2 in
 * RepliesListDialogFragment's accountRepo and commentDataSource fields; the class keeps no state.
 */
package co.rendavo.android.module.forum.ui.comments;

import account.AccountRepository;

import dagger.MembersInjector;

public final class RepliesListDialogFragment_MembersInjector {
  public static void injectAccountRepo(RepliesListDialogFragment instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectDataSource(RepliesListDialogFragment instance,
      CommentDataSourceV2 dataSource) {
    instance.commentDataSource = dataSource;
  }
}
