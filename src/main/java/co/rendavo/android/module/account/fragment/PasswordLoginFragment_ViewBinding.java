/*
 * Connects PasswordLoginFragment's annotated fields and handlers to views in its inflated layout.
 * The constructor looks up each required id, casts it to the field's type, and attaches three
 * listeners: a TextWatcher on the password field forwards only onTextChanged to
 * onPasswordInputChanged, and debounced click listeners send the eye icon and submit button to
 * their handlers. unbind reverses this by nulling the fragment's fields and detaching the
 * listeners. A second unbind throws.
 */
package co.rendavo.android.module.account.fragment;

import android.text.Editable;
import android.text.TextWatcher;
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

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a later unbind then fails.
   */
  private PasswordLoginFragment target;

  /**
   * These view and watcher references are kept only so unbind can detach the listeners it added.
   */
  private View passwordEyeView;

  private View passwordView;

  private View buttonSubmitView;

  private TextWatcher passwordTextWatcher;

  @UiThread
  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    // The findRequired helpers throw with the quoted field description when the layout lacks the
    // id or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordInputChanged'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including programmatic ones. castParam turns the CharSequence
        // into the Editable the handler expects.
        target.onPasswordInputChanged(Utils.castParam(s, "onTextChanged", 0, "onPasswordInputChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_eye, "field 'passwordEye' and method 'onPasswordEyeClick'");
    target.passwordEye = Utils.castView(view, R.id.password_eye, "field 'passwordEye'", ImageView.class);
    passwordEyeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordEyeClick(p0);
      }
    });
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onLoginClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onLoginClick();
      }
    });
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // Reading target into a local first lets the fields be cleared after the flag is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.password = null;
    target.passwordEye = null;
    target.passwordError = null;
    target.buttonSubmit = null;
    target.tvCountryCode = null;
    target.phoneNumberTextView = null;

    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    passwordEyeView.setOnClickListener(null);
    passwordEyeView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
