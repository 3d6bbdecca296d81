/*
 * Collects the eleven child views of a post's action bar into public typed fields. The bar is a
 * RelativeLayout with like, comment, favourite and share controls, their counts, and an inline
 * comment row. bind searches for each child under the root by ID in a fixed order. The first
 * lookup that returns null stops the search and throws a NullPointerException naming that
 * resource, so an instance exists only when every view is present. Callers inflate the layout
 * elsewhere and pass its root to bind, and getRoot returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.ShareButton;

import com.sylalor.android.R;

public final class PostActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionComment;

  @NonNull
  public final TextView actionCommentCount;

  @NonNull
  public final ImageView actionFav;

  @NonNull
  public final ImageView actionLike;

  @NonNull
  public final TextView actionLikeCount;

  @NonNull
  public final ShareButton actionShare;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView imageBtnCommentSend;

  @NonNull
  public final RelativeLayout rlAddComment;

  /**
   * Typed as a plain View, so whatever widget sits at R.id.view is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it passes only views it has already confirmed are
   * non-null.
   */
  private PostActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionComment,
      @NonNull TextView actionCommentCount, @NonNull ImageView actionFav,
      @NonNull ImageView actionLike, @NonNull TextView actionLikeCount,
      @NonNull ShareButton actionShare, @NonNull TextView editComment,
      @NonNull FrameLayout flShare, @NonNull ImageView imageBtnCommentSend,
      @NonNull RelativeLayout rlAddComment, @NonNull View view) {
    this.rootView = rootView;
    this.actionComment = actionComment;
    this.actionCommentCount = actionCommentCount;
    this.actionFav = actionFav;
    this.actionLike = actionLike;
    this.actionLikeCount = actionLikeCount;
    this.actionShare = actionShare;
    this.editComment = editComment;
    this.flShare = flShare;
    this.imageBtnCommentSend = imageBtnCommentSend;
    this.rlAddComment = rlAddComment;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActionBarBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it on the ID that failed.
    int id;
    missingId: {
      id = R.id.action_comment;
      ImageView actionComment = ViewBindings.findChildViewById(rootView, R.id.action_comment);
      if (actionComment == null) {
        break missingId;
      }

      id = R.id.action_comment_count;
      TextView actionCommentCount = ViewBindings.findChildViewById(rootView, R.id.action_comment_count);
      if (actionCommentCount == null) {
        break missingId;
      }

      id = R.id.action_fav;
      ImageView actionFav = ViewBindings.findChildViewById(rootView, R.id.action_fav);
      if (actionFav == null) {
        break missingId;
      }

      id = R.id.action_like;
      ImageView actionLike = ViewBindings.findChildViewById(rootView, R.id.action_like);
      if (actionLike == null) {
        break missingId;
      }

      id = R.id.action_like_count;
      TextView actionLikeCount = ViewBindings.findChildViewById(rootView, R.id.action_like_count);
      if (actionLikeCount == null) {
        break missingId;
      }

      id = R.id.action_share;
      // The lookup's generic result is assigned to ShareButton. A view of another class at
      // action_share therefore throws ClassCastException here rather than the missing-view error.
      ShareButton actionShare = ViewBindings.findChildViewById(rootView, R.id.action_share);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextView editComment = ViewBindings.findChildViewById(rootView, R.id.edit_comment);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, R.id.flShare);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.image_btn_comment_send;
      ImageView imageBtnCommentSend = ViewBindings.findChildViewById(rootView, R.id.image_btn_comment_send);
      if (imageBtnCommentSend == null) {
        break missingId;
      }

      id = R.id.rlAddComment;
      RelativeLayout rlAddComment = ViewBindings.findChildViewById(rootView, R.id.rlAddComment);
      if (rlAddComment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new PostActionBarBinding((RelativeLayout) rootView, actionComment, actionCommentCount,
          actionFav, actionLike, actionLikeCount, actionShare, editComment, flShare,
          imageBtnCommentSend, rlAddComment, view);
    }
    // Reached only through a break. getResourceName gives the full entry name, so the message
    // identifies the view; for example, a missing rlAddComment yields its rlAddComment entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
