package co.rendavo.android.module.forum.ui.comments;

import account.AccountRepository;

import yh.a_2;

public final class RepliesListDialogFragment_MembersInjector implements a_2<RepliesListDialogFragment> {
  public static void injectAccountRepo(RepliesListDialogFragment instance, AccountRepository accountRepo) {
    instance.accountRepo = accountRepo;
  }

  public static void injectDataSource(RepliesListDialogFragment instance,
      CommentDataSourceV2 dataSource) {
    // The data source goes into the field named commentDataSource, not dataSource.
    instance.commentDataSource = dataSource;
  }
}
