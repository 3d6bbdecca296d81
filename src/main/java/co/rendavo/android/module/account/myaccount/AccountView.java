package co.rendavo.android.module.account.myaccount;

import co.rendavo.android.base.BaseView;

/**
 * View side of AccountPresenter. The presenter calls these methods to update the screen.
 */
public interface AccountView extends BaseView<AccountPresenter> {
    /**
     * update the phone number on the screen
     *
     * @param countryCode country code
     * @param phone phone number to be shown
     */
    void showPhoneNumber(String countryCode, String phone);

    void showErrorMessage(String msg);

    /**
     * Called once the SMS code has been sent, before the server-side bind has finished.
     */
    void onPhoneBindSuccess();
}
