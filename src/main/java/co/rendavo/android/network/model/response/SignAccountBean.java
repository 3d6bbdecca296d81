package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's answer to a sign-in or sign-up: the account, the session token (JWT) the API calls
 * then carry, and whether the account was just created (a registration rather than a login).
 */
public class SignAccountBean implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("account")
    private AccountBean account;
    @SerializedName("jwt_token")
    private String jwtToken;
    @SerializedName("is_newly_created")
    private boolean newlyCreated;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    /** Same as {@link #getJwtToken()}. */
    public String getToken() {
        return jwtToken;
    }

    public boolean isNewlyCreated() {
        return newlyCreated;
    }

    public void setNewlyCreated(boolean newlyCreated) {
        this.newlyCreated = newlyCreated;
    }
}
