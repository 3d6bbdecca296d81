package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body binding a verified phone number to the signed-in account.
 */
public class PhoneBindParams implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("firebase_token")
    private String firebaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public static final class Builder {
        private String countryCode;
        private String phone;
        private String deviceId;
        private String firebaseToken;

        public Builder countryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder firebaseToken(String firebaseToken) {
            this.firebaseToken = firebaseToken;
            return this;
        }

        public PhoneBindParams build() {
            PhoneBindParams params = new PhoneBindParams();
            params.countryCode = countryCode;
            params.phone = phone;
            params.deviceId = deviceId;
            params.firebaseToken = firebaseToken;
            return params;
        }
    }
}
