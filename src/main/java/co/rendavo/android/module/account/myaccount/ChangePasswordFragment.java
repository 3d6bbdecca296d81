/*
 * Lets a signed-in user change their password from a form with a current-password field, a
 * new-password field, a show/hide toggle for each, and a forgot-password link. Typing in either
 * field hides both error labels and enables submit only while both fields are non-empty. Submit
 * first checks locally that each length is 6 to 16 characters, then sends both passwords, encoded,
 * through accountManager, and either closes the activity or shows an inline error or toast. The
 * forgot-password link asks passwordRepository's helper to send a code to the account's phone and
 * passes the outcome to the host through OnChangePasswordListener, which onAttach takes from the
 * context and onDetach clears. Both flows share the one loading dialog made in onCreate.
 */
package co.rendavo.android.module.account.myaccount;

import app.account.AccountManager;
import app.sms.SmsParam;
import app.sms.SmsVerifier;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import auth.LoginServiceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.network.OracleHttpException;
import co.rendavo.android.network.model.body.PasswordChangeParams;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import schedulers.SchedulerProvider;

public class ChangePasswordFragment extends BaseFragment {

    /**
     * ButterKnife.bind fills these fields in onCreateView and the unbinder clears them in
     * onDestroyView, so they can only be used while the view exists.
     */
    @BindView(R.id.toolbar) Toolbar         toolbar;
    @BindView(R.id.current_password) EditText currentPassword;
    @BindView(R.id.current_password_eye) ImageView currentPasswordEye;
    @BindView(R.id.password_error) TextView          passwordError;
    @BindView(R.id.new_password) EditText newPassword;
    @BindView(R.id.new_password_eye) ImageView newPasswordEye;
    @BindView(R.id.forgot_password) TextView          forgotPassword;
    @BindView(R.id.button_submit) TextView          buttonSubmit;
    @BindView(R.id.new_password_error) TextView          newPasswordError;

    /**
     * Created once per fragment and shared by the submit and forgot-password flows, so whichever
     * flow is running owns its shown state.
     */
    MaterialDialog loadingDialog;

    /**
     * Holds the hosting context, cast in onAttach, and is null after onDetach, so asynchronous
     * callbacks check it before calling the host.
     */
    OnChangePasswordListener callback;
    /**
     * Supplies the signed-in account for the forgot-password flow and sends the password change on
     * submit.
     */
    AccountManager    accountManager;
    /**
     * Provides the helper that sends the verification code and is reset in onDestroy.
     */
    LoginServiceFactory passwordRepository;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Implemented by the hosting activity.
     */
    public interface OnChangePasswordListener {
        /**
         * Called with the token received for resetting the password.
         *
         * @param token
         */
        void onResetRequested(String token);

        /**
         * Called to open the code verification for the account's phone number.
         *
         * @param countryCode
         * @param phoneNumber
         */
        void openVerification(String countryCode, String phoneNumber);
    }

    /**
     * Only checks that both fields are non-empty; the 6 to 16 length rule is enforced in
     * onSubmitClick, so one character in each field enables the button but then fails on submit.
     */
    private void updateSubmitButton() {
        boolean change = currentPassword.getText().length() > 0 && newPassword.getText().length() > 0;
        buttonSubmit.setEnabled(change);
    }

    @Override protected boolean useInject() {
        return true;
    }

    @Override protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override protected String getPath() {
        return FA.SCREEN.ChangePassword.getValue();
    }

