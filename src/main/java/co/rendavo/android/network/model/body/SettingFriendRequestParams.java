/*
 * Request body with one boolean that Gson serializes under the friend_request key.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFriendRequestParams implements Serializable {


    private static final long serialVersionUID = -3571476503528597795L;

    @SerializedName(value = "friend_request")
    private boolean friendRequest;

    /**
     * The only constructor, so every instance starts with an explicit value. A primitive boolean
     * is always present in the JSON.
     */
    public SettingFriendRequestParams(boolean friendRequest) {
        this.friendRequest = friendRequest;
    }

    public boolean isFriendRequest() {
        return friendRequest;
    }

    public void setFriendRequest(boolean friendRequest) {
        this.friendRequest = friendRequest;
    }
}
