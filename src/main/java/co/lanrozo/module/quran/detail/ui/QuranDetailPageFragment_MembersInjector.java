package co.lanrozo.module.quran.detail.ui;

import app.account.AccountManager;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.RemoteConfig;
import quran.display.PageStore;

/**
 * Writes the reader's page-mode fragment's own fields (what Dagger's members injector of the
 * fragment does); the component's fragment injector calls it after the base fragment's view-model factory.
 */
public final class QuranDetailPageFragment_MembersInjector {
    private QuranDetailPageFragment_MembersInjector() {
    }

    public static void injectPlayListManager(QuranDetailPageFragment instance, NewPlayListManager playListManager) {
        instance.playListManager = playListManager;
    }

    public static void injectNewQuranRepo(QuranDetailPageFragment instance, NewQuranRepo quranRepo) {
        instance.quranRepo = quranRepo;
    }

    public static void injectAccountRepo(QuranDetailPageFragment instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectQuranStore(QuranDetailPageFragment instance, PageStore quranInfo) {
        instance.quranInfo = quranInfo;
    }

    public static void injectQuranDetailSource(QuranDetailPageFragment instance, QuranDetailLocalRepo quranDisplayData) {
        instance.quranDisplayData = quranDisplayData;
    }

    public static void injectQuranDetailRepo(QuranDetailPageFragment instance, QuranDetailRepo quranDetailRepo) {
        instance.quranDetailRepo = quranDetailRepo;
    }

    public static void injectRemoteConfig(QuranDetailPageFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }
}
