/*
 * Lets the user set a new password after a reset, using the token passed through newInstance. Any
 * text in the field enables submit. Submit checks that the length is 6 to 16, encodes the password
 * with JsonUtils.encodePassword, and sends it with the token through
 * AccountManager.forgotPassword. The reply is observed on the main thread: an error dismisses the
 * loading dialog and shows a failure toast, while success shows a toast and finishes the activity.
 * The eye button toggles between hidden and visible password input.
 */
package co.rendavo.android.module.account.myaccount;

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

import app.account.AccountManager;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.network.model.body.PasswordForgotParams;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ResetPasswordFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_hint)
    TextView topHint;
    @BindView(R.id.password_eye)
    ImageView passwordEye;
    @BindView(R.id.button_submit)
    TextView buttonSubmit;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_error)
    TextView passwordError;

    AccountManager accountService;
    MaterialDialog loadingDialog;
    Unbinder unbinder;

    /**
     * Read from the arguments in onCreate; it stays null when the fragment was built without
     * arguments.
     */
    String token;

    public ResetPasswordFragment() {
    }

    public static ResetPasswordFragment newInstance(String firebaseToken) {
        Bundle args = new Bundle();
        // The key "token" must match the one read in onCreate.
        args.putString("token", firebaseToken);
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onShow() {
        super.onShow();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.FORGOT_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER).build());
    }

    @Override
    public void onHide() {
        super.onHide();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.FORGOT_PASSWORD_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam()).build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            token = getArguments().getString("token");
        }
        // Created once per fragment instance, before any view exists, and reused by every submit.
        loadingDialog = DialogUtil.createLoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_set_password, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick
    public void onPasswordEyeClick(View v) {
        // The view's selected state holds visibility: selected shows the password, and unselected
        // masks it.
        v.setSelected(!v.isSelected());
        int inputType = InputType.TYPE_CLASS_TEXT | (v.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setInputType(inputType);
        // Password input types switch an EditText to a monospace face, so the default face is set
        // again after each change. The cursor is then put back at the end.
        password.setTypeface(Typeface.DEFAULT);
        password.setSelection(password.getText().length());
    }

    @OnTextChanged
    public void onPasswordInputChanged(Editable s) {
        passwordError.setVisibility(View.GONE);
        // Only emptiness is checked here; the length limits are checked on submit.
        buttonSubmit.setEnabled(s.length() > 0);
    }

    @OnClick
    public void onSubmitClick() {
        // Both bounds are inclusive. For example, 5 characters shows the error, 6 and 16
        // characters submit, and 17 characters shows the error.
        if (password.getText().length() >= 6 && password.getText().length() <= 16) {
            loadingDialog.show();
            accountService.forgotPassword(PasswordForgotParams.builder()
                    .newPassword(JsonUtils.encodePassword(password.getText().toString()))
                    .firebaseToken(token).build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loadingDialog.dismiss();
                            ToastUtils2.showToast(StringUtils.getString(R.string.request_failed));
                        }

                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            ToastUtils2.showToast(StringUtils.getString(R.string.success));
                            loadingDialog.dismiss();
                            // Covers the case where the reply arrives after the fragment has left
                            // its activity.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
        } else {
            // Focus and the cursor return to the field so the user can correct the password.
            passwordError.setVisibility(View.VISIBLE);
            password.requestFocus();
            password.setSelection(password.getText().length());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        topHint.setVisibility(View.GONE);
        toolbar.setTitle(R.string.reset_password);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops this fragment off the back stack instead of finishing the activity.
                getFragmentManager().popBackStack();
            }
        });
        password.setHint(R.string.new_password);
        // Same typeface reset as in onPasswordEyeClick, applied here to the initial masked input.
        password.setTypeface(Typeface.DEFAULT);
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected boolean isStandalonePage() {
        return true;
    }

    @Override
    protected String getPath() {
        return FA.SCREEN.ForgetPassword.getValue();
    }
}
