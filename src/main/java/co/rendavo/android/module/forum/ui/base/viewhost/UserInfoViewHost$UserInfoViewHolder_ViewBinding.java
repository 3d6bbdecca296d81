/*
 * ButterKnife binding for UserInfoViewHolder: it looks up the author's UserInfoView and the
 * FollowingButton in the row, stores them in the holder, and nulls them on unbind.
 */
package co.rendavo.android.module.forum.ui.base.viewhost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.widget.FollowingButton;

import com.sylalor.android.R;

public class UserInfoViewHost$UserInfoViewHolder_ViewBinding implements Unbinder {
  private UserInfoViewHost.UserInfoViewHolder target;

  @UiThread
  public UserInfoViewHost$UserInfoViewHolder_ViewBinding(UserInfoViewHost.UserInfoViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view has another
    // type; the same holds for followButton.
    target.userInfoView = Utils.findRequiredViewAsType(source, R.id.userInfoView, "field 'userInfoView'", UserInfoView.class);
    target.followButton = Utils.findRequiredViewAsType(source, R.id.followButton, "field 'followButton'", FollowingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoViewHost.UserInfoViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the holder drop its references to the row's views.
    target.userInfoView = null;
    target.followButton = null;
  }
}
