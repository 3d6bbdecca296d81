/*
 * Pairs a profile with an mtime value, as Gson decodes them from the profile and mtime keys, with
 * hand-written accessors; mtime is 0 when its key is absent.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileWithTimeBean implements Serializable {

    private static final long serialVersionUID = 236538910253316484L;

    @SerializedName("profile")
    private ProfileBean profile;
    @SerializedName("mtime")
    private long mtime;

    public long getMtime() {
        return mtime;
    }

    public ProfileBean getProfile() {
        return profile;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setProfile(ProfileBean profile) {
        this.profile = profile;
    }
}
