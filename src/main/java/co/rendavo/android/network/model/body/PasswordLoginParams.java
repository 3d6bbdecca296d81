package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for signing in with phone number and (already encoded) password; built through Builder.
 */
public class PasswordLoginParams implements Serializable {

    @SerializedName(value = "country_code")
    private String countryCode;

    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "password")
    private String password;

    @SerializedName(value = "device_id")
    private String deviceId;

    public static Builder newBuilder() {
        return new Builder();
    }

    private PasswordLoginParams(Builder builder) {
        this.countryCode = builder.countryCode;
        this.phone = builder.phone;
        this.password = builder.password;
        this.deviceId = builder.deviceId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static final class Builder {
        private String countryCode;
        private String phone;
        private String password;
        private String deviceId;

        private Builder() {
        }

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /** No field is checked; unset fields stay null. */
        public PasswordLoginParams build() {
            return new PasswordLoginParams(this);
        }
    }
}
