/*
 * Links MyFriendsItemViewHolder's four view fields to the views with matching ids under the given
 * root, and sets those fields back to null on unbind.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class MyFriendsItemViewHolder_ViewBinding implements Unbinder {
  private MyFriendsItemViewHolder target;

  @UiThread
  public MyFriendsItemViewHolder_ViewBinding(MyFriendsItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name is used in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AvatarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.friendButton = Utils.findRequiredViewAsType(source, R.id.friendButton, "field 'friendButton'", FriendButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsItemViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSub = null;
    target.friendButton = null;
  }
}
