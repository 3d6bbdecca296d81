package account;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.account.TokenManager;
import app.http.ApiFactory;
import storage.AppSession;

/**
 * The signed-in account as most screens ask for it: the account store of {@link AccountManager}
 * under the name its callers use, with the user-id accessors they call.
 */
public class AccountRepository extends AccountManager {

    public AccountRepository(ApiFactory serviceProvider, AppSession cacheStore, TokenManager authListener) {
        super(serviceProvider, cacheStore, authListener);
    }

    /** The id of the signed-in user, the empty string when nobody is signed in. */
    public static String getUserId() {
        String id = getCurrentUserId();
        return id == null ? "" : id;
    }

    @NonNull
    public String userId() {
        return getUserId2();
    }
}
