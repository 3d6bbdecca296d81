/*
 * States what a login presenter must provide for a LoginView. In the login code shown,
 * LoginFragment calls init, requestVerificationCode, openCountryPicker, onActivityResult and
 * onStart2.
 */
package co.rendavo.android.module.account.login;

import co.rendavo.android.base.BasePresenter;
import co.rendavo.android.base.lifecycle.ScreenEvent;

import login.LoginView;

import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class BaseLoginPresenter extends BasePresenter<LoginView> {
    public BaseLoginPresenter(LoginView view, LifecycleProvider<ScreenEvent> provider) {
        super(view, provider);
    }

    abstract void requestVerificationCode(String countryCode, String phoneNumber);

    /**
     * LoginFragment passes 100 here and treats a result with that request code as a country pick.
     */
    public abstract void openCountryPicker(int code);

    abstract void onPageStart();

    abstract void onPageStop();

    public abstract void onActivityResult(int requestCode, int resultCode, android.content.Intent data);

    public abstract void init();

    public abstract void onStart2();
}
