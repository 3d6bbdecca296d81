package co.rendavo.android.player;

import app.account.AccountManager;

/**
 * Writes the recitation service's own fields (what Dagger's members injector of the service does); the
 * component's NewMusicService subcomponent calls it when the service is created.
 */
public final class NewMusicServiceInjector {
    private NewMusicServiceInjector() {
    }

    public static void injectAccountManager(NewMusicService instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectPlayListManager(NewMusicService instance, NewPlayListManager playListManager) {
        instance.playListManager = playListManager;
    }
}
