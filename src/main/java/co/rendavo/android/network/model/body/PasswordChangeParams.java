/*
 * Request body with old_password and new_password keys. It is created through Lombok's generated
 * builder, because the all-args constructor is package-private.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PasswordChangeParams implements Serializable {

    private static final long serialVersionUID = -3517429206149196240L;

    @SerializedName(value = "old_password")
    @Getter @Setter
    private String oldPassword;

    @SerializedName(value = "new_password")
    @Getter @Setter
    private String newPassword;
}
