package co.lanrozo.module.quran.detail.ui;

import app.account.AccountManager;
import co.lanrozo.module.quran.detail.data.QuranDetailLocalRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.rendavo.android.module.quran.model.repository.NewQuranRepo;
import co.rendavo.android.player.NewPlayListManager;
import co.rendavo.android.util.RemoteConfig;
import quran.display.PageChecker;
import quran.display.PageManager;
import quran.display.PageStore;
import quran.display.QuranFileUtils;

/**
 * Sets the injected members of the reader's mushaf pager (what Dagger's members injector of the
 * fragment does): the play list, the page settings, screen metrics, files, page store and repos.
 */
public final class MushafPagerFragmentMembers {
  private MushafPagerFragmentMembers() {
  }

  public static void injectSetPlayListManager(MushafPagerFragment instance, NewPlayListManager playListManager) {
    instance.playListManager = playListManager;
  }

  public static void injectSetActivityHelper(MushafPagerFragment instance, PageManager quranScreenInfo) {
    instance.quranScreenInfo = quranScreenInfo;
  }

  public static void injectSetAccountManager(MushafPagerFragment instance, AccountManager accountManager) {
    instance.accountRepo = accountManager;
  }

  public static void injectSetShareDataHolder(MushafPagerFragment instance, PageChecker quranSettings) {
    instance.quranSettings = quranSettings;
  }

  public static void injectSetDetailDataSource(MushafPagerFragment instance, QuranDetailLocalRepo quranDisplayData) {
    instance.quranDisplayData = quranDisplayData;
  }

  public static void injectSetLocalSource(MushafPagerFragment instance, PageStore quranInfo) {
    instance.quranInfo = quranInfo;
  }

  public static void injectSetQuranRepo(MushafPagerFragment instance, NewQuranRepo quranRepo) {
    instance.quranRepo = quranRepo;
  }

  public static void injectSetDependencies(MushafPagerFragment instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectSetDetailRepo(MushafPagerFragment instance, QuranDetailRepo quranDetailRepo) {
    instance.quranDetailRepo = quranDetailRepo;
  }

  public static void injectSetRemoteConfig(MushafPagerFragment instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }
}
