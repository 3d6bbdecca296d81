/*
 * Header callbacks; FriendsAdapter passes instances to both the requests and my-friends header
 * holders.
 */
package friends;

public interface MyFriendsTopActionListener {

    void onRequestsTopDismiss();

    void onRequestsTopAccept();
}
