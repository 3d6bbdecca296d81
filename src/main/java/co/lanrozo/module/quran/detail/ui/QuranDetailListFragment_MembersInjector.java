package co.lanrozo.module.quran.detail.ui;

import app.account.AccountManager;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.RemoteConfig;

/**
 * Writes the reader's surah list fragment's own fields (what Dagger's members injector of the
 * fragment does); the component's fragment injector calls it after the base fragment's view-model factory.
 */
public final class QuranDetailListFragment_MembersInjector {
    private QuranDetailListFragment_MembersInjector() {
    }

    public static void injectAccountRepo(QuranDetailListFragment instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectPlayListManager(QuranDetailListFragment instance, NewPlayListManager playListManager) {
        instance.playListManager = playListManager;
    }

    public static void injectNewQuranRepo(QuranDetailListFragment instance, NewQuranRepo quranRepo) {
        instance.quranRepo = quranRepo;
    }

    public static void injectRemoteConfig(QuranDetailListFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }
}
