package co.rendavo.android.module.profile.ui;

import app.account.AccountManager;

/**
 * Sets FeedbackActivity.accountManager, through which the feedback is sent.
 */
public final class FeedbackActivityInjector {

    private FeedbackActivityInjector() {
    }

    public static void injectAccountManager(FeedbackActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
