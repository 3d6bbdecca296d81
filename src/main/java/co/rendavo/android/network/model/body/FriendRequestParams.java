/*
 * Request body that Gson serializes as a single user_id field.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendRequestParams implements Serializable {


    private static final long serialVersionUID = 5198581945473268517L;
    @SerializedName("user_id")
    private String userId;

    public FriendRequestParams(String userId) {
        this.userId = userId;
    }

    /**
     * Leaves userId null, which Gson omits under its default settings. The other constructor sets
     * the value directly.
     */
    public FriendRequestParams() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
