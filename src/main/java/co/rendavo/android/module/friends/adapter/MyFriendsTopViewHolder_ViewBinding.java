/*
 * Finds MyFriendsTopViewHolder's status layout and title by id under the root view and stores them
 * in its fields; unbind sets both to null and throws if it is called twice.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import co.rendavo.android.widget.LoadingStatusLayout;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class MyFriendsTopViewHolder_ViewBinding implements Unbinder {
  private MyFriendsTopViewHolder target;

  @UiThread
  public MyFriendsTopViewHolder_ViewBinding(MyFriendsTopViewHolder target, View source) {
    this.target = target;

    // Throws if either id is absent or its view is not of the stated type.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LoadingStatusLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStatus = null;
    target.tvTitle = null;
  }
}
