/*
 * Wires the seven views of a friend-request row into FriendRequestsItemViewHolder and hooks the
 * accept and delete buttons to its onButtonClick. The constructor looks up each view by id,
 * keeping the two button views in fields so unbind() can later detach their click listeners after
 * nulling the holder's view fields; unbind() may run once and throws on a second call.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import co.rendavo.android.widget.FriendButton;

import com.sylalor.android.R;

public class FriendRequestsItemViewHolder_ViewBinding implements Unbinder {
    private FriendRequestsItemViewHolder target;

    /**
     * Kept so unbind can remove the click listener even after the holder's own field is nulled.
     */
    private View viewFbAccept;

    private View viewFbDelete;

    @UiThread
    public FriendRequestsItemViewHolder_ViewBinding(FriendRequestsItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the click
        // hook; a missing id or wrong type stops binding with an error naming the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.fb_accept, "field 'fbAccept' and method 'onButtonClick'");
        target.fbAccept = Utils.castView(view, R.id.fb_accept, "field 'fbAccept'", FriendButton.class);
        viewFbAccept = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // run again after one is delivered, so a quick double tap reaches onButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fb_delete, "field 'fbDelete' and method 'onButtonClick'");
        target.fbDelete = Utils.castView(view, R.id.fb_delete, "field 'fbDelete'", FriendButton.class);
        viewFbDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onButtonClick(v);
            }
        });
        target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
        target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendRequestsItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvDesc = null;
        target.fbAccept = null;
        target.fbDelete = null;
        target.clMain = null;
        target.bottomDivider = null;

        // Listeners are detached through these saved references because the holder's button fields
        // were nulled just above.
        viewFbAccept.setOnClickListener(null);
        viewFbAccept = null;
        viewFbDelete.setOnClickListener(null);
        viewFbDelete = null;
    }
}
