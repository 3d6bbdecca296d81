package follow;

import app.account.AccountManager;
import app.follow.FollowDetailListFragment;
import app.follow.FollowDetailListPresenter;

/** Sets the follow list's presenter and account manager. */
public final class FollowDetailListFragment_MembersInjector {
    public static void injectPresenter(FollowDetailListFragment instance, FollowDetailListPresenter presenter) {
        instance.followDetailListPresenter = presenter;
    }

    public static void injectAccountManager(FollowDetailListFragment instance, AccountManager accountManager) {
        instance.accountRepo = accountManager;
    }
}
