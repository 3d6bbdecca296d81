/*
 * Invite card with three tappable options; the view binding routes clicks on all three to
 * onViewClicked, which picks a listener callback by the clicked view's id.
 */
package co.rendavo.android.module.friends.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylalor.android.R;

import friends.BaseViewHolder;
import friends.InviteFriendsListener;

public class InviteFriendsViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_invite_friends) TextView tvInviteFriends;
    @BindView(R.id.ll_facebook) LinearLayout llFacebook;
    @BindView(R.id.ll_contacts) LinearLayout llContacts;
    @BindView(R.id.ll_whatsapp) LinearLayout llWhatsapp;

    private InviteFriendsListener listener;

    public InviteFriendsViewHolder(View view, InviteFriendsListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    /**
     * In the order listed, the three ids call onInviteClick, onInviteDismiss and onInviteShown;
     * each does nothing when no listener was given, and an id outside these three matches no case
     * and is ignored.
     */
    @OnClick({R.id.ll_facebook, R.id.ll_contacts, R.id.ll_whatsapp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_facebook:
                if (listener != null) {
                    listener.onInviteClick();
                }
                break;
            case R.id.ll_contacts:
                if (listener != null) {
                    listener.onInviteDismiss();
                }
                break;
            case R.id.ll_whatsapp:
                if (listener != null) {
                    listener.onInviteShown();
                }
                break;
        }
    }
}
