/*
 * Carries no data; the entry only reports view type 4.
 */
package co.rendavo.android.module.friends.data;

public class FriendRequestsViewAllItem implements DiscoverPeopleItem {

    private static final long serialVersionUID = -4534557611031108508L;

    @Override
    public int viewType() {
        return 4;
    }
}
