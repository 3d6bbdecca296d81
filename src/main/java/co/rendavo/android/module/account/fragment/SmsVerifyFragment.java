/*
 * Runs phone-number verification: it asks verifier.getHelper() to send or check an SMS code and
 * learns the outcomes through EventBus events. onCreate reads the arguments written by newInstance
 * and creates the loading dialog. onViewCreated binds the views, initializes them, and registers
 * for events; onDestroyView unregisters and unbinds. refreshResendState reads the helper's
 * remaining seconds. At zero it switches the button to sending a code; otherwise it shows a
 * countdown and calls itself again each second until the screen stops. A host context that
 * implements LoginViaPasswordListener is told when the user chooses password login.
 */
package co.rendavo.android.module.account.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import auth.LoginServiceFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.event.Account.CodeIncorrect;
import co.rendavo.android.event.Account.FirebaseSignInFailed;
import co.rendavo.android.event.Account.PhoneBindExisted;
import co.rendavo.android.event.Account.SmsCodeReceived;
import co.rendavo.android.event.Account.SmsSendFailed;
import co.rendavo.android.event.Account.SmsSent;
import co.rendavo.android.event.Account;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.DialogUtil;
import co.rendavo.android.widget.textview.PinEntryEditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Mobile number verification.
 * <p>
 * The submit button's tag tells whether a click sends a code (STATE_SEND)
 * or submits the entered one (STATE_SUBMIT).
 */
public class SmsVerifyFragment extends BaseFragment {
    /**
     * Compared with equals against the button tag, which only refreshResendState sets. Because
     * initViews calls refreshResendState, the tag exists before any click reaches onSubmitClick.
     */
    private static final Integer STATE_SEND = 0;
    private static final Integer STATE_SUBMIT = 1;

