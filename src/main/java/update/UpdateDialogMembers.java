package update;

import app.account.AccountManager;
import app.update.UpdateDialogFragment;

/** Members injection of UpdateDialogFragment (the update prompt): the account manager that it reads. */
public final class UpdateDialogMembers {
    public static void injectAccountManager(UpdateDialogFragment instance, AccountManager accountManager) {
        instance.accountRepo = accountManager;
    }
}
