/*
 * Runs the step where the user logs in with a known phone number and a password. newInstance
 * stores the country code and phone in the arguments, onCreate reads them back, and onViewCreated
 * shows them and creates the loading dialog. Each text change hides the error and enables the
 * submit button only for non-empty input. On submit the length is checked, the dialog is shown,
 * and accountService.loginWithPassword is called with the encoded password and device id. Its
 * result comes back on the main thread, where failures show either an incorrect-password message
 * or a toast. Both outcomes are logged to analytics.
 */
package co.rendavo.android.module.account.fragment;

import android.annotation.SuppressLint;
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
import androidx.core.content.ContextCompat;

import app.account.AccountManager;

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
import co.rendavo.android.network.model.body.PasswordLoginParams;
import co.rendavo.android.network.model.response.SignAccountBean;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

public class PasswordLoginFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, where unbind sets
     * every bound view field back to null.
     */
    Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_eye)
    ImageView passwordEye;
    @BindView(R.id.password_error)
    TextView passwordError;
    @BindView(R.id.button_submit)
    TextView buttonSubmit;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.phone_number)
    TextView phoneNumberTextView;

    /**
     * Read from the "country" argument in onCreate; it stays null when the fragment has no
     * arguments.
     */
    private String countryCode;
    private String phoneNumber;

    /**
     * Lets the EnterPassword event be logged only once, on the first non-empty input. It is never
     * reset, so it stays true across view recreation for the life of the instance.
     */
    private boolean passwordEntered;

    /**
     * Not assigned in this class. onLoginClick calls it, so it has to be set before the first
     * valid submit.
     */
    AccountManager accountService;

    /**
     * Created in onViewCreated. onLoginClick and onDestroyView both rely on the view having been
     * created first.
     */
    MaterialDialog loadingDialog;

    /**
     * Puts the values under the "country" and "phone" keys that onCreate reads. Using the
     * arguments Bundle lets them survive the platform recreating the fragment.
     */
    public static PasswordLoginFragment newInstance(String countryCode, String phoneNumber) {
        Bundle args = new Bundle();
        args.putString("country", countryCode);
        args.putString("phone", phoneNumber);
        PasswordLoginFragment fragment = new PasswordLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("ResourceAsColor")
    private void updateSubmitButton(Boolean isEnable) {
        buttonSubmit.setEnabled(isEnable);
        if (isEnable) {
            buttonSubmit.setBackground(ContextCompat.getDrawable(buttonSubmit.getContext(), R.drawable.bg_login_facebook_gradient));
            buttonSubmit.setTextColor(ResourceUtils.getColor(R.color.white));
        } else {
            buttonSubmit.setBackground(ContextCompat.getDrawable(buttonSubmit.getContext(), R.drawable.shape_progress_failed));
            buttonSubmit.setTextColor(ResourceUtils.getColor(R.color.grey_light_text_primary_color));
        }
    }

    @Override
    public void logPageEnter() {
        super.logPageEnter();

        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.LOGIN_VIA_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build());
    }

    @Override
    public void logPageLeave() {
        super.logPageLeave();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.LOGIN_VIA_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getLeaveReserved())
                .build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            countryCode = getArguments().getString("country");
            phoneNumber = getArguments().getString("phone");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFocus has to come after ButterKnife.bind, because password is null until the
        // binding fills it.
        View view = inflater.inflate(R.layout.fragment_password_login, container, false);
        unbinder = ButterKnife.bind(this, view);
        password.requestFocus();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here covers a request still in flight when the view goes. Its callbacks then
        // skip the view work, because getView() returns null.
        loadingDialog.dismiss();
        unbinder.unbind();
    }

    /**
     * The generated binding attaches this handler to button_submit.
     */
    @OnClick
    public void onLoginClick() {
        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.ClickPasswordLogin);

        // Accepts lengths from 6 to 16 inclusive. For example, "abc12" (5) or a 17-character entry
        // shows the format error and sends no request, while "abc123" (6) goes on.
        if (password.getText().length() < 6 || password.getText().length() > 16) {
            passwordError.setText(R.string.incorrect_format_password);
            passwordError.setVisibility(View.VISIBLE);
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.PasswordLoginOutcome, GA.Label.FailurePasswordLength);
            return;
        }

        // The dialog is dismissed in onNext and onError, or when the view is destroyed first.
        loadingDialog.show();
        // Only the value from JsonUtils.encodePassword goes into the params. The callbacks below
        // can touch views because of the main-thread observeOn.
        accountService.loginWithPassword(PasswordLoginParams.newBuilder()
                .countryCode(countryCode)
                .password(JsonUtils.encodePassword(password.getText().toString()))
                .phone(phoneNumber)
                .deviceId(JsonUtils.getDeviceId(getActivity()))
                .build()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SignAccountBean>() {
                    @Override
                    public void onNext(SignAccountBean data) {
                        super.onNext(data);
                        // Needed because the callback can arrive after onDestroyView, which has
                        // already dismissed the dialog. onNext changes nothing else on this
                        // screen.
                        if (getView() != null) {
                            loadingDialog.dismiss();
                        }
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.PasswordLoginOutcome, GA.Label.Success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Bound views are null after unbind, so the error handling below would
                        // fail once the view is gone.
                        if (getView() == null) {
                            return;
                        }
                        // The button stays disabled after any failure until the next text change
                        // re-enables it through onPasswordInputChanged.
                        updateSubmitButton(false);
                        loadingDialog.dismiss();
                        // A server meta flagging an invalid parameter is shown as a wrong
                        // password. Every other failure becomes a generic toast and an analytics
                        // label built from the exception message.
                        if (e instanceof OracleHttpException && ((OracleHttpException) e).getMeta().invalidParam()) {
                            passwordError.setText(R.string.pwd_is_incorrect);
                            passwordError.setVisibility(View.VISIBLE);
                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.PasswordLoginOutcome, GA.Label.FailureIncorrectPassword);
                        } else {
                            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login,
                                    GA.Action.PasswordLoginOutcome,
                                    String.format(GA.Label.FailureRequestFailedFormat.getValue(), e.getMessage()));
                            ToastUtils2.showToast(ResourceUtils.getString(R.string.request_failed));
                        }
                    }
                });
    }

    @OnClick
    public void onPasswordEyeClick(View view) {
        // The selected state records visibility. Starting from false, one click selects it and
        // gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD; a second click returns to
        // the masked variation.
        view.setSelected(!view.isSelected());
        int inputType = InputType.TYPE_CLASS_TEXT |
                (view.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setInputType(inputType);
        // Reapplies the same default typeface set in onViewCreated after the input type change,
        // then keeps the cursor at the end of the text.
        password.setTypeface(Typeface.DEFAULT);
        password.setSelection(password.getText().length());
    }

    @OnTextChanged
    public void onPasswordInputChanged(Editable s) {
        passwordError.setVisibility(View.GONE);
        updateSubmitButton(s.length() > 0);

        if (s.length() > 0 && !passwordEntered) {
            passwordEntered = true;
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.EnterPassword);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        passwordEye.setSelected(false);
        // Uses setEnabled alone rather than updateSubmitButton, so the layout's own background
        // shows until the first text change.
        buttonSubmit.setEnabled(false);
        loadingDialog = DialogUtil.createLoadingDialog(getContext());
        password.setTypeface(Typeface.DEFAULT);
        // A country code of "62" shows as "+62".
        tvCountryCode.setText("+" + countryCode);
        phoneNumberTextView.setText(phoneNumber);
    }

    private void onToolbarBack(View view) {
        getFragmentManager().popBackStack();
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
        // Screen name reported for this page, taken from FA.SCREEN.LoginInputPassword.
        return FA.SCREEN.LoginInputPassword.getValue();
    }
}
