/*
 * Connects ResetPasswordFragment's fields to views in its layout and forwards password text
 * changes, eye clicks and submit clicks to its handlers. It keeps the listened views and the
 * watcher in fields so unbind can detach the same instances. unbind clears the fragment's view
 * fields and may be called only once.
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

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees it and throws.
   */
  private ResetPasswordFragment target;

  private View viewPassword;

  private TextWatcher viewPasswordTextWatcher;

  private View viewPasswordEye;

  private View viewButtonSubmit;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topHint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'topHint'", TextView.class);
    // Each required lookup throws with its description when the id is missing or the view has
    // another type.
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordInputChanged'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    viewPassword = view;
    // Only onTextChanged forwards, casting the text to Editable; the other two callbacks do
    // nothing.
    viewPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordInputChanged(Utils.castParam(p0, "onTextChanged", 0, "onPasswordInputChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_eye, "field 'passwordEye' and method 'onPasswordEyeClick'");
    target.passwordEye = Utils.castView(view, R.id.password_eye, "field 'passwordEye'", ImageView.class);
    viewPasswordEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onPasswordEyeClick toggles that view's selected
        // state.
        target.onPasswordEyeClick(p0);
      }
    });
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onSubmitClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
    viewButtonSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topHint = null;
    target.password = null;
    target.passwordEye = null;
    target.passwordError = null;
    target.buttonSubmit = null;

    ((TextView) viewPassword).removeTextChangedListener(viewPasswordTextWatcher);
    // The same watcher instance added in the constructor had to be removed, which is why it was
    // kept in a field.
    viewPasswordTextWatcher = null;
    viewPassword = null;
    viewPasswordEye.setOnClickListener(null);
    viewPasswordEye = null;
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
