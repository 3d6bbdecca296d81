/*
 * Gson-mapped pair of a friend's profile and an mtime value; Lombok's @Data generates accessors,
 * equals, hashCode and toString.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class FriendBean implements Serializable {
    private static final long serialVersionUID = 1537440628538162205L;
    @SerializedName("profile")
    private ProfileBean profile;
    @SerializedName("mtime")
    private long mtime;
}
