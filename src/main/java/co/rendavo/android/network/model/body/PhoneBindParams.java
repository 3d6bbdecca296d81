package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Request body binding a verified phone number to the signed-in account.
 */
@Builder(builderMethodName = "newBuilder")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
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
}
