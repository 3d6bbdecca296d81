/*
 * Connects the layout's views to ChangePasswordFragment. The constructor looks up each required
 * view by id, stores it in the fragment's field, and attaches listeners that forward text changes
 * and clicks to the fragment's handler methods. It also keeps its own reference to every view it
 * gave a listener, so unbind can remove exactly those listeners, null the fragment's fields and
 * then drop its own references. A second unbind throws IllegalStateException, because the first
 * one cleared target.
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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as released.
   */
  private ChangePasswordFragment target;

  /**
   * These views are kept only so unbind can detach the listeners added to them.
   */
  private View currentPasswordView;
  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher currentPasswordWatcher;
  private View currentPasswordEyeView;
  private View newPasswordView;
  private TextWatcher newPasswordWatcher;
  private View newPasswordEyeView;
  private View forgotPasswordView;
  private View submitView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    TextWatcher watcher;
    // Each required lookup throws when the id is missing from source, and the message names the
    // field and method, so a layout without one of these views fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.current_password, "field 'currentPassword' and method 'onCurrentPasswordInputChanged'");
    target.currentPassword = Utils.castView(view, R.id.current_password, "field 'currentPassword'", EditText.class);
    currentPasswordView = view;
    // Only onTextChanged forwards to the fragment, casting the text to Editable, which is what an
    // EditText supplies.
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onCurrentPasswordInputChanged(Utils.castParam(text, "onTextChanged", 0, "onCurrentPasswordInputChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    currentPasswordWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.current_password_eye, "field 'currentPasswordEye' and method 'onCurrentPasswordEyeClick'");
    target.currentPasswordEye = Utils.castView(view, R.id.current_password_eye, "field 'currentPasswordEye'", ImageView.class);
    currentPasswordEyeView = view;
    // DebouncingOnClickListener ignores further debounced clicks until the next frame, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onCurrentPasswordEyeClick(source);
      }
    });
    target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onNewPasswordInputChanged'");
    target.newPassword = Utils.castView(view, R.id.new_password, "field 'newPassword'", EditText.class);
    newPasswordView = view;
    watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onNewPasswordInputChanged(Utils.castParam(text, "onTextChanged", 0, "onNewPasswordInputChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    newPasswordWatcher = watcher;
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.new_password_eye, "field 'newPasswordEye' and method 'onNewPasswordEyeClick'");
    target.newPasswordEye = Utils.castView(view, R.id.new_password_eye, "field 'newPasswordEye'", ImageView.class);
    newPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onNewPasswordEyeClick(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onForgotPasswordClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onSubmitClick'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
    submitView = view;
    // Because submit is debounced, a second tap in the same frame cannot start a second change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onSubmitClick();
      }
    });
    target.newPasswordError = Utils.findRequiredViewAsType(source, R.id.new_password_error, "field 'newPasswordError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Guards against a repeat call, which would otherwise act on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the check above catches every later call.
    this.target = null;

    target.toolbar = null;
    target.currentPassword = null;
    target.currentPasswordEye = null;
    target.passwordError = null;
    target.newPassword = null;
    target.newPasswordEye = null;
    target.forgotPassword = null;
    target.buttonSubmit = null;
    target.newPasswordError = null;

    ((TextView) currentPasswordView).removeTextChangedListener(currentPasswordWatcher);
    currentPasswordWatcher = null;
    currentPasswordView = null;
    currentPasswordEyeView.setOnClickListener(null);
    currentPasswordEyeView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordWatcher);
    newPasswordWatcher = null;
    newPasswordView = null;
    newPasswordEyeView.setOnClickListener(null);
    newPasswordEyeView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
