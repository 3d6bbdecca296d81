/*
 * Carries the avatar from a response under the "avatar_list" key as one ImageBean; Gson fills the
 * field, and the accessors only read and replace it.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvatarResult implements Serializable {
    private static final long serialVersionUID = -5459873969098155547L;
    @SerializedName("avatar_list")
    private ImageBean avatarList;

    public ImageBean getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(ImageBean avatarList) {
        this.avatarList = avatarList;
    }
}
