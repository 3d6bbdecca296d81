/*
 * Connects InviteFriendsViewHolder to its layout: the constructor finds the title text and the
 * three option layouts by id, stores them in the holder and attaches a debouncing click listener
 * to each option that calls onViewClicked. The option views are also kept here so unbind() can
 * remove those listeners after nulling the holder's fields; unbind() is single-use and throws if
 * called again.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.sylalor.android.R;

public class InviteFriendsViewHolder_ViewBinding implements Unbinder {
    private InviteFriendsViewHolder target;

    /**
     * These three references let unbind detach listeners without going through the holder, whose
     * fields are already null by then.
     */
    private View viewLlFacebook;

    private View viewLlContacts;

    private View viewLlWhatsapp;

    @UiThread
    public InviteFriendsViewHolder_ViewBinding(InviteFriendsViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvInviteFriends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
        // The error message names both the field and the method so a missing id points at the
        // click binding as well.
        view = Utils.findRequiredView(source, R.id.ll_facebook, "field 'llFacebook' and method 'onViewClicked'");
        target.llFacebook = Utils.castView(view, R.id.ll_facebook, "field 'llFacebook'", LinearLayout.class);
        viewLlFacebook = view;
        // Each option gets its own listener instance, but all three call the same handler, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onViewClicked'");
        target.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
        viewLlContacts = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_whatsapp, "field 'llWhatsapp' and method 'onViewClicked'");
        target.llWhatsapp = Utils.castView(view, R.id.ll_whatsapp, "field 'llWhatsapp'", LinearLayout.class);
        viewLlWhatsapp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteFriendsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvInviteFriends = null;
        target.llFacebook = null;
        target.llContacts = null;
        target.llWhatsapp = null;

        // Listeners are cleared only after the holder's fields are nulled, which works because
        // these separate references still point at the views.
        viewLlFacebook.setOnClickListener(null);
        viewLlFacebook = null;
        viewLlContacts.setOnClickListener(null);
        viewLlContacts = null;
        viewLlWhatsapp.setOnClickListener(null);
        viewLlWhatsapp = null;
    }
}
