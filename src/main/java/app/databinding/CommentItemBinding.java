/*
 * Binds the eight child views of a comment row layout to typed public fields. bind looks each view
 * up by resource ID under the given root, in a fixed order. At the first lookup that returns null
 * it stops and throws, naming that ID. Only when all eight are found does it build the instance,
 * and getRoot returns the root it was given. No inflate method is offered here, so callers inflate
 * the layout themselves and pass its root to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.forum.ui.base.UserInfoView;

import com.sylalor.android.R;

public final class CommentItemBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to LinearLayout; getRoot hands back this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentActionLike;

  @NonNull
  public final ImageView commentActionMore;

  @NonNull
  public final TextView commentBody;

  @NonNull
  public final UserInfoView commentUserInfo;

  @NonNull
  public final LinearLayout extraInfoLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView replyBodyTv;

  @NonNull
  public final TextView timeBodyTv;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private CommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentActionLike, @NonNull ImageView commentActionMore,
      @NonNull TextView commentBody, @NonNull UserInfoView commentUserInfo,
      @NonNull LinearLayout extraInfoLayout, @NonNull TextView likeCount,
      @NonNull TextView replyBodyTv, @NonNull TextView timeBodyTv) {
    this.rootView = rootView;
    this.commentActionLike = commentActionLike;
    this.commentActionMore = commentActionMore;
    this.commentBody = commentBody;
    this.commentUserInfo = commentUserInfo;
    this.extraInfoLayout = extraInfoLayout;
    this.likeCount = likeCount;
    this.replyBodyTv = replyBodyTv;
    this.timeBodyTv = timeBodyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it still names the first missing
    // view. The labeled block lets every failed check jump to the one shared throw below.
    int id;
    missingId: {
      id = R.id.comment_action_like;
      ImageView commentActionLike = ViewBindings.findChildViewById(rootView, R.id.comment_action_like);
      if (commentActionLike == null) {
        break missingId;
      }

      id = R.id.comment_action_more;
      ImageView commentActionMore = ViewBindings.findChildViewById(rootView, R.id.comment_action_more);
      if (commentActionMore == null) {
        break missingId;
      }

      id = R.id.comment_body;
      TextView commentBody = ViewBindings.findChildViewById(rootView, R.id.comment_body);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.comment_user_info;
      UserInfoView commentUserInfo = ViewBindings.findChildViewById(rootView, R.id.comment_user_info);
      if (commentUserInfo == null) {
        break missingId;
      }

      id = R.id.extra_info_layout;
      LinearLayout extraInfoLayout = ViewBindings.findChildViewById(rootView, R.id.extra_info_layout);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, R.id.like_count);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.reply_body_tv;
      TextView replyBodyTv = ViewBindings.findChildViewById(rootView, R.id.reply_body_tv);
      if (replyBodyTv == null) {
        break missingId;
      }

      id = R.id.time_body_tv;
      TextView timeBodyTv = ViewBindings.findChildViewById(rootView, R.id.time_body_tv);
      if (timeBodyTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CommentItemBinding((LinearLayout) rootView, commentActionLike, commentActionMore,
          commentBody, commentUserInfo, extraInfoLayout, likeCount, replyBodyTv, timeBodyTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // For example, a missing like icon is reported by its comment_action_like entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
