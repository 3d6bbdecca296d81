/*
 * Runs the phone-binding flow for a fragment. loadDefaultCountry fills in the country code and
 * sets phoneBound, which picks between the change and link analytics actions, so it should run
 * before bindPhone. bindPhone asks the account manager to check the number, then has the
 * navigator's SMS helper send a code, and once a token arrives it submits the bind request. One
 * loading dialog is shown and relabelled across these steps, and it is dismissed when a code is
 * sent, when a step fails or when the bind request ends; the navigator is reset when the screen is
 * destroyed.
 */
package co.rendavo.android.module.account.myaccount;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.account.AccountManager;

import app.sms.SmsParam;
import app.sms.SmsVerifier;

import auth.LoginServiceFactory;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ActivityNavigator;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.base.lifecycle.LifecycleAdapter;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.network.OracleHttpException;
import co.rendavo.android.network.model.body.PhoneBindCheckParams;
import co.rendavo.android.network.model.body.PhoneBindParams;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.lanrozo.prayer.network.data.ResponseMeta;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.trello.rxlifecycle2.LifecycleProvider;

public class PhoneBindPresenter extends AccountPresenter {

    Fragment fragment;
    LoginServiceFactory navigator;
    AccountManager accountRepository;
    MaterialDialog loadingDialog;
    /**
     * Decides which analytics action each event reports; it is false until loadDefaultCountry
     * finds an account, then it holds that account's isPhoneBind value.
     */
    private boolean phoneBound;

    @SuppressLint("CheckResult")
    public PhoneBindPresenter(Fragment fragment,
                              AccountView accountView,
                              LifecycleProvider<ScreenEvent> lifecycleProvider,
                              LoginServiceFactory navigator,
                              AccountManager accountRepository) {
        super(accountView, lifecycleProvider);
        this.fragment = fragment;
        this.navigator = navigator;
        this.accountRepository = accountRepository;
        // One dialog, built from the fragment's current activity, is reused by every step below:
        // bindPhone shows it, onSigningIn relabels it and the outcome callbacks dismiss it.
        loadingDialog = DialogUtil.createLoadingDialog(fragment.getActivity());

        // Ties navigator.reset() to the screen's destroy event, so the navigator whose helper
        // sendPhoneBind uses is reset when this screen goes away.
        lifecycleProvider.lifecycle().subscribe(new LifecycleAdapter() {
            @Override
            protected void onDestroy() {
                super.onDestroy();
                navigator.reset();
            }
        });
    }

