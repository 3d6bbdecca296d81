/*
 * Phone-number entry screen of the login flow. It reads the number and country code, checks the
 * input and passes valid numbers to an injected presenter. Through the LoginView methods the
 * presenter sends back errors and navigation, which are forwarded to the host activity through
 * LoginListener. The country code is set by the country picker result or by showCredentialError
 * and is shown in onResume. The listener exists only between onAttach and onDetach, so calls that
 * go to the host check it for null.
 */
package co.rendavo.android.module.account.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.Unbinder;

import co.rendavo.android.analytics.FA;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.BaseFragment;
import co.rendavo.android.module.country.data.model.Country;

import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import login.LoginView;

public class LoginFragment extends BaseFragment implements LoginView {
	@BindView(R.id.tv_country_code)
	TextView tvCountryCode;
	@BindView(R.id.phone_number)
	EditText phoneNumber;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.button_clear)
	ImageView buttonClear;
	@BindView(R.id.phone_number_error)
	TextView phoneNumberError;
	@BindView(R.id.button_login)
	TextView buttonLogin;
	BaseLoginPresenter presenter;
	private Unbinder unbinder;
	/**
	 * Set true on the first non-empty input and never reset, so the enter-number analytics event
	 * fires at most once per fragment instance.
	 */
	private boolean phoneEntered = false;

	/**
	 * Holds digits only; the "+" is added when it is shown. It stays null until a picker result or
	 * showCredentialError sets it, and onResume then skips the label.
	 */
	private String countryCode;
	private LoginListener listener;


	public interface LoginListener {
		void openSmsVerify(String countryCode, String phoneNumber, boolean needRegister);

		void openFillProfile(String countryCode, String phoneNumber, String code);
	}


	public static LoginFragment newInstance() {
		Bundle args = new Bundle();
		LoginFragment fragment = new LoginFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected boolean useInject() {
		return true;
	}


	@Override
	protected String getPath() {
		return FA.SCREEN.LoginOrRegisterInputUsername.getValue();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroy() {
		presenter.onStart2();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding clears the view fields; a second unbind throws, so the reference is dropped
		// here.
		unbinder.unbind();
		unbinder = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so callbacks after detach do not reach an activity that has gone away.
		this.listener = null;
	}


	@OnClick(R.id.button_clear)
	public void onClearPhoneNumberClick() {
		phoneNumber.setText("");
	}


	@OnClick(R.id.button_login)
	@SuppressLint("CheckResult")
	public void onLoginClick() {
		ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.ClickPhoneLogin);
		// Removing every '0' rejects input made only of zeros: "000" becomes empty and shows the
		// error, while "0812" becomes "812" and passes. The unmodified text is what goes to the
		// presenter.
		String s = phoneNumber.getText().toString().replace("0", "");
		if (TextUtils.isEmpty(s)) {
			showErrorMessage(getString(R.string.phone_is_incorrect));
			ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.RegisterOutcome, GA.Label.FailureInvalidPhoneNumber);
		} else {
			presenter.requestVerificationCode(countryCode, phoneNumber.getText().toString());
		}

	}

	@OnClick(R.id.tv_country_code)
	public void onCountryCodeClick() {
		ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.ClickCountryCode);
		// The request code 100 is the one onActivityResult checks for to read the picked country.
		presenter.openCountryPicker(100);
	}


	@SuppressLint("SetTextI18n")
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the label after returning from the country picker, since onActivityResult sets
		// only the field.
		if (!TextUtils.isEmpty(countryCode)) {
			tvCountryCode.setText("+" + countryCode);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setupToolbar(view);
		presenter.init();

		phoneNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				onPhoneNumberChanged(s);
			}
		});

		// Sets the button's starting state, because the text watcher reacts only to later edits.
		buttonLogin.setEnabled(!TextUtils.isEmpty(phoneNumber.getText().toString()));
	}


	public void setupToolbar(View view) {
		toolbar.setNavigationOnClickListener(clickedView -> goBack(clickedView));
	}

	private void goBack(View view) {
		getFragmentManager().popBackStack();
	}


	@Override
	public void setPresenter(BaseLoginPresenter presenter) {

	}


	@Override
	@SuppressLint("SetTextI18n")
	public void showCredentialError(String countryCode, String phone) {
		this.countryCode = countryCode;
		phoneNumber.setText(phone);
		// Moves the cursor to the end of the restored number so typing continues after it.
		phoneNumber.setSelection(phoneNumber.getText().length());
		tvCountryCode.setText("+" + countryCode);
	}

	@Override
	public void setLoading(boolean loading) {
		if (listener != null) {
			listener.openSmsVerify(countryCode, phoneNumber.getText().toString(), loading);
		}
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks are needed: for a picker result (code 100, RESULT_OK) the intent must carry
		// a Country under "select_country", whose phone code becomes the new country code.
		if (resultCode == Activity.RESULT_OK && requestCode == 100) {
			Country selectCountry = (Country) data.getSerializableExtra("select_country");
			this.countryCode = selectCountry.getPhoneCode();
		}
		// The presenter gets every result, not only picker results, after the fragment has updated
		// its own state.
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast makes it a requirement that the host activity implements LoginListener; any
		// other host fails here on attach.
		listener = (LoginListener) context;
	}

	@Override
	public void showAccountDetails(String cutryCode, String phone, String name) {
		if (listener != null) {
			listener.openFillProfile(cutryCode, phone, name);
		}
	}

	@Override
	public void showErrorMessage(String message) {
		// A null message leaves the error label as it was rather than showing an empty error.
		if (message != null) {
			phoneNumberError.setText(message);
			phoneNumberError.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onShow() {
		super.onShow();
		OracleAnalytics.getInstance()
				.addLog(LogObject.newBuilder()
						.location(SC.LOCATION.LOGIN_VIA_PHONE_PAGE)
						.behaviour(SC.BEHAVIOUR.ENTER)
						.build());
	}

	@Override
	public void onHide() {
		super.onHide();
		OracleAnalytics.getInstance()
				.addLog(LogObject.newBuilder()
						.location(SC.LOCATION.LOGIN_VIA_PHONE_PAGE)
						.behaviour(SC.BEHAVIOUR.LEAVE)
						.reserved(getShowTimeReservedParam())
						.build());
	}


	private void onPhoneNumberChanged(Editable s) {
		buttonLogin.setEnabled(!TextUtils.isEmpty(s.toString()));
		phoneNumberError.setVisibility(View.GONE);
		// Any edit also hides an error shown earlier, so a stale message goes away as soon as the
		// user types.
		if (s.length() > 0 && !phoneEntered) {
			phoneEntered = true;
			ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.EnterPhoneNumber);
		}
	}

}
