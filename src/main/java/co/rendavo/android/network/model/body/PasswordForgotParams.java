/*
 * Request body pairing new_password with firebase_token, created through the Lombok builder
 * because the generated all-args constructor is package-private.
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
 * Fields not set on the builder stay null, and Gson's defaults leave them out of the JSON.
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PasswordForgotParams implements Serializable {

    private static final long serialVersionUID = -3517429206149196240L;

    @SerializedName(value = "new_password")
    @Getter @Setter
    private String newPassword;

    @SerializedName(value = "firebase_token")
    @Getter @Setter
    private String firebaseToken;

}