    /**
     * Starts from the resource default, lets a stored account override both the code and
     * phoneBound, then falls back to the default again if the account's code is empty. For
     * example, an account with an empty code still shows the default code. The phone argument
     * passed to the view is empty.
     */
    @Override
    public void loadDefaultCountry() {
        String countryCode = ResourceUtils.getString(R.string.default_country_code);
        AccountBean account = accountRepository.getAccount();
        if (account != null) {
            countryCode = account.getCountryCode();
            phoneBound = account.isPhoneBind();
        }
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = ResourceUtils.getString(R.string.default_country_code);
        }
        view.showPhoneNumber(countryCode, "");
    }

    /**
     * Two-step bind: the server check runs first, and only its success starts the SMS step, so the
     * dialog stays shown across both. bindUntilEvent drops the callbacks once the screen is
     * destroyed, and observeOn moves them to the main thread, where the dialog and view are
     * touched.
     */
    @Override
    public void bindPhone(String countryCode, String phone) {
        DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.loading));
        loadingDialog.show();
        accountRepository.checkPhoneBind(
                PhoneBindCheckParams.builder()
                        .deviceId(JsonUtils.getDeviceId(fragment.getActivity()))
                        .countryCode(countryCode)
                        .phone(phone)
                        .build()).compose(lifecycleProvider.bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<Object>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingDialog.dismiss();
                // A server error whose meta reports exist or permissionDeny gets its own message
                // and event and stops here. Any other failure, including errors that are not
                // server errors, falls through to the generic event carrying the throwable's
                // message, plus a toast.
                if (throwable instanceof OracleHttpException) {
                    ResponseMeta meta = ((OracleHttpException) throwable).getMeta();
                    if (meta.exist()) {
                        view.showErrorMessage(ResourceUtils.getString(R.string.phone_number_been_taken));
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureRegisteredPhoneNumber);
                        return;
                    } else if (meta.permissionDeny()) {
                        view.showErrorMessage(ResourceUtils.getString(R.string.linked_phone_failed));
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailurePhoneNumberLinked);
                        return;
                    }
                }
                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), String.format(GA.Label.FailureRequestFailedFormat.getValue(), throwable.getMessage()));
                ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The dialog is not dismissed here; the callbacks in sendPhoneBind close it.
                sendPhoneBind(countryCode, phone);
            }
        });
    }

    /**
     * true maps to ChangePhoneNumber and false to LinkPhoneNumber; the flag is read when the event
     * is logged, so it reflects the last loadDefaultCountry call.
     */
    private GA.Action getGaAction() {
        return phoneBound ? GA.Action.ChangePhoneNumber : GA.Action.LinkPhoneNumber;
    }

    /**
     * Hands the number to the navigator's SMS helper and reacts to its callbacks. onCodeSent
     * closes the dialog and tells the view, onSigningIn shows it again with the verifying text,
     * onTokenReceived performs the server bind, and onError maps the helper's code to analytics
     * events and messages.
     */
    private void sendPhoneBind(String countryCode, String phone) {
        navigator.getHelper().sendCode(fragment.getActivity(), new SmsParam(countryCode, phone), new SmsVerifier.Callback() {

            @Override
            public void onSending() {
            }

            @Override
            public void onCodeSent() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // onPhoneBindSuccess fires as soon as the code has been sent, before the server
                // bind; the bind result comes later through onTokenReceived.
                view.onPhoneBindSuccess();
            }

            @Override
            public void onSigningIn() {
                if (loadingDialog != null) {
                    DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.verifying));
                    // The dialog may already be closed after onCodeSent, so it is shown again
                    // only if it is hidden.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }
            }

            // Sends the token together with the same country code, phone and device id used in the
            // check; doFinally closes the dialog whether the bind succeeds or fails.
            @Override
            public void onTokenReceived(String firebaseToken) {
                // call bindPhone()
                accountRepository.bindPhone(
                        PhoneBindParams.newBuilder()
                                .countryCode(countryCode)
                                .deviceId(JsonUtils.getDeviceId(fragment.getActivity()))
                                .firebaseToken(firebaseToken)
                                .phone(phone)
                                .build())
                        .doFinally(() -> dismissLoadingDialog())
                        .subscribe(new ApiSubscriber<Object>() {
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                // Same error split as the server check, except that these failure
                                // paths log no analytics event, not even the generic one; they
                                // only show a message or a toast.
                                if (throwable instanceof OracleHttpException) {
                                    ResponseMeta meta = ((OracleHttpException) throwable).getMeta();
                                    if (meta.exist()) {
                                        view.showErrorMessage(ResourceUtils.getString(R.string.phone_number_been_taken));
                                        return;
                                    } else if (meta.permissionDeny()) {
                                        view.showErrorMessage(ResourceUtils.getString(R.string.linked_phone_failed));
                                        return;
                                    }
                                }
                                ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
                            }

                            @Override
                            public void onNext(Object o) {
                                super.onNext(o);
                                // bind phone success
                                ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.Success);
                            }
                        });
            }

            // Closes the dialog, then branches on the helper's code. 100 shows a message and
            // stops, and 102 only logs and stops. 101 and 103 to 105 log and then fall through to
            // the generic toast, and any other code gets the toast with no event.
            @Override
            public void onError(int errorCode) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // error codes reported by the SMS verifier
                switch (errorCode) {
                    case 100:
                        view.showErrorMessage(ResourceUtils.getString(R.string.phone_is_incorrect));
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureInvalidPhoneNumber);
                        return;
                    case 101:
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureQuotaExceeded);
                        break;
                    case 102:
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureIncorrectCode);
                        return;
                    case 103:
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureFirebaseLoginFailed);
                        break;
                    case 104:
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureTokenRequestFailed);
                        break;
                    case 105:
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, getGaAction(), GA.Label.FailureSentSmsFailed);
                        break;
                }
                ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
            }

            // Declared to throw Exception so that it fits the Action that doFinally takes.
            private void dismissLoadingDialog() throws Exception {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Opens the country code screen through the shared navigator, starting it from the fragment
     * with the caller's request code.
     */
    @Override
    public void startActivityForResult(int requestCode) {
        ActivityNavigator.instance.openCountryCode(fragment, requestCode);
    }
}
