/*
 * Request body with one boolean that Gson sends as friend_request_noti.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFriendRequestNotificationParams implements Serializable {

    private static final long serialVersionUID = -4177262111429930667L;

    @SerializedName(value = "friend_request_noti")
    private boolean friendRequestNoti;

    /**
     * The sole constructor requires the flag. Because the field is a primitive boolean, it is
     * always written as true or false, never left out.
     */
    public SettingFriendRequestNotificationParams(boolean friendRequestNoti) {
        this.friendRequestNoti = friendRequestNoti;
    }

    public boolean isFriendRequestNoti() {
        return friendRequestNoti;
    }

    public void setFriendRequestNoti(boolean friendRequestNoti) {
        this.friendRequestNoti = friendRequestNoti;
    }
}
