/*
 * A list entry with no data that only reports view type 1.
 */
package co.rendavo.android.module.friends.data;

public class InviteFriendsItem implements DiscoverPeopleItem {

    private static final long serialVersionUID = 4115906364054045486L;

    @Override
    public int viewType() {
        return 1;
    }
}
