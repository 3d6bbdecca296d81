/*
 * Connects PhoneBindFragment's annotated fields to views in the inflated layout and forwards
 * clicks and text changes to its handler methods. The constructor looks up each view by id and
 * casts it. It keeps the listened views and the text watchers in fields, so unbind can detach
 * exactly those instances. unbind clears the fragment's view fields and listeners and can run only
 * once, because a second call throws.
 */
package co.rendavo.android.module.account.myaccount;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylalor.android.R;

public class PhoneBindFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the bindings as cleared.
   */
  private PhoneBindFragment target;

  private View viewCountryCode;

  private TextWatcher viewCountryCodeTextWatcher;

  private View viewPhoneNumber;

  private TextWatcher viewPhoneNumberTextWatcher;

  private View viewButtonClear;

  private View viewButtonSubmit;

  @UiThread
  public PhoneBindFragment_ViewBinding(final PhoneBindFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the described field or method when the id is
    // absent or the view has the wrong type, so a layout change shows up when binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topHint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'topHint'", TextView.class);
    // The country code label gets both a click handler and a text watcher, so it needs a single
    // lookup whose description covers all three uses.
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode', method 'onCountryCodeClick', and method 'onCountryCodeChanged'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewCountryCode = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // triggers doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClick();
      }
    });
    // Only onTextChanged forwards to the fragment, casting the CharSequence to the Editable its
    // handler expects. The before and after callbacks are left empty.
    viewCountryCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCountryCodeChanged(Utils.castParam(p0, "onTextChanged", 0, "onCountryCodeChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewCountryCodeTextWatcher);
    // The phone field has a watcher but no click handler, so unbind only removes its watcher.
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'onPhoneNumberChanged'");
    target.phoneNumber = Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    viewPhoneNumber = view;
    viewPhoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumberChanged(Utils.castParam(p0, "onTextChanged", 0, "onPhoneNumberChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onClearPhoneNumberClick'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", ImageView.class);
    viewButtonClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearPhoneNumberClick();
      }
    });
    // The error label is a plain field with no listeners, so no reference to it is kept here.
    target.phoneNumberError = Utils.findRequiredViewAsType(source, R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onLoginClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target be nulled before its fields are cleared.
    PhoneBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topHint = null;
    target.tvCountryCode = null;
    target.phoneNumber = null;
    target.buttonClear = null;
    target.phoneNumberError = null;
    target.buttonSubmit = null;

    // Listeners are removed so the detached views can no longer call into the fragment.
    viewCountryCode.setOnClickListener(null);
    ((TextView) viewCountryCode).removeTextChangedListener(viewCountryCodeTextWatcher);
    viewCountryCodeTextWatcher = null;
    viewCountryCode = null;
    ((TextView) viewPhoneNumber).removeTextChangedListener(viewPhoneNumberTextWatcher);
    viewPhoneNumberTextWatcher = null;
    viewPhoneNumber = null;
    viewButtonClear.setOnClickListener(null);
    viewButtonClear = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
