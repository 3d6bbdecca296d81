/*
 * Static setters for three fields of a CommentsListDialogFragmentV3. There is no injectMembers
 * here, so whoever injects the fragment must call each setter with values that are already built.
 */
package co.lanrozo.module.comment;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;

import co.rendavo.android.module.forum.ui.comments.CommentDataSourceV2;

import dagger.MembersInjector;

public final class CommentsListDialogFragmentV3MembersInjector {
  /**
   * The AccountManager goes into the field named eventTracker.
   */
  public static void injectEventTracker(CommentsListDialogFragmentV3 instance, AccountManager eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectCommentDataSource(CommentsListDialogFragmentV3 instance,
      CommentDataSourceV2 commentDataSource) {
    instance.commentDataSource = commentDataSource;
  }

  public static void injectFactory(CommentsListDialogFragmentV3 instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
