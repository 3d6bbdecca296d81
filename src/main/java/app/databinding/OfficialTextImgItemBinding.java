/*
 * Gives typed access to the item_message_official_text_img layout: a ConstraintLayout root with
 * two ImageViews, a LinearLayout content area and two TextViews. inflate builds the tree and
 * passes it to bind, which resolves each view by id in a fixed order and throws on the first one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class OfficialTextImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView gotoHintView;

  @NonNull
  public final TextView timeAgoView;

  private OfficialTextImgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull LinearLayout contentLayout,
      @NonNull TextView gotoHintView, @NonNull TextView timeAgoView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.gotoHintView = gotoHintView;
    this.timeAgoView = timeAgoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficialTextImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the item itself; it is added to
    // parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_message_official_text_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficialTextImgItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. With ivIcon found and ivImg absent, the message names ivImg.
    missingId: {
      id = R.id.ivIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.newsContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvGotoHint;
      TextView gotoHintView = ViewBindings.findChildViewById(rootView, id);
      if (gotoHintView == null) {
        break missingId;
      }

      id = R.id.tvTimeAgo;
      TextView timeAgoView = ViewBindings.findChildViewById(rootView, id);
      if (timeAgoView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws.
      return new OfficialTextImgItemBinding((ConstraintLayout) rootView, iconView, imageView,
          contentLayout, gotoHintView, timeAgoView);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
