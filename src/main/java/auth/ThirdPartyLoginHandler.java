package auth;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Google login (platform type 1), a stand-in: the Google sign-in service cannot be had in this
 * build. With no signed-in account (the default) a start ends at once in the failure path, which
 * the login screen reports like any failed sign-in; an account that only a test's own call to
 * setSignedInAccount sets hands its token on, as Facebook's stand-in does with a current token.
 */
public class ThirdPartyLoginHandler extends LoginProvider {

    static final String UNAVAILABLE = "Google sign-in is not available";

    private static String signedInToken;

    public static void setSignedInAccount(String idToken) {
        signedInToken = idToken;
    }

    private void start() {
        if (signedInToken != null) {
            notifySuccess(new AuthData(signedInToken));
        } else {
            notifyFailure(UNAVAILABLE);
        }
    }

    public ThirdPartyLoginHandler() {
        super(1);
    }

    @Override
    public void startWithFragment(@NonNull Fragment fragment, @NonNull LoginCallback listener) {
        super.startWithFragment(fragment, listener);
        start();
    }

    @Override
    public void startWithActivity(@NonNull FragmentActivity activity, @NonNull LoginCallback loginCallback) {
        super.startWithActivity(activity, loginCallback);
        start();
    }

    @Override
    public void logout(@NonNull FragmentActivity activity) {
    }
}
