/*
 * Static helpers that each store one dependency into a field of a verse activity. They must run
 * before those fields are read, such as before loadBookmarks or playback callbacks.
 */
package co.rendavo.android.module.quran.activity;

import app.account.AccountManager;

import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.module.quran.model.repository.QuranRepo;
import co.rendavo.android.player.PlayListManager;
import co.rendavo.android.util.RemoteConfig;

public final class VerseActivityMembersInjector {
    public static void injectSettings(BaseVerseActivity arg, AccountManager settings) {
        arg.accountManager = settings;
    }

    public static void injectCardRepo(BaseVerseActivity arg, CardRepo cardRepo) {
        arg.cardRepo = cardRepo;
    }

    public static void injectDiscoverRepo(BaseVerseActivity arg, DiscoverRepo discoverRepo) {
        arg.discoverRepo = discoverRepo;
    }

    public static void injectUserSession(BaseVerseActivity arg, RemoteConfig remoteConfig) {
        arg.remoteConfig = remoteConfig;
    }

    /**
     * This is the only setter that takes a BaseActivity2, because playListManager is declared
     * there rather than on BaseVerseActivity.
     */
    public static void injectPlayListManager(BaseActivity2 arg, PlayListManager playListManager) {
        arg.playListManager = playListManager;
    }

    public static void injectQuranRepo(BaseVerseActivity arg, QuranRepo quranRepo) {
        arg.quranRepo = quranRepo;
    }
}
