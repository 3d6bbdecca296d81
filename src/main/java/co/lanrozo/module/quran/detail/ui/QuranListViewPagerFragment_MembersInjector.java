package co.lanrozo.module.quran.detail.ui;

import account.AccountRepository;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.RemoteConfig;

/**
 * Writes the reader's list pager's own fields (what Dagger's members injector of the fragment does);
 * the component's fragment injector calls it after the base fragment's view-model factory.
 */
public final class QuranListViewPagerFragment_MembersInjector {
    private QuranListViewPagerFragment_MembersInjector() {
    }

    public static void injectQuranDetailRepo(QuranListViewPagerFragment instance, QuranDetailRepo quranDetailRepo) {
        instance.quranDetailRepo = quranDetailRepo;
    }

    public static void injectRemoteConfig(QuranListViewPagerFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void injectAccountRepo(QuranListViewPagerFragment instance, AccountRepository accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectPlayListManager(QuranListViewPagerFragment instance, NewPlayListManager playListManager) {
        instance.playListManager = playListManager;
    }

    public static void injectNewQuranRepo(QuranListViewPagerFragment instance, NewQuranRepo quranRepo) {
        instance.quranRepo = quranRepo;
    }
}
