// Stand-in for Firebase Authentication (FirebaseAuthException): no auth server here. Phone verification works only for numbers given a code with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber (a test's own call); any other number fails to verify.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
