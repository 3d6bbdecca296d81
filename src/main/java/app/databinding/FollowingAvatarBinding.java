/*
 * Abstract binding base for a row that shows an avatar, a follow button and a name. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding and
 * stores the three views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.rendavo.android.widget.AvatarView;
import co.rendavo.android.widget.FollowingButton;

public abstract class FollowingAvatarBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final FollowingButton followButton;

    @NonNull
    public final TextView nameText;

    protected FollowingAvatarBinding(Object bindingComponent, View root, int localFieldCount
        , AvatarView avatarView
        , FollowingButton followButton
        , TextView nameText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.followButton = followButton;
        this.nameText = nameText;
    }
}
