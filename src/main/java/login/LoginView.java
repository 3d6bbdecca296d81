/*
 * Contract a login screen implements so the presenter can show credential and general errors,
 * loading state and account details.
 */
package login;

import co.rendavo.android.base.BaseView;
import co.rendavo.android.module.account.login.BaseLoginPresenter;

public interface LoginView extends BaseView<BaseLoginPresenter> {

    void showCredentialError(String name, String middleName);

    void setLoading(boolean loading);

    void showAccountDetails(String email, String lastName, String pwd);

    void showErrorMessage(String errorGeneral);

    /**
     * The default does nothing, so implementers need not override it.
     */
    default void attachPresenter(BaseLoginPresenter presenter) {
    }
}
