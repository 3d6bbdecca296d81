package co.rendavo.android.module.account.myaccount;

import co.rendavo.android.base.BasePresenter;
import co.rendavo.android.base.lifecycle.ScreenEvent;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Base presenter for the phone-binding screens. It pairs with AccountView and is driven by a
 * ScreenEvent lifecycle provider.
 */
public abstract class AccountPresenter extends BasePresenter<AccountView> {
    public AccountPresenter(AccountView accountView, LifecycleProvider<ScreenEvent> lifecycleProvider) {
        super(accountView, lifecycleProvider);
    }

    /**
     * requestCode is returned with the result, so the caller can match it in its own result
     * handling.
     */
    public abstract void startActivityForResult(int requestCode);

    /**
     * bind phone with the given countryCode & phone
     *
     * @param countryCode country code
     * @param phone phone to be bound
     */
    public abstract void bindPhone(String countryCode, String phone);

    public abstract void loadDefaultCountry();
}