    /**
     * Logs an ENTER event for the change-password location each time the page is entered, which
     * pairs with the LEAVE log in onPageLeave.
     */
    @Override public void onPageEnter() {
        super.onPageEnter();

        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.CHANGE_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build());
    }

    /**
     * The LEAVE log also carries the reserved parameter from getShowTimeReservedParam, which the
     * ENTER log lacks.
     */
    @Override public void onPageLeave() {
        super.onPageLeave();

        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.CHANGE_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam())
                .build());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host implements OnChangePasswordListener, so every
        // activity holding this fragment must implement it.
        callback = (OnChangePasswordListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than onCreateView, so it outlives view recreation and stays the
        // same instance that both flows show and dismiss.
        loadingDialog = DialogUtil.createLoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // The unbinder is kept so onDestroyView can release the view references and listeners
        // bound here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back arrow closes the whole hosting activity rather than going back within it.
        toolbar.setNavigationOnClickListener(this::finishOnNavigationClick);
        // Password input types can switch an EditText to a monospace font, so the default typeface
        // is set here and set again after each eye toggle.
        currentPassword.setTypeface(Typeface.DEFAULT);
        newPassword.setTypeface(Typeface.DEFAULT);
    }

    private void finishOnNavigationClick(View view) {
        getActivity().finish();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is null, results that arrive after detach, such as SMS callbacks, are dropped
        // instead of reaching a stale activity.
        callback = null;
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @OnClick(R.id.current_password_eye)
    public void onCurrentPasswordEyeClick(View view) {
        // The eye icon's selected state decides visibility: selected shows plain text and
        // unselected masks it.
        view.setSelected(!view.isSelected());
        // TYPE_CLASS_TEXT is OR'd in because a variation flag alone does not form a complete text
        // input type.
        currentPassword.setInputType((view.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) |
                InputType.TYPE_CLASS_TEXT);
        currentPassword.setTypeface(Typeface.DEFAULT);
        // Puts the cursor back at the end of the text after the input type change.
        currentPassword.setSelection(currentPassword.getText().length());
    }

    @OnTextChanged(R.id.current_password)
    public void onCurrentPasswordInputChanged(Editable editable) {
        // Any edit hides both error labels, because an earlier failure no longer describes the
        // changed text.
        passwordError.setVisibility(View.GONE);
        newPasswordError.setVisibility(View.GONE);
        updateSubmitButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs when the fragment itself is destroyed, not just its view, so the repository's
        // code-sending state lasts across view recreation.
        passwordRepository.reset();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this the bound view fields are null until onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClick() {
        // Without a signed-in account there is no phone number to send a code to, so the click
        // does nothing.
        final AccountBean account = accountManager.getAccount();
        if (account == null) {
            return;
        }
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ForgotPassword);
        // The text is reset each time because onSigningIn may have switched it to the verifying
        // string on an earlier attempt.
        DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.loading));
        loadingDialog.show();
        // Progress comes back through this callback: onCodeSent leads to the code entry screen,
        // onTokenReceived hands a reset token straight to the host, onSigningIn switches the
        // dialog to verifying, and onError hides it.
        passwordRepository.getHelper().sendCode(getActivity(), new SmsParam(account.getCountryCode(), account.getPhone()), new SmsVerifier.Callback() {

            @Override
            public void onTokenReceived(String token) {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // If the fragment has detached, callback is null and the token is dropped.
                if (callback != null) {
                    callback.onResetRequested(token);
                }
            }

            @Override
            public void onSending() {
            }

            @Override
            public void onCodeSent() {
                loadingDialog.dismiss();
                // Once the code is sent, the host opens code entry for the account's country code
                // and phone.
                navigateToVerification(account);
            }

            @Override
            public void onSigningIn() {
                if (loadingDialog != null) {
                    DialogUtil.updateLoadingText(loadingDialog, ResourceUtils.getString(R.string.verifying));
                    // Shows the dialog again if something dismissed it, so the verifying step
                    // always has a visible indicator.
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }
            }

            @Override
            public void onError(int error) {
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // error code 102 shows no toast
                if (error == 102) {
                    return;
                }
                // Every error code except 102 shows the same generic failure toast.
                ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
            }
        });
    }

    /**
     * Does nothing once the fragment has detached, because callback is then null.
     */
    private void navigateToVerification(AccountBean account) {
        if (callback != null) {
            callback.openVerification(account.getCountryCode(), account.getPhone());
        }
    }

    @OnClick(R.id.new_password_eye)
    public void onNewPasswordEyeClick(View view) {
        // Works the same way as the current-password toggle, but applies it to the new-password
        // field.
        view.setSelected(!view.isSelected());
        newPassword.setInputType((view.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) |
                InputType.TYPE_CLASS_TEXT);
        newPassword.setTypeface(Typeface.DEFAULT);
        newPassword.setSelection(newPassword.getText().length());
    }

    @OnTextChanged(R.id.new_password)
    public void onNewPasswordInputChanged(Editable editable) {
        // Mirrors onCurrentPasswordInputChanged, so an edit in either field clears both labels and
        // rechecks the submit state.
        passwordError.setVisibility(View.GONE);
        newPasswordError.setVisibility(View.GONE);
        updateSubmitButton();
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClick() {
        // With 5 characters this fails, 6 and 16 pass, and 17 fails. The current password is
        // checked first, so when both fields are out of range only its error shows.
        if (currentPassword.getText().length() < 6 || currentPassword.getText().length() > 16) {
            passwordError.setText(R.string.incorrect_format_password);
            passwordError.setVisibility(View.VISIBLE);
            currentPassword.requestFocus();
            currentPassword.setSelection(currentPassword.getText().length());
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangePassword, GA.Label.FailurePasswordLength);
            return;
        }
        // Applies the same 6 to 16 range to the new password, and is reached only when the current
        // password already passed.
        if (newPassword.getText().length() < 6 || newPassword.getText().length() > 16) {

            newPasswordError.setText(R.string.incorrect_format_password);
            newPasswordError.setVisibility(View.VISIBLE);
            newPassword.requestFocus();
            newPassword.setSelection(newPassword.getText().length());
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangePassword, GA.Label.FailurePasswordLength);
            return;
        }
        // Every path in the subscriber below dismisses this dialog.
        loadingDialog.show();
        // Both passwords pass through JsonUtils.encodePassword before going into the params. The
        // response is observed on the main thread so the callbacks can touch views.
        accountManager.changePassword(PasswordChangeParams.builder().newPassword(
                JsonUtils.encodePassword(newPassword.getText().toString()))
                .oldPassword(JsonUtils.encodePassword(currentPassword.getText().toString())).build())
                .observeOn(SchedulerProvider.mainThread()).subscribe(new ApiSubscriber<Object>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
                // A null conversion, or meta that does not report an invalid parameter, falls to
                // the generic request-failure branch.
                OracleHttpException exception = JsonUtils.toOracleHttpException(e);
                if (exception != null && exception.getMeta().invalidParam()) {
                    // The view may be gone when the response arrives, so the label is set only
                    // while it exists; the analytics event is logged either way.
                    if (getView() != null) {
                        passwordError.setText(R.string.pwd_is_incorrect);
                        passwordError.setVisibility(View.VISIBLE);
                        currentPassword.requestFocus();
                    }
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangePassword, GA.Label.FailureIncorrectPassword);
                } else {
                    // The failure label puts the throwable's message into the
                    // FailureRequestFailedFormat pattern.
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.ChangePassword, String.format(GA.Label.FailureRequestFailedFormat.getValue(), e.getMessage()));
                    ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
                }
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                ToastUtils2.show(ResourceUtils.getString(R.string.success));
                loadingDialog.dismiss();
                // On success the page closes, unless the activity is already gone.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }
}
