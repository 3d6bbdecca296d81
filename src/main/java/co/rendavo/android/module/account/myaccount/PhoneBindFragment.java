/*
 * Lets the user bind or change the account's phone number by showing the current country code and
 * number, taking a new number, and asking AccountPresenter to bind it. When attached it reads the
 * current number from AccountManager and requires the host to implement
 * OnPhoneBindInteractionListener. After the view is created, the presenter fills in a default
 * country through showPhoneNumber. A text change in either field hides the error and recomputes
 * whether submit is allowed, and a successful bind is handed back to the host. The bare country
 * code is kept in countryCode, while the label text and accountCountryCode carry a leading "+".
 */
package co.rendavo.android.module.account.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.module.country.data.model.Country;
import co.rendavo.android.network.model.response.AccountBean;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.util.NetworkUtils2;

import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

public class PhoneBindFragment extends BaseFragment implements AccountView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_hint)
    TextView topHint;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.button_clear)
    ImageView buttonClear;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;
    @BindView(R.id.button_submit)
    TextView buttonSubmit;

    AccountPresenter presenter;

    AccountManager accountManager;

    /**
     * Country phone code without the leading "+". It is set by showPhoneNumber or by a country
     * pick, and it is what bindPhone and the host receive.
     */
    String countryCode;
    Unbinder unbinder;
    private OnPhoneBindInteractionListener listener;
    /**
     * Stored with a "+" prefix, for example "+44", so it can be compared directly with the country
     * code label's text in updateSubmitState.
     */
    private String accountCountryCode;
    private String accountPhone;

    public PhoneBindFragment() {
    }

    /** The account manager and presenter come from its injector (the root binds one for it). */
    @Override
    protected boolean useInject() {
        return true;
    }

    public static PhoneBindFragment newInstance() {
        PhoneBindFragment fragment = new PhoneBindFragment();
        return fragment;
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * Submit is disabled when the field is empty, or when the typed number (normalised by
     * NetworkUtils2.stripLeadingZeros against the shown code) and the shown code both equal the
     * account's current values. For example, an empty field makes isInitialEditText true, so
     * enable is true and the button is disabled.
     */
    private void updateSubmitState() {
        //点击输入框是否提交按钮高亮显示
        boolean isCurrentPhone = NetworkUtils2.stripLeadingZeros(phoneNumber.getText().toString(), tvCountryCode.getText().toString()).equals(accountPhone)
                && tvCountryCode.getText().toString().equals(accountCountryCode);
        boolean isInitialEditText = phoneNumber.getText().length() == 0;
        boolean enable = isCurrentPhone || isInitialEditText;
        buttonSubmit.setEnabled(!enable);
    }

    @Override
    public void onShow() {
        super.onShow();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.LINK_PHONE_PAGE)
                .behaviour(SC.BEHAVIOUR.ENTER)
                .build());
    }

    @Override
    public void onHide() {
        super.onHide();
        OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                .location(SC.LOCATION.LINK_PHONE_PAGE)
                .behaviour(SC.BEHAVIOUR.LEAVE)
                .reserved(getShowTimeReservedParam())
                .build());
    }

    public void setupToolbar(View view) {
        toolbar.setNavigationOnClickListener((v) -> onBackClick(v));
        // The title and hint switch to the change-phone wording only when the account has both a
        // code and a number; otherwise the layout's own texts stay.
        if (!TextUtils.isEmpty(accountCountryCode) && !TextUtils.isEmpty(accountPhone)) {
            toolbar.setTitle(R.string.change_phone);
            topHint.setText(StringUtils.getFormattedString(R.string.change_phone_hint, accountCountryCode, accountPhone));
        }
    }

    @Override
    public void showErrorMessage(String error) {
        phoneNumberError.setText(error);
        phoneNumberError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one passed in onCountryCodeClick. Only the field is updated
        // here, and onResume copies it into the label.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Country country = (Country) data.getSerializableExtra("select_country");
            countryCode = country.getPhoneCode();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails immediately when the host can't receive the result, so a listener is set for the
        // rest of the attachment.
        if (context instanceof OnPhoneBindInteractionListener) {
            listener = (OnPhoneBindInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnPhoneBindInteractionListener");
        }
        // accountManager must already be set when this runs. With no account, both fields stay
        // null and setupToolbar keeps the default texts.
        AccountBean accountBean = accountManager.getAccount();
        if (accountBean != null) {
            accountCountryCode = "+" + accountBean.getCountryCode();
            accountPhone = accountBean.getPhone();
        }
    }

    @OnTextChanged
    void onCountryCodeChanged(Editable text) {
        phoneNumberError.setVisibility(View.GONE);
        updateSubmitState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_bind, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick
    public void onLoginClick() {
        // Removing every '0' before the emptiness check rejects both an empty field and all-zero
        // input such as "000". Any other text, such as "0123", is sent unchanged together with the
        // bare country code.
        if (TextUtils.isEmpty(phoneNumber.getText().toString().replace("0", ""))) {
            showErrorMessage(getString(R.string.phone_is_incorrect));
        } else {
            presenter.bindPhone(countryCode, phoneNumber.getText().toString());
        }
    }

    @OnTextChanged
    void onPhoneNumberChanged(Editable text) {
        phoneNumberError.setVisibility(View.GONE);
        updateSubmitState();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the label after a country pick. This is skipped while no code is known, so the
        // label keeps its layout text.
        if (!TextUtils.isEmpty(countryCode)) {
            tvCountryCode.setText("+" + countryCode);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
        // The presenter answers through showPhoneNumber, which sets both the code and the number.
        presenter.loadDefaultCountry();
    }

    @Override
    public void setPresenter(AccountPresenter presenter) {

    }

    @Override
    public void showPhoneNumber(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        // Setting the text fires onPhoneNumberChanged, which hides the error and re-evaluates
        // submit. The cursor is then moved to the end of the text.
        this.phoneNumber.setText(phoneNumber);
        this.phoneNumber.setSelection(this.phoneNumber.getText().length());
        tvCountryCode.setText("+" + countryCode);
    }

    @Override
    public void onPhoneBindSuccess() {
        // Hands the host the bare code and the number exactly as typed, not the stripped form used
        // in updateSubmitState.
        listener.onPhoneBindConfirmed(countryCode, phoneNumber.getText().toString());
    }

    @Override
    protected boolean isStandalonePage() {
        return true;
    }

    @OnClick
    public void onClearPhoneNumberClick() {
        phoneNumber.setText("");
    }

    @OnClick
    public void onCountryCodeClick() {
        // The presenter opens the country picker, and its result arrives in onActivityResult with
        // this same request code.
        presenter.startActivityForResult(100);
    }

    public interface OnPhoneBindInteractionListener {
        void onPhoneBindConfirmed(String countryCode, String phoneNumber);
    }
}
