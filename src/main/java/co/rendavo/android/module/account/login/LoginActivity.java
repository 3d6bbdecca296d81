/*
 * Hosts the login flow in one fragment container. It starts on LoginFragment2, then stacks the
 * phone-number screen, the SMS code screen and the password screen on the back stack, each hiding
 * the one below. Registration replaces the container with the profile form and changes what Back
 * does. On a LoginSuccess event it returns RESULT_OK and closes. Each step hides the fragment the
 * step before it stored, so the listener calls are expected in order: phone login, then SMS
 * verify, then password login.
 */
package co.rendavo.android.module.account.login;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import co.rendavo.android.OracleApp;
import co.rendavo.android.analytics.GA;
import co.rendavo.android.analytics.ThirdPartyAnalytics;
import co.rendavo.android.base.BaseActivity2;
import co.rendavo.android.event.Account;
import co.rendavo.android.event.Quran;
import co.rendavo.android.module.account.fragment.PasswordLoginFragment;
import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import co.rendavo.android.module.account.myaccount.FillProfileFragment;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.ConfirmDialog;

import com.sylalor.android.R;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity2 implements LoginFragment.LoginListener,
		SmsVerifyFragment.LoginViaPasswordListener, LoginFragment2.PhoneLoginListener, OracleApp.LocaleChangeListener {


	LoginFragment2 accountLoginFragment;
	LoginFragment phoneLoginFragment;
	SmsVerifyFragment smsVerifyFragment;

	/**
	 * Set once the profile form is shown and never cleared, so from then on Back ends the whole
	 * activity.
	 */
	private boolean isRegistering = false;

	@Override
	public void finish() {
		super.finish();
		// Must run after super.finish() so the slide-out exit animation replaces the default
		// transition.
		overridePendingTransition(R.anim.anim_no, R.anim.slide_out_buttom);
	}

	@Override
	public void openFillProfile(String country_d, String phone, String code) {
		// replace without addToBackStack leaves nothing to pop back to, which is why onBackPressed
		// handles this state itself.
		isRegistering = true;
		getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
				.replace(R.id.fragment_container, FillProfileFragment.Factory.newInstance(country_d, phone, code)).commitAllowingStateLoss();
	}

	@Override
	public void onBackPressed() {
		// During registration Back counts as giving up: it logs a register failure and closes the
		// screen rather than popping a fragment.
		if (isRegistering) {
			ThirdPartyAnalytics.INSTANCE.logEvent(GA.Category.Login, GA.Action.RegisterOutcome, GA.Label.FailureClickBack);
			finish();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_acitivity);
		setupAppEvent();
		// Posts a home-card change with the register card type on the default EventBus each time
		// the activity is created.
		org.greenrobot.eventbus.EventBus
				.getDefault()
				.post(Quran.HomeShowChange.builder().cardType(CardItemData.Type.TYPE_REGISTER.getIndex()).build());
		// Looks up the root fragment by tag first so it is not added a second time when one is
		// already in the manager.
		accountLoginFragment = (LoginFragment2) getSupportFragmentManager().findFragmentByTag("co.muslim.android.account.login");

		if (accountLoginFragment == null) {
			accountLoginFragment = new LoginFragment2();
			// commitNow runs the transaction at once, so accountLoginFragment is attached before
			// the rest of onCreate and any listener callbacks.
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, accountLoginFragment, "co.muslim.android.account.login").commitNowAllowingStateLoss();
		}

		// The kick_out extra is removed once read, so later reads of this intent object will not
		// show the dialog again.
		if (getIntent().hasExtra("kick_out")) {
			boolean push = getIntent().getBooleanExtra("kick_out", false);
			getIntent().removeExtra("kick_out");
			if (push) {
				String msg = getString(R.string.kick_out_msg);
				ConfirmDialog.ConfirmDialogBuilder dialogBuilder = ConfirmDialog.ConfirmDialogBuilder.newBuilder()
						.message(msg)
						.positiveText(getString(R.string.ok))
						.build();
				ConfirmDialog.createDialog(getActivity(), dialogBuilder).show();
			}
		}
	}

	/**
	 * Delivered on the main thread, so setResult and finish are called from the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginSuccess(Account.LoginSuccess e) {
		setResult(Activity.RESULT_OK);
		finish();
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Dropping the fragment manager's saved state stops fragments being restored when the
		// activity is recreated, so onCreate's tag lookup finds none and adds a fresh
		// LoginFragment2.
		outState.remove("android:support:fragments");
	}

	@Override
	public void onPhoneLoginSelected() {
		phoneLoginFragment = LoginFragment.newInstance();
		// The back stack entry lets Back pop this screen and show the hidden account login
		// fragment again.
		getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
				.hide(accountLoginFragment).add(R.id.fragment_container, phoneLoginFragment, "co.muslim.android.phone").addToBackStack(null).commitAllowingStateLoss();
	}

	@Override
	public void onLoginViaPasswordRequested(String country_code, String name) {
		PasswordLoginFragment passwordFragment = PasswordLoginFragment.newInstance(country_code, name);
		// Hides the fragment last stored by openSmsVerify, so this must follow a call to that
		// method.
		getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
				.hide(smsVerifyFragment).add(R.id.fragment_container, passwordFragment, "co.muslim.android.via.password").addToBackStack(null).commitAllowingStateLoss();
	}

	/**
	 * The number card clicks next to go to the page that enter the verification code would trigger this event
	 */
	@Override
	public void openSmsVerify(String countryCode, String phoneNumber, boolean isRegister) {
		// Drops a repeat request while an SMS screen is already stacked: after phone login (1
		// entry) and SMS verify (2 entries), a further call sees a count of 2 and returns.
		if (smsVerifyFragment != null && getSupportFragmentManager().getBackStackEntryCount() > 1) {
			return;
		}
		smsVerifyFragment = SmsVerifyFragment.newInstance(ResourceUtils.getString(R.string.sms_sent_hint), countryCode, phoneNumber, isRegister, true);
		if (getSupportFragmentManager() != null) {
			getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
					.hide(phoneLoginFragment).add(R.id.fragment_container, smsVerifyFragment, "co.muslim.android.verify.sms").addToBackStack(null).commitAllowingStateLoss();
		}
	}

	private void setupAppEvent() {
		OracleApp.setAppEvent(this);
	}


	@Override
	public void onLocaleChanged(String langCode, boolean forceChange) {
		OracleApp.localeManager.applyLocale(this, langCode, forceChange);
	}

	@Override
	protected boolean useInject() {
		return true;
	}


}
