package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of the password sign-in; the password is sent encoded (JsonUtils.encodePassword).
 */
public class PasswordLoginParams implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("password")
    private String password;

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

    public String getPassword() {
        return password;
    }

    public static final class Builder {
        private String countryCode;
        private String phone;
        private String deviceId;
        private String password;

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

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public PasswordLoginParams build() {
            PasswordLoginParams params = new PasswordLoginParams();
            params.countryCode = countryCode;
            params.phone = phone;
            params.deviceId = deviceId;
            params.password = password;
            return params;
        }
    }
}
