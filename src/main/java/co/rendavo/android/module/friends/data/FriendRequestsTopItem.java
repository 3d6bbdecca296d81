package co.rendavo.android.module.friends.data;

/**
 * Header row of the friend-request section; its status (0 while loading) picks what the header
 * shows.
 */
public class FriendRequestsTopItem implements DiscoverPeopleItem {

    private static final long serialVersionUID = 1L;

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int viewType() {
        return 2;
    }
}
