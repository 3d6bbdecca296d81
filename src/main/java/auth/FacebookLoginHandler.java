/*
 * Runs a Facebook sign-in and reports its outcome through the listener kept by LoginProvider. A
 * start call saves the host and listener in the base class and lazily creates one CallbackManager.
 * It then either reports an unexpired cached access token at once, or registers loginCallback and
 * asks for read permissions. The host must forward activity results to onActivityResult, which
 * feeds them to the CallbackManager so the SDK can fire loginCallback.
 */
package auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookLoginHandler extends LoginProvider {
    CallbackManager callbackManager;

    /**
     * Translates SDK outcomes into the base-class notifications, so a success yields an AuthData
     * wrapping the access token string.
     */
    private FacebookCallback<LoginResult> loginCallback =
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    notifySuccess(new AuthData(loginResult.getAccessToken().getToken()));
                }

                @Override
                public void onCancel() {
                    notifyCancel();
                }

                @Override
                public void onError(FacebookException error) {
                    notifyFailure(error.getMessage());
                }
            };

    public FacebookLoginHandler() {
        // Request code 0 equals the platform type LoginServiceFactory uses for this handler, which
        // lets the factory reuse the instance.
        super(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager is null until a start method has run, and without it the SDK never sees the
        // result.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startWithFragment(Fragment fragment, LoginCallback listener) {
        super.startWithFragment(fragment, listener);
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        AccessToken token = AccessToken.getCurrentAccessToken();

        // An unexpired stored token skips the login dialog entirely.
        if (token != null && !token.isExpired()) {
            // 已经登录过的用户
            notifySuccess(new AuthData(token.getToken()));
        } else {
            // 注册回调
            LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
            LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "user_friends", "email"));
        }
    }

    @Override
    public void startWithActivity(FragmentActivity activity, LoginCallback listener) {
        super.startWithActivity(activity, listener);
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }

        AccessToken token = AccessToken.getCurrentAccessToken();

        // Here the cached token is passed to the listener directly rather than through
        // notifySuccess.
        if (token != null && !token.isExpired()) {
            // 已经登录过的用户
            listener.onSuccess(new AuthData(token.getToken()));
        } else {
            // 注册回调
            LoginManager.getInstance().registerCallback(callbackManager, loginCallback);
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "user_friends","email"));
        }
    }
    @Override
    public void logout(FragmentActivity activity) {

        // Clears the SDK session; the activity argument is not used.
        LoginManager.getInstance().logOut();
    }

}
