/*
 * Holds one friend row's name, user id, mutual friend count, status code and image. It is built
 * through its Lombok builder, read by MyFriendsItemViewHolder, and reports view type 6.
 */
package co.rendavo.android.module.friends.data;

import co.rendavo.android.network.model.response.ImageBean;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class MyFriendsItem implements DiscoverPeopleItem {

    private static final long serialVersionUID = -7573583768779206743L;

    private String name;
    private String userId;
    private int mutualFriends;
    private int friendStatus;
    private ImageBean imageBean;

    MyFriendsItem(String name,
                  String userId,
                  int mutualFriends,
                  int friendStatus,
                  ImageBean imageBean) {
        this.name = name;
        this.userId = userId;
        this.mutualFriends = mutualFriends;
        this.friendStatus = friendStatus;
        this.imageBean = imageBean;
    }

    /**
     * Returns the image's getW192 value, or null when no image is set.
     */
    public String getAvatar() {
        return imageBean == null ? null : imageBean.getW192();
    }

    @Override
    public int viewType() {
        return 6;
    }
}
