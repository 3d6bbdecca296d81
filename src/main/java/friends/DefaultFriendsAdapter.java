/*
 * Concrete FriendsAdapter subclass that adds no behaviour of its own.
 */
package friends;

public class DefaultFriendsAdapter extends FriendsAdapter {

}
