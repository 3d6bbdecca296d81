/*
 * Holds one friend request, built through its Lombok builder, with relationship status, mutual
 * friend data and two timestamps. Identity is the user id plus mTime, so the same user with two
 * different times counts as two items. isHighlight compares mTime with lastReadTime to mark an
 * unread request whose status is 3.
 */
package co.rendavo.android.module.friends.data;

import co.rendavo.android.network.model.response.ImageBean;

import java.util.Objects;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class FriendRequestsItem implements DiscoverPeopleItem {
    private static final long serialVersionUID = 4542571546310195491L;

    public static final int NORMAL = 0;
    public static final int HIGHLIGHT = 1;

    private ImageBean imageBean;
    private String name;
    private int mutualFriendCount;
    private int friendStatus; // 0 Not Friends 1Inviting 2 Is Friends 3 Being Invited
    private String userId;
    private int mutualFriendType;
    private long mTime;
    private long lastReadTime;

    FriendRequestsItem(ImageBean imageBean,
                       String name,
                       int mutualFriendCount,
                       int friendStatus,
                       String userId,
                       int mutualFriendType,
                       long mTime,
                       long lastReadTime) {
        this.imageBean = imageBean;
        this.name = name;
        this.mutualFriendCount = mutualFriendCount;
        this.friendStatus = friendStatus;
        this.userId = userId;
        this.mutualFriendType = mutualFriendType;
        this.mTime = mTime;
        this.lastReadTime = lastReadTime;
    }

    /**
     * Only userId and mTime take part; changes to name, image or status don't affect equality, and
     * a null userId matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendRequestsItem)) {
            return false;
        }
        FriendRequestsItem item = (FriendRequestsItem) o;
        // Compares String contents, so equal ids from different sources match.
        if (!Objects.equals(getUserId(), item.getUserId())) {
            return false;
        }
        return mTime == item.mTime;
    }

    @Override
    public int hashCode() {
        // combines userId and mTime
        int result = Objects.hashCode(getUserId()) * 31;
        // Folds the 64-bit time into an int the same way Long.hashCode does; for example, a null
        // userId with mTime 5 gives 0 * 31 + 5 = 5.
        return result + (int) (mTime ^ (mTime >>> 32));
    }

    public String getAvatar() {
        // Returns null when there is no image, so callers must handle a missing avatar.
        return imageBean == null ? null : imageBean.getW192();
    }

    public boolean isHighlight() {
        // For example, mTime 200 with lastReadTime 100 and status 3 gives true; equal times, or
        // any status other than 3, give false.
        return mTime > lastReadTime && friendStatus == 3;
    }

    @Override
    public int viewType() {
        return 3;
    }
}
