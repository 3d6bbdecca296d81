/*
 * Static setters that store dependencies in CommentDetailActivity fields: the adapter goes into
 * commentDetailAdapter, the dialog manager into commentDetailHelper and the presenter into
 * commentPresenter; nothing is held between calls.
 */
package co.rendavo.android.module.forum.ui.comments;

import dagger.MembersInjector;

public final class CommentDetailActivity_MembersInjector {
  public static void injectAdapter(CommentDetailActivity instance,
      SecondaryCommentAdapter2 adapter) {
    instance.commentDetailAdapter = adapter;
  }

  public static void injectDialogManager(CommentDetailActivity instance, CommentDetailHelper dialogManager) {
    instance.commentDetailHelper = dialogManager;
  }

  public static void injectPresenter(CommentDetailActivity instance, RepliesListPresenter presenter) {
    instance.commentPresenter = presenter;
  }
}
