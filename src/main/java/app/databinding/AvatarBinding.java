package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

/**
 * View binding of view_avatar (a merge layout inflated into AvatarView): the image, the VIP ring
 * and icon, and the badge label. bind fails fast if a child is absent.
 */
public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View avatarVipBg;

  @NonNull
  public final ImageView avatarVip;

  @NonNull
  public final ImageView label;

  private AvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull View avatarVipBg, @NonNull ImageView avatarVip, @NonNull ImageView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarVipBg = avatarVipBg;
    this.avatarVip = avatarVip;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    int id = R.id.avatar;
    ImageView avatar = ViewBindings.findChildViewById(rootView, id);
    if (avatar != null) {
      id = R.id.avatar_vip_bg;
      View avatarVipBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarVipBg != null) {
        id = R.id.avatar_vip;
        ImageView avatarVip = ViewBindings.findChildViewById(rootView, id);
        if (avatarVip != null) {
          id = R.id.label;
          ImageView label = ViewBindings.findChildViewById(rootView, id);
          if (label != null) {
            return new AvatarBinding((FrameLayout) rootView, avatar, avatarVipBg, avatarVip, label);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
