/*
 * Three static setters that write the dialogHelper, commentDataSource and factory fields of a
 * RepliesListDialogFragmentV2. With no injectMembers or providers, the caller must supply every
 * value and call each setter.
 */
package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;

import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;

import dagger.MembersInjector;

public final class RepliesListDialogFragmentV2MembersInjector {
  /**
   * The AccountManager is stored in the dialogHelper field.
   */
  public static void injectDialogHelper(RepliesListDialogFragmentV2 instance, AccountManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectCommentDataSource(RepliesListDialogFragmentV2 instance,
      CommentDataSourceV2 commentDataSource) {
    instance.commentDataSource = commentDataSource;
  }

  public static void injectFactory(RepliesListDialogFragmentV2 instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
