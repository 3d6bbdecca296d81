/*
 * ButterKnife binding for UserInfoView that fills the avatar, location and name fields from the
 * inflated layout. It attaches the same onAvatarClicked handler to two views: the avatar and the
 * surrounding info area. Both clickable views are kept so unbind can detach their listeners.
 * unbind works once and throws if called again.
 */
package co.rendavo.android.module.forum.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import co.rendavo.android.widget.AvatarView;

import com.sylalor.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserInfoView_ViewBinding implements Unbinder {
  private UserInfoView target;

  private View avatarView;

  private View infoAreaView;

  @UiThread
  public UserInfoView_ViewBinding(final UserInfoView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_avatar, "field 'mAvatar' and method 'onAvatarClicked'");
    target.mAvatar = Utils.castView(view, R.id.user_avatar, "field 'mAvatar'", AvatarView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    // These two views are only looked up and cast, and get no click handler.
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'mLocation'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // The info area has no field on the target; it is kept only in infoAreaView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.user_info_area, "method 'onAvatarClicked'");
    infoAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoView target = this.target;
    // Nulling target next makes any later unbind fail here rather than touch the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mLocation = null;
    target.mUserName = null;

    avatarView.setOnClickListener(null);
    avatarView = null;
    infoAreaView.setOnClickListener(null);
    infoAreaView = null;
  }
}
