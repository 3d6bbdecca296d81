/*
 * Runs phone-number verification by SMS code with Firebase Auth and turns each outcome into
 * Callback calls, EventBus events and analytics events. sendCode starts a request whose shared
 * callbacks object stores the verification id, resend token and send time. verifyCode then
 * combines that id with the user's code to sign in. A successful sign-in is followed by a forced
 * ID-token fetch, and only the token reaches the caller through onTokenReceived. Failures reach
 * onError as int codes: 100, 101 and 105 while requesting, 102 and 103 during sign-in, and 104
 * when the token fetch fails.
 */
package app.sms;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.event.Account;
import co.rendavo.android.util.NetworkUtils2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Class for SMS OTP verification. Currently based on Firebase SMS OTP.
 *
 */
public class SmsVerifier {

    /**
     * Activity used for sign-in callbacks. sendCode sets it and each verifyCode call replaces it;
     * automatic verification reads it, and sign-in is skipped while it is null.
     */
    private Activity activity;
    private SmsParam smsParam;
    /**
     * Filled by onCodeSent. verifyCode needs it, so a code can be checked only after a send has
     * reached that callback.
     */
    private String verificationId;
    private FirebaseAuth auth = FirebaseAuth.getInstance();
    /**
     * Null until the first onCodeSent, so the first request is sent without a resend token.
     */
    private PhoneAuthProvider.ForceResendingToken resendToken;
    private Callback listener;
    /**
     * Milliseconds of the last onCodeSent. It is 0 from the start of each send or resend until the
     * code arrives, and getRemainingSeconds treats 0 as "not sent".
     */
    private long sentAt;


    /**
     * One callbacks object serves every sendCode and resendCode request and writes into the fields
     * above.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                @Override
                public void onVerificationCompleted(PhoneAuthCredential credential) {
                    timber.log.Timber.tag("SmsPlatform").d("onVerificationCompleted:%s", credential);
                    // An empty SMS code means the number was verified without a code, so sign-in
                    // starts at once with the stored activity. When a code was retrieved, it is
                    // only posted as SmsCodeReceived, and signing in waits for verifyCode.
                    if (TextUtils.isEmpty(credential.getSmsCode())) {
                        signInWithCredential(activity, credential);
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.InstantVerification);
                    } else {
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.SMSRetrievalSucceeded);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Account.SmsCodeReceived(credential.getSmsCode()));
                    }
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    timber.log.Timber.tag("SmsPlatform").d("onVerificationFailed %s", e.getMessage());

                    // Maps the failure type to an error code: invalid credentials give 100, too
                    // many requests 101, and anything else 105, with the message folded into the
                    // analytics label.
                    int errorCode;
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        errorCode = 100;
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome, GA.Label.FailureInvalidPhoneNumber);
                    } else if (e instanceof FirebaseTooManyRequestsException) {
                        errorCode = 101;
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome, GA.Label.FailureQuotaExceeded);
                    } else {
                        errorCode = 105;
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome,
                                String.format(GA.Label.FailureRequestFailedFormat.getValue(), e.getMessage()));
                    }

                    // The callback is reported before the SmsSendFailed event; both run for every
                    // failure type.
                    if (listener != null) listener.onError(errorCode);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Account.SmsSendFailed());
                }

                @Override
                public void onCodeSent(String verificationId,
                                       PhoneAuthProvider.ForceResendingToken token) {
                    // Starts the 120 s countdown read by getRemainingSeconds.
                    sentAt = System.currentTimeMillis();
                    timber.log.Timber.tag("SmsPlatform").d("onCodeSent:%s", verificationId);
                    SmsVerifier.this.verificationId = verificationId;
                    resendToken = token;

                    if (listener != null) listener.onCodeSent();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new Account.SmsSent());
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.CodeSent);
                }
            };

    /**
     * Builds a credential from the stored verification id and the typed code, then starts sign-in.
     * StartFirebaseSignIn and onSigningIn follow immediately, before the asynchronous result
     * arrives.
     */
    private void signInWithSmsCode(Activity activity, String code) {
        this.activity = activity;
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(activity, credential);
        org.greenrobot.eventbus.EventBus.getDefault().post(new Account.StartFirebaseSignIn());
        if (listener != null) {
            listener.onSigningIn();
        }
    }

