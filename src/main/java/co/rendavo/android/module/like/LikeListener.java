/*
 * Callbacks for a tap on a user list item and on its like control.
 */
package co.rendavo.android.module.like;

public interface LikeListener {
    void onItemClick(UserListItem userListItem, int toIndex);

    void onLikeClick(UserListItem userListItem, int toIndex);
}
