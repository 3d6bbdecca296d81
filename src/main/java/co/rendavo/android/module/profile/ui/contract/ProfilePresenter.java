package co.rendavo.android.module.profile.ui.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.core.util.Pair;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.network.model.response.AccountBean;

/** What the profile screen asks of its presenter. */
public interface ProfilePresenter {
    boolean isLoggedIn();

    AccountBean getAccount();

    void login(Activity activity, GA.Label label);

    void openSettings(Activity activity);

    void openMyPosts(Activity activity);

    void updateUserName(String name);

    /** Reloads the account and the stats; the screen hears of them through its view. */
    void refresh();

    /** A number and its unit, each shown in its own text. */
    Pair<String, String> getSessionStats();

    Pair<String, String> getDurationStats();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