    private void signInWithCredential(Activity activity, PhoneAuthCredential credential) {
        // With no activity the method returns silently, and no callback, event or analytics fires.
        if (activity == null) return;
        // The Task API removes activity-bound listeners when the activity stops, so results
        // arriving afterwards are not delivered.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        timber.log.Timber.d("signInWithCredential:success");

                        FirebaseUser user = task.getResult().getUser();
                        // Passing true forces a token refresh instead of returning a cached token.
                        // The result is what onTokenReceived hands to the caller.
                        user.getIdToken(true).addOnCompleteListener(activity, new OnCompleteListener<GetTokenResult>() {
                            @Override
                            public void onComplete(@NonNull Task<GetTokenResult> task) {
                                if (task.isSuccessful()) {
                                    timber.log.Timber.d("User token received");
                                    if (listener != null) listener.onTokenReceived(task.getResult().getToken());
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new Account.FirebaseSignInSuccess());
                                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome, GA.Label.Success);
                                } else {
                                    if (listener != null) listener.onError(104);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new Account.FirebaseSignInFailed());
                                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome, GA.Label.FailureTokenRequestFailed);
                                }
                            }
                        });

                    } else {
                        // Sign in failed
                        timber.log.Timber.w("signInWithCredential:failure %s", task.getException().getMessage());
                        // Invalid credentials give 102 and CodeIncorrect. Any other sign-in
                        // failure gives 103 and FirebaseSignInFailed, with the message in the
                        // analytics label.
                        if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            if (listener != null) listener.onError(102);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Account.CodeIncorrect());
                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome, GA.Label.FailureIncorrectCode);
                        } else {
                            if (listener != null) listener.onError(103);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Account.FirebaseSignInFailed());
                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.Outcome,
                                    String.format(GA.Label.FailureFirebaseLoginFailedFormat.getValue(), task.getException().getMessage()));
                        }
                    }
                }
            });
    }

    /**
     * Returns -1 while no code is pending, otherwise 120 minus the whole elapsed seconds. Integer
     * division truncates, so 45,800 ms gives 45 and a result of 75. The value goes negative once
     * the 120 s have passed.
     */
    public int getRemainingSeconds() {
        if (sentAt == 0) {
            return -1;
        } else {
            return 120 - (int) ((System.currentTimeMillis() - sentAt) / 1000);
        }
    }

    /**
     * Reads smsParam from a previous sendCode, so one must come first; the listener, callbacks and
     * resend token are reused. Unlike sendCode, it neither calls onSending nor catches exceptions,
     * and it does not update the activity field.
     */
    public void resendCode(Activity activity) {
        sentAt = 0;
        // The 2 * 60 second timeout matches the 120 used by getRemainingSeconds.
        PhoneAuthProvider.getInstance(auth).verifyPhoneNumber(
            NetworkUtils2.formatPhoneNumber(smsParam.phoneNumber, smsParam.countryCode), // Phone number to verify
            2 * 60, // Timeout duration
            TimeUnit.SECONDS, // Unit of timeout
            activity, // Activity (for callback binding)
            callbacks, // OnVerificationStateChangedCallbacks
            resendToken); // ForceResendingToken from callbacks
    }

    /**
     * Resets the countdown, stores the parameters and listener, and calls onSending before the
     * request. The listener is dereferenced directly here, so it must not be null, unlike the
     * null-checked calls elsewhere.
     */
    public void sendCode(FragmentActivity activity, SmsParam smsParam, Callback listener) {
        sentAt = 0;
        this.smsParam = smsParam;
        this.listener = listener;
        listener.onSending();
        this.activity = activity;
        // Exceptions thrown synchronously by the request are reported as 105. Failures arriving
        // later go through onVerificationFailed instead.
        try {
            PhoneAuthProvider.getInstance(auth).verifyPhoneNumber(
                    NetworkUtils2.formatPhoneNumber(smsParam.phoneNumber, smsParam.countryCode), // Phone number to verify
                    2 * 60, // Timeout duration
                    TimeUnit.SECONDS, // Unit of timeout
                    activity, // Activity (for callback binding)
                    callbacks, // OnVerificationStateChangedCallbacks
                    resendToken); // ForceResendingToken from callbacks
        } catch (Exception e) {
            timber.log.Timber.tag("SmsPlatform").e("Send SMS Error %s", e.getLocalizedMessage());
            listener.onError(105);
        }
    }

    /**
     * Any exception while building the credential or starting sign-in is logged and reported as
     * 103. Asynchronous outcomes come through signInWithCredential.
     */
    public void verifyCode(Activity context, String code) {
        try {
            signInWithSmsCode(context, code);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            if (listener != null) listener.onError(103);
        }
    }

    /**
     * onError receives one of the codes 100 to 105 set in this class. onSending and onSigningIn
     * fire before their asynchronous work starts.
     */
    public interface Callback {
        void onCodeSent();

        void onTokenReceived(String token);

        void onError(int errorCode);

        void onSending();

        void onSigningIn();
    }
}
