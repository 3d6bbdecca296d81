package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body for signing in with a phone number verified by a Firebase SMS code; built through Builder.
 */
public class PhoneLoginParams implements Serializable {

    @SerializedName(value = "country_code")
    private String countryCode;

    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "firebase_token")
    private String firebaseToken;

    @SerializedName(value = "device_id")
    private String deviceId;

    public static Builder newBuilder() {
        return new Builder();
    }

    private PhoneLoginParams(Builder builder) {
        this.countryCode = builder.countryCode;
        this.phone = builder.phone;
        this.firebaseToken = builder.firebaseToken;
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

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static final class Builder {
        private String countryCode;
        private String phone;
        private String firebaseToken;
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

        public Builder firebaseToken(String firebaseToken) {
            this.firebaseToken = firebaseToken;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /** No field is checked; unset fields stay null. */
        public PhoneLoginParams build() {
            return new PhoneLoginParams(this);
        }
    }
}
