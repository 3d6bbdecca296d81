/*
 * Screen for choosing a new password. The user types into one field, can toggle it visible and
 * submits; the input must be 6 to 16 characters, and it is encoded with JsonUtils.encodePassword
 * and sent through the injected AccountManager. A loading dialog created in onCreate is shown
 * while the request runs. Success closes the activity, and failure leaves the screen with a toast.
 * View references come from ButterKnife between onCreateView and onDestroyView, and page enter and
 * leave are logged for analytics.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import app.account.AccountManager;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.ApiSubscriber;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.network.model.body.PasswordSetParams;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.widget.DialogUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetPasswordFragment extends BaseFragment {

    /**
     * Filled only by SetPasswordFragmentInjector in this code; onSubmitClick needs it set before
     * the first tap.
     */
    AccountManager presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_hint)
    TextView topHint;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_eye)
    ImageView passwordEye;
    @BindView(R.id.password_error)
    TextView passwordError;
    @BindView(R.id.button_submit)
    TextView buttonSubmit;
    Unbinder unbinder;
    /**
     * Created once per fragment in onCreate rather than with the view, so it survives view
     * recreation and serves both submit outcomes.
     */
    MaterialDialog loadingDialog;

    @Override
    public void onPageEnter() {
        super.onPageEnter();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.SET_PASSWORD_PAGE).behaviour(SC.BEHAVIOUR.ENTER).build());
    }

    @Override
    public void onPageLeave() {
        super.onPageLeave();
        // Unlike the enter log, the leave log also carries getShowTimeReservedParam().
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(SC.LOCATION.SET_PASSWORD_PAGE).behaviour(SC.BEHAVIOUR.LEAVE).reserved(getShowTimeReservedParam()).build());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = DialogUtil.createLoadingDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, 
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_set_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the binding throws on a second unbind, so each
        // bind must pair with exactly one unbind.
        unbinder.unbind();
    }

    @OnClick(R.id.password_eye)
    public void onPasswordEyeClick(View v) {
        // The eye's selected state drives the mode: selected shows plain text and unselected masks
        // it. TYPE_CLASS_TEXT is ORed in because a variation alone is not a complete input type.
        boolean selected = !v.isSelected();
        v.setSelected(selected);
        password.setInputType((selected ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)
                | InputType.TYPE_CLASS_TEXT);
        // Switching to a password input type gives the field a monospace face, so the default face
        // is restored, and the selection puts the cursor back at the end.
        password.setTypeface(Typeface.DEFAULT);
        password.setSelection(password.getText().length());
    }

    @OnTextChanged(R.id.password)
    public void onPasswordInputChanged(Editable s) {
        // Any edit hides an earlier length error; submit is enabled for any non-empty text, and
        // the 6 to 16 check is left to onSubmitClick.
        passwordError.setVisibility(View.GONE);
        buttonSubmit.setEnabled(s.length() > 0);
    }

    @OnClick(R.id.button_submit)
    public void onSubmitClick() {
        // The bounds are inclusive: 5 or 17 characters fail, while 6 and 16 pass. On failure the
        // error is shown, the cursor moves to the end and the failure is logged, and no request is
        // sent.
        if (password.getText().length() < 6 || password.getText().length() > 16) {
            passwordError.setVisibility(View.VISIBLE);
            password.requestFocus();
            password.setSelection(password.getText().length());
            ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.SetPassword, GA.Label.FailurePasswordLength);
            return;
        }

        loadingDialog.show();
        // bindUntilEvent stops callbacks after destroy, and observeOn puts them on the main
        // thread, where the dialog and activity are used.
        presenter.setPassword(
                PasswordSetParams.builder()
                        .newPassword(JsonUtils.encodePassword(password.getText().toString()))
                        .build())
                .compose(getLifecycleProvider().bindUntilEvent(ScreenEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Object>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.SetPassword, String.format(GA.Label.FailureRequestFailedFormat.getValue(), e.getMessage()));
                        ToastUtils2.show(ResourceUtils.getString(R.string.request_failed));
                    }

                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        ToastUtils2.show(ResourceUtils.getString(R.string.success));
                        loadingDialog.dismiss();
                        ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Profile, GA.Action.SetPassword, GA.Label.Success);
                        // Success finishes the hosting activity, not just this fragment.
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar's back arrow finishes the whole activity, just as a successful submit does.
        toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
        // Sets the default face from the start, matching what onPasswordEyeClick restores after
        // each toggle.
        password.setTypeface(Typeface.DEFAULT);
    }

    private void onBackClick(View v) {
        getActivity().finish();
    }

    public static SetPasswordFragment newInstance() {
        return new SetPasswordFragment();
    }

    @Override
    protected boolean useInject() {
        return true;
    }

    @Override
    protected boolean shouldTrackScreen() {
        return true;
    }

    @Override
    protected String getPath() {
        // Screen name reported for tracking, which is on because shouldTrackScreen returns true.
        return FA.SCREEN.SetPassword.getValue();
    }
}
