/*
 * Connects a LoginFragment to its inflated layout. The constructor finds each view by id, fills
 * the fragment's fields and sends clicks on the country code, clear and login views to the
 * matching handlers. unbind clears the fields and the three listeners. LoginFragment calls it from
 * onDestroyView.
 */
package co.rendavo.android.module.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses the null to reject a second call.
   */
  private LoginFragment target;

  /**
   * Each clickable view is kept here so unbind can detach the listener it was given.
   */
  private View countryCodeView;

  private View clearView;

  private View loginView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment fragment, View source) {
    this.target = fragment;

    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The country code label is both a bound field and a click target, which is why it is found as
    // a View before being cast.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onCountryCodeClick'");
    fragment.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    countryCodeView = view;
    // Debounced so that rapid taps on the label do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onCountryCodeClick();
      }
    });
    fragment.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onClearPhoneNumberClick'");
    fragment.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClearPhoneNumberClick();
      }
    });
    fragment.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'buttonLogin' and method 'onLoginClick'");
    fragment.buttonLogin = Utils.castView(view, R.id.button_login, "field 'buttonLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Throws on a repeat call rather than touching a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views whose hierarchy has been
    // destroyed.
    target.toolbar = null;
    target.tvCountryCode = null;
    target.phoneNumber = null;
    target.buttonClear = null;
    target.phoneNumberError = null;
    target.buttonLogin = null;

    // Listeners are cleared from the stored views so none of them still reaches the fragment after
    // unbind.
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
