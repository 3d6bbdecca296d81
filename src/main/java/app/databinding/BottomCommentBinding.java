package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.ShareButton;

import com.sylalor.android.R;

/**
 * The view binding of the bottom comment bar (layout view_bottom_comment, included as
 * view_bottom_comment in ActivityCommentDetailsBinding): the reply input and the share, like and
 * reply buttons.
 */
public final class BottomCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView replyButton;

  @NonNull
  public final TextView replyInput;

  @NonNull
  public final ShareButton shareButton;

  private BottomCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView likeButton,
      @NonNull ImageView replyButton, @NonNull TextView replyInput,
      @NonNull ShareButton shareButton) {
    this.rootView = rootView;
    this.likeButton = likeButton;
    this.replyButton = replyButton;
    this.replyInput = replyInput;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_like;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.action_comment;
      ImageView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      TextView replyInput = ViewBindings.findChildViewById(rootView, id);
      if (replyInput == null) {
        break missingId;
      }

      id = R.id.action_share;
      ShareButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new BottomCommentBinding((LinearLayout) rootView, likeButton, replyButton, replyInput,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
