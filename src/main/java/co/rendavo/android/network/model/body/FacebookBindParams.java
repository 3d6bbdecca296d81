/*
 * Request body carrying facebook_token and device_id for Gson. The constructor is private, so
 * instances come from the nested Builder: newBuilder() starts empty, newBuilder(copy) seeds a
 * builder from an existing instance, and build() passes the builder's fields through the setters.
 * The setters stay public, so a built instance can still be changed.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookBindParams implements Serializable {

    private static final long serialVersionUID = 4485912426848790654L;

    @SerializedName(value = "facebook_token")
    private String facebookToken;

    @SerializedName(value = "device_id")
    private String deviceId;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the builder's values when build runs, so later changes to the builder do not reach
     * this instance.
     */
    private FacebookBindParams(Builder builder) {
        setFacebookToken(builder.facebookToken);
        setDeviceId(builder.deviceId);
    }

    /**
     * Reads copy's current values through its getters; a null copy throws NullPointerException.
     * Changing the returned builder leaves copy untouched.
     */
    public static Builder newBuilder(FacebookBindParams copy) {
        Builder builder = new Builder();
        builder.facebookToken = copy.getFacebookToken();
        builder.deviceId = copy.getDeviceId();
        return builder;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public static final class Builder {
        private String facebookToken;
        private String deviceId;

        /**
         * Being private, a builder can be obtained only through the newBuilder methods.
         */
        private Builder() {
        }

        public FacebookBindParams build() {
            return new FacebookBindParams(this);
        }

        public Builder facebookToken(String facebookToken) {
            this.facebookToken = facebookToken;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }
    }
}
