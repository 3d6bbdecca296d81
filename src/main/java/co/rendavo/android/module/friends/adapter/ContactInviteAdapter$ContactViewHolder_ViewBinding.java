/*
 * Binds the four child views of a contact row to a ContactViewHolder and releases them again. The
 * constructor looks each view up by id in the given source view and stores it in the holder;
 * unbind() nulls those fields and the held target, and may run only once.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

public class ContactInviteAdapter$ContactViewHolder_ViewBinding implements Unbinder {
    private ContactInviteAdapter.ContactViewHolder target;

    @UiThread
    public ContactInviteAdapter$ContactViewHolder_ViewBinding(ContactInviteAdapter.ContactViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the given type; the quoted string names the field in that error.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AvatarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
        target.friendButton = Utils.findRequiredViewAsType(source, R.id.friendButton, "field 'friendButton'", FriendButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactInviteAdapter.ContactViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a second unbind call fail at the null
        // check above.
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvSub = null;
        target.friendButton = null;
    }
}
