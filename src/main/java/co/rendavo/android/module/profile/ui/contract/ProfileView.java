package co.rendavo.android.module.profile.ui.contract;

import android.app.Activity;

import co.rendavo.android.base.BaseView;
import co.rendavo.android.network.model.response.AccountBean;

/** The profile screen as its presenter drives it: the signed-in account or the signed-out card, the name and avatar, the stats. */
public interface ProfileView extends BaseView<ProfilePresenter> {
    Activity getHostActivity();

    void updateStats();

    void showAccount(AccountBean account);

    void showLoggedOut();

    void onNameUpdated(String name, boolean success);

    void onAvatarUpdated(String avatarUrl);
}
