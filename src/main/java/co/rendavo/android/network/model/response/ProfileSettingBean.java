/*
 * Holds five on/off profile settings decoded by Gson: whether friend requests are allowed, and
 * whether friend-request, game, comment and like notifications are on, each with an is-getter and
 * a setter.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileSettingBean implements Serializable {

    /**
     * friend_request : true
     * friend_request_noti : true
     * game_noti : true,
     * cmt_noti: true,
     * like_noti: true
     */
    private static final long serialVersionUID = -5386880136343121733L;

    /**
     * The class has only the implicit no-argument constructor, which Gson calls, so the
     * initializers run and any key absent from the JSON keeps its true default rather than
     * becoming false.
     */
    @SerializedName("friend_request")
    private boolean friendRequest = true;

    @SerializedName("friend_request_noti")
    private boolean friendRequestNoti = true;
    @SerializedName("game_noti")
    private boolean gameNoti = true;
    /**
     * The JSON key is cmt_noti, while the field and its accessors use the name commentNoti.
     */
    @SerializedName("cmt_noti")
    private boolean commentNoti = true;
    @SerializedName("like_noti")
    private boolean likeNoti = true;

    public boolean isCommentNoti() {
        return commentNoti;
    }

    public boolean isFriendRequest() {
        return friendRequest;
    }

    public boolean isFriendRequestNoti() {
        return friendRequestNoti;
    }

    public boolean isGameNoti() {
        return gameNoti;
    }

    public boolean isLikeNoti() {
        return likeNoti;
    }

    public void setCommentNoti(boolean commentNoti) {
        this.commentNoti = commentNoti;
    }

    public void setFriendRequest(boolean friendRequest) {
        this.friendRequest = friendRequest;
    }

    public void setFriendRequestNoti(boolean friendRequestNoti) {
        this.friendRequestNoti = friendRequestNoti;
    }

    public void setGameNoti(boolean gameNoti) {
        this.gameNoti = gameNoti;
    }

    public void setLikeNoti(boolean likeNoti) {
        this.likeNoti = likeNoti;
    }

}
