package co.rendavo.android.network.model.response;

import java.io.Serializable;

/**
 * Answer of a bind request (Facebook, Google, phone): the account as it stands after the bind.
 */
public class BindResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private AccountBean account;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }
}
