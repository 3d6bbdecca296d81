/*
 * Holds two version counters read from the JSON keys current_version and last_read_version, with
 * plain getters and setters.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendRequestVersionBean implements Serializable {

    private static final long serialVersionUID = 6368239933356991702L;
    /**
     * Both fields are volatile, so a value set on one thread is seen by later reads on another
     * thread, but a get followed by a set is not one atomic step.
     */
    @SerializedName("current_version")
    private volatile long currentVersion;
    @SerializedName("last_read_version")
    private volatile long lastReadVersion;

    public long getCurrentVersion() {
        return currentVersion;
    }

    public long getLastReadVersion() {
        return lastReadVersion;
    }

    public void setCurrentVersion(long version) {
        currentVersion = version;
    }

    public void setLastReadVersion(long version) {
        lastReadVersion = version;
    }
}
