// Stand-in for Firebase Authentication (FirebaseAuth): no auth server here. Phone verification works only for numbers given a code with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber (a test's own call); any other number fails to verify.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    /** verification id -> phone number, for the codes that were "sent". */
    final Map<String, String> verifications = new ConcurrentHashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    String codeFor(String phoneNumber) {
        return settings.codes.get(phoneNumber);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String number = verifications.get(String.valueOf(phone.getVerificationId()));
            String expected = number == null ? null : codeFor(number);
            if (expected != null && expected.equals(phone.getSmsCode())) {
                FirebaseUser user = new FirebaseUser("phone:" + number, number);
                currentUser = user;
                return Tasks.forResult(() -> user);
            }
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid."));
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_CREDENTIAL", "This credential can't be checked here."));
    }
}