    /**
     * Fields from hintText to showToolbar are filled from the arguments in onCreate and keep their
     * defaults when there are none.
     */
    String hintText;
    String countryCode;
    String phoneNumber;
    boolean loginViaPassword;
    boolean showToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_hint)
    TextView topHint;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.phone_number)
    TextView phoneNumberTextView;
    @BindView(R.id.sms_code_new)
    PinEntryEditText smsCodeNew;
    @BindView(R.id.button_submit)
    TextView buttonSubmit;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.button_resend_count_down)
    TextView buttonResendCountDown;
    @BindView(R.id.button_login_password)
    TextView buttonLoginPassword;

    /**
     * Null before onViewCreated and after onDestroyView. refreshResendState treats null as "no
     * views".
     */
    Unbinder unbinder;

    /**
     * Holds the code carried by SmsCodeReceived. It is used only to tell manual entry apart from
     * that code in analytics.
     */
    String receivedCode;

    boolean codeEntered;

    MaterialDialog loadingDialog;

    /**
     * Not assigned in this class. initViews reaches it through refreshResendState, so it has to be
     * set before the view is created.
     */
    LoginServiceFactory verifier;

    /**
     * Set in onAttach only when the host context implements the interface, and cleared in
     * onDetach.
     */
    LoginViaPasswordListener loginListener;

    /**
     * Centred mode ties the button's right edge to button_submit's right edge and centres the
     * text; otherwise the right constraint is removed and the text is left-aligned. Send mode uses
     * centred, countdown mode uses left.
     */
    private void alignLoginPasswordButton(Boolean isCenter) {
        if (isCenter) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buttonLoginPassword.getLayoutParams();
            layoutParams.rightToRight = R.id.button_submit;
            buttonLoginPassword.setLayoutParams(layoutParams);
            buttonLoginPassword.setGravity(Gravity.CENTER);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) buttonLoginPassword.getLayoutParams();
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            buttonLoginPassword.setLayoutParams(layoutParams);
            buttonLoginPassword.setGravity(Gravity.LEFT);
            buttonLoginPassword.setLayoutParams(layoutParams);
        }
    }

    @SuppressLint("CheckResult")
    private void refreshResendState() {
        // Returns early once the views are unbound, so a delayed call that fires after
        // onDestroyView touches no views and schedules nothing more.
        if (unbinder == null) return;
        // With 30 seconds left the countdown text shows 30 and another check runs a second later.
        // At 0 or below the button becomes a send button.
        int count = verifier.getHelper().getRemainingSeconds();
        if (count <= 0) {
            buttonResendCountDown.setVisibility(View.GONE);
            buttonSubmit.setText("Send verification code");
            buttonSubmit.setTag(STATE_SEND);
            alignLoginPasswordButton(true);
        } else {
            buttonResendCountDown.setVisibility(View.VISIBLE);
            buttonResendCountDown.setText(ResourceUtils.getFormattedString(R.string.resend_in_count_down, count));
            // Refresh again after one second while the screen is not stopped.
            io.reactivex.Completable.complete().delay(1L, TimeUnit.SECONDS).compose(getLifecycleProvider().bindUntilEvent(ScreenEvent.STOP)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::refreshResendState,
                    Throwable::printStackTrace);
            // During the countdown a click submits the typed code.
            buttonSubmit.setText(R.string.next);
            buttonSubmit.setTag(STATE_SUBMIT);
            alignLoginPasswordButton(false);
        }
    }

    /**
     * loginViaPassword decides whether the password-login button is visible, and addToolBar
     * becomes showToolbar, which decides the toolbar styling.
     */
    public static SmsVerifyFragment newInstance(String topHint, String countryCode, String phoneNumber, boolean loginViaPassword,
                                                boolean addToolBar) {
        Bundle args = new Bundle();
        SmsVerifyFragment fragment = new SmsVerifyFragment();
        args.putString("hint_text", topHint);
        args.putString("country", countryCode);
        args.putString("phone", phoneNumber);
        args.putBoolean("toolbar", addToolBar);
        args.putBoolean("login_via_password", loginViaPassword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The null and isShowing checks make repeated events harmless, because an already hidden
     * dialog is left alone.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void logPageEnter() {
        super.logPageEnter();

        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.PHONE_VERIFICATION_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build());
    }

    @Override
    public void logPageLeave() {
        super.logPageLeave();

        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.PHONE_VERIFICATION_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getLeaveReserved())
                .build());
    }

    public void initViews(View view) {
        topHint.setText(hintText);
        tvCountryCode.setText("+" + countryCode);
        phoneNumberTextView.setText(phoneNumber);
        buttonLoginPassword.setVisibility(loginViaPassword ? View.VISIBLE : View.GONE);

        // Only the styling depends on showToolbar; the back navigation listener is set either way.
        if (showToolbar) {
            toolbar.setBackgroundResource(R.color.white);
            toolbar.setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        smsCodeNew.setOnPinEnteredListener(new PinEntryEditText.PinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                String code = str.toString();
                // Exactly six characters enable submit: "12345" keeps it disabled, "123456"
                // enables it.
                buttonSubmit.setEnabled(code.length() == 6);

                // Input equal to receivedCode is not counted as manual and leaves codeEntered
                // false, so a later, different entry is still logged once.
                if (!codeEntered && code.length() > 0 && !code.equals(receivedCode)) {
                    codeEntered = true;
                    ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.EnterCode, GA.Label.Manual);
                }
            }
        });
        // INVISIBLE keeps the error's space in the layout, so showing it later does not shift the
        // views.
        errorText.setVisibility(View.INVISIBLE);
        refreshResendState();
    }

    public void resendCode() {
        // The dialog is dismissed by SmsSent or SmsSendFailed, or in onDestroy.
        showLoading();
        errorText.setVisibility(View.INVISIBLE);
        verifier.getHelper().resendCode(getActivity());
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.ClickResend);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host doesn't implement the interface, loginListener stays null and the
        // password-login click does nothing.
        if (context instanceof LoginViaPasswordListener) {
            loginListener = (LoginViaPasswordListener) context;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindFailed(Account.PhoneBindExisted event) {
        getFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeIncorrect(Account.CodeIncorrect event) {
        dismissLoading();
        errorText.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeReceived(Account.SmsCodeReceived event) {
        receivedCode = event.getCode();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            hintText = bundle.getString("hint_text");
            loginViaPassword = bundle.getBoolean("login_via_password");
            countryCode = bundle.getString("country");
            phoneNumber = bundle.getString("phone");
            showToolbar = bundle.getBoolean("toolbar");
        }

        // Created in onCreate rather than with the view, so it lives until onDestroy dismisses it.
        loadingDialog = DialogUtil.createLoadingDialog(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sms_verify, container, false);
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so event handlers that touch views run
        // only while the views are bound.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            // Resetting to null is what stops refreshResendState and prevents a second unbind.
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginListener = null;
    }

    @OnClick
    public void onLoginViaPasswordClick() {
        // Without a listener the click is ignored and no analytics event is logged.
        if (loginListener != null) {
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.ClickLoginViaPassword);

            loginListener.onLoginViaPasswordRequested(countryCode, phoneNumber);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmsSendFailed(Account.SmsSendFailed event) {
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmsSent(Account.SmsSent event) {
        dismissLoading();
        // Reads the remaining seconds again so the countdown appears after a send.
        refreshResendState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the per-second refresh that the STOP binding ended when the screen last
        // stopped.
        refreshResendState();
    }

    @OnClick
    public void onSubmitClick() {
        // In submit mode the typed code goes to the helper. A wrong code comes back later as
        // CodeIncorrect.
        if (buttonSubmit.getTag().equals(STATE_SUBMIT)) {
            errorText.setVisibility(View.INVISIBLE);
            verifier.getHelper().verifyCode(getActivity(), smsCodeNew.getText().toString());
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.PhoneVerification, GA.Action.ClickSubmit);
        } else {  // STATE_SEND.
            resendCode();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initViews, which uses the bound views. Registering last means
        // events only arrive once the views are initialized.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirebaseSignInFailed(Account.FirebaseSignInFailed event) {
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected boolean isPageTrackable() {
        return true;
    }

    @Override
    protected String getPath() {
        return FA.SCREEN.SmsVerify.getValue();
    }

    /**
     * Implemented by the host context to switch to password login for the same country code and
     * phone number.
     */
    public interface LoginViaPasswordListener {
        void onLoginViaPasswordRequested(String countryCode, String phoneNumber);
    }
}
