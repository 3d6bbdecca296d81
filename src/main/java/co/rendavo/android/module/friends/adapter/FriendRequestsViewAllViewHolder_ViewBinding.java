/*
 * Binds the single textView of the view-all row by id and clears it again; unbind() throws
 * IllegalStateException if called after the bindings were already cleared.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sylalor.android.R;

public class FriendRequestsViewAllViewHolder_ViewBinding implements Unbinder {
    private FriendRequestsViewAllViewHolder target;

    @UiThread
    public FriendRequestsViewAllViewHolder_ViewBinding(FriendRequestsViewAllViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendRequestsViewAllViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind call fail at the null check above.
        this.target = null;

        target.textView = null;
    }
}
