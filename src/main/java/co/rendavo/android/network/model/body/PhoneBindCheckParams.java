/*
 * Request body with country_code, phone and device_id keys, each field with Lombok accessors and
 * filled through the generated builder.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * The generated constructor takes its arguments in field declaration order: countryCode, phone,
 * deviceId. The static serialVersionUID is excluded.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PhoneBindCheckParams implements Serializable {

    private static final long serialVersionUID = -3817436258467530705L;
    @SerializedName(value = "country_code")
    @Getter @Setter
    private String countryCode;

    @SerializedName(value = "phone")
    @Getter @Setter
    private String phone;

    @SerializedName(value = "device_id")
    @Getter @Setter
    private String deviceId;
}
