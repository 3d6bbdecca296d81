// Stand-in for Firebase Authentication (FirebaseAuthInvalidCredentialsException): no auth server here. Phone verification works only for numbers given a code with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber (a test's own call); any other number fails to verify.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
