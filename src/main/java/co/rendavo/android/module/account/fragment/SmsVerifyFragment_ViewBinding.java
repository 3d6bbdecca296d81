/*
 * Connects a SmsVerifyFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and routes clicks on the submit and password-login buttons to
 * the fragment's handlers. unbind reverses this by clearing those fields and listeners, and it may
 * run only once per binding.
 */
package co.rendavo.android.module.account.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import co.rendavo.android.widget.textview.PinEntryEditText;

import com.sylalor.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SmsVerifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null value is how a second unbind call
   * is caught.
   */
  private SmsVerifyFragment target;

  /**
   * Kept so unbind can remove the click listener from the exact view that got one in the
   * constructor.
   */
  private View submitView;

  private View loginPasswordView;

  @UiThread
  public SmsVerifyFragment_ViewBinding(final SmsVerifyFragment fragment, View source) {
    this.target = fragment;

    // ButterKnife's required lookups fail at once if the layout has no view with the id, or if the
    // view is not of the given type, rather than leaving a null field.
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.topHint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'topHint'", TextView.class);
    fragment.buttonResendCountDown = Utils.findRequiredViewAsType(source, R.id.button_resend_count_down, "field 'buttonResendCountDown'", TextView.class);
    fragment.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    View view;
    // Looked up as a plain View first because the same object is both cast into the fragment field
    // and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onSubmitClick'");
    fragment.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_password, "field 'buttonLoginPassword' and method 'onLoginViaPasswordClick'");
    fragment.buttonLoginPassword = Utils.castView(view, R.id.button_login_password, "field 'buttonLoginPassword'", TextView.class);
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onLoginViaPasswordClick();
      }
    });
    fragment.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    fragment.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberTextView'", TextView.class);
    fragment.smsCodeNew = Utils.findRequiredViewAsType(source, R.id.sms_code_new, "field 'smsCodeNew'", PinEntryEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsVerifyFragment target = this.target;
    // Guards against a second unbind, which would otherwise write into a fragment that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views after its view has
    // been destroyed.
    target.toolbar = null;
    target.topHint = null;
    target.buttonResendCountDown = null;
    target.errorText = null;
    target.buttonSubmit = null;
    target.buttonLoginPassword = null;
    target.tvCountryCode = null;
    target.phoneNumberTextView = null;
    target.smsCodeNew = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back at the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
  }
}
