// Stand-in for Firebase Authentication (AuthResult): no auth server here. Phone verification works only for numbers given a code with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber (a test's own call); any other number fails to verify.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
