/*
 * Callbacks for a friend row, given to MyFriendsItemViewHolder for view type 6.
 */
package friends;

import co.rendavo.android.module.friends.data.MyFriendsItem;

public interface MyFriendsActionListener {

    void onMyFriendAction(MyFriendsItem item, int position);

    void onMyFriendRemove(MyFriendsItem item, int position);
}
