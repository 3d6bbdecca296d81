/*
 * ButterKnife binding for SetPasswordFragment. The constructor looks up each required view in the
 * given root, stores it in the fragment's fields and wires the password text watcher and the two
 * click listeners to the fragment's handlers. unbind reverses all of it and may run only once per
 * binding. The fragment creates the binding in onCreateView through ButterKnife.bind and calls
 * unbind in onDestroyView.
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

import com.sylalor.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPasswordFragment_ViewBinding implements Unbinder {
    private SetPasswordFragment target;

    /**
     * Kept only so that unbind can detach the watcher and listeners from the same views.
     */
    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View passwordEyeView;
    private View buttonSubmitView;

    @UiThread
    public SetPasswordFragment_ViewBinding(final SetPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.topHint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'topHint'", TextView.class);
        // A required lookup fails if the id is missing from the layout, and the message names the
        // field and method that depend on it.
        view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onPasswordInputChanged'");
        target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
        passwordView = view;
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is forwarded; the CharSequence is cast to the Editable that
                // onPasswordInputChanged expects.
                target.onPasswordInputChanged(Utils.castParam(s, "onTextChanged", 0, "onPasswordInputChanged", 0,
                        Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.password_eye, "field 'passwordEye' and method 'onPasswordEyeClick'");
        target.passwordEye = Utils.castView(view, R.id.password_eye, "field 'passwordEye'", ImageView.class);
        passwordEyeView = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive together, so
        // near-simultaneous taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPasswordEyeClick(v);
            }
        });
        target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onSubmitClick'");
        target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", TextView.class);
        buttonSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPasswordFragment target = this.target;
        // A second unbind throws; target is cleared first so that the check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding destroyed views.
        target.toolbar = null;
        target.topHint = null;
        target.password = null;
        target.passwordEye = null;
        target.passwordError = null;
        target.buttonSubmit = null;

        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        // Listeners are removed from the kept views rather than from the fragment fields, which
        // were just nulled.
        passwordEyeView.setOnClickListener(null);
        passwordEyeView = null;
        buttonSubmitView.setOnClickListener(null);
        buttonSubmitView = null;
    }
}
