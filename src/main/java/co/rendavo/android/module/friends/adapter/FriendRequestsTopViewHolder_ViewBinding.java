/*
 * Looks up the header's title text and status layout by id and stores them in
 * FriendRequestsTopViewHolder; unbind() nulls both fields and the held target, and a second call
 * throws IllegalStateException. No click listeners are attached here, as the retry hook is set in
 * the holder's bind.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import co.rendavo.android.widget.LoadingStatusLayout;

import com.sylalor.android.R;

public class FriendRequestsTopViewHolder_ViewBinding implements Unbinder {
    private FriendRequestsTopViewHolder target;

    @UiThread
    public FriendRequestsTopViewHolder_ViewBinding(FriendRequestsTopViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.tvFriendRequests = Utils.findRequiredViewAsType(source, R.id.tv_friend_requests, "field 'tvFriendRequests'", TextView.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LoadingStatusLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendRequestsTopViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvFriendRequests = null;
        target.llStatus = null;
    }
}
