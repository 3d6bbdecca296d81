/*
 * Hands out one login handler at a time per platform type, plus a lazily created SmsVerifier;
 * reset drops both.
 */
package auth;

import app.sms.SmsVerifier;

public class LoginServiceFactory {

    private LoginProvider currentHandler;
    private SmsVerifier helper;

    public void reset() {
        helper = null;
        currentHandler = null;
    }

    public LoginProvider getHandler(int platfromType) {
        // Reuses the current handler when its request code equals the requested type, so asking
        // twice for 0 returns the same FacebookLoginHandler.
        if (currentHandler != null && currentHandler.getRequestCode() == platfromType) {
            return currentHandler;
        }

        switch (platfromType) {
            case 0:
                currentHandler = new FacebookLoginHandler();
                break;
            case 1:
                currentHandler = new ThirdPartyLoginHandler();
                break;
            default:
                // Any type other than 0 or 1 fails here and leaves the current handler unchanged.
                throw new IllegalArgumentException("Invalid platform type");
        }
        return currentHandler;
    }

    public  SmsVerifier getHelper() {
        if (helper == null) {
            helper = new SmsVerifier();
        }
        return helper;
    }


}
