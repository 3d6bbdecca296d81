/*
 * Callbacks from a friend-request row of view type 3: open, accept or decline, each given the item
 * and its position.
 */
package friends;

import co.rendavo.android.module.friends.data.FriendRequestsItem;

public interface FriendRequestsListener {

    void onRequestClick(FriendRequestsItem item, int position);

    void onRequestAccept(FriendRequestsItem item, int position);

    void onRequestDecline(FriendRequestsItem item, int position);
}
