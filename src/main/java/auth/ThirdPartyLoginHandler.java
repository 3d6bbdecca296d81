package auth;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Google login (platform type 1). The Google sign-in service cannot be had in this build, so a
 * start ends at once in the failure path, which the login screen reports like any failed sign-in.
 */
public class ThirdPartyLoginHandler extends LoginProvider {

    static final String UNAVAILABLE = "Google sign-in is not available";

    public ThirdPartyLoginHandler() {
        super(1);
    }

    @Override
    public void startWithFragment(@NonNull Fragment fragment, @NonNull LoginCallback listener) {
        super.startWithFragment(fragment, listener);
        notifyFailure(UNAVAILABLE);
    }

    @Override
    public void startWithActivity(@NonNull FragmentActivity activity, @NonNull LoginCallback loginCallback) {
        super.startWithActivity(activity, loginCallback);
        notifyFailure(UNAVAILABLE);
    }

    @Override
    public void logout(@NonNull FragmentActivity activity) {
    }
}
