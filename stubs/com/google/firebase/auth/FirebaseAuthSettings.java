// Stand-in for Firebase Authentication (FirebaseAuthSettings): no auth server here. Phone verification works only for numbers given a code with FirebaseAuthSettings.setAutoRetrievedSmsCodeForPhoneNumber (a test's own call); any other number fails to verify.
package com.google.firebase.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuthSettings {
    final Map<String, String> codes = new ConcurrentHashMap<>();

    /** Gives a phone number the SMS code it will "receive"; null clears it. */
    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        if (phoneNumber == null) return;
        if (smsCode == null) codes.remove(phoneNumber);
        else codes.put(phoneNumber, smsCode);
    }
}
