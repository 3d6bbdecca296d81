/*
 * Header entry holding the friend count and a data status code, which MyFriendsTopViewHolder reads
 * as 0 to 3; it reports view type 5.
 */
package co.rendavo.android.module.friends.data;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class MyFriendsTopItem implements DiscoverPeopleItem {

    private static final long serialVersionUID = -2976631018338021962L;

    private int friendCount;
    private int dataStatus;

    MyFriendsTopItem(int friendCount,
                     int dataStatus) {
        this.friendCount = friendCount;
        this.dataStatus = dataStatus;
    }

    @Override
    public int viewType() {
        return 5;
    }

}
