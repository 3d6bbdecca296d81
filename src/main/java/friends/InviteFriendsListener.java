/*
 * Callbacks for the invite row, handed to InviteFriendsViewHolder for view type 1.
 */
package friends;

public interface InviteFriendsListener {

    void onInviteClick();

    void onInviteDismiss();

    void onInviteShown();
}
