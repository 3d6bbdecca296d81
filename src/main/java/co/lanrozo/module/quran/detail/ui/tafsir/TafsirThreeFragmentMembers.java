package co.lanrozo.module.quran.detail.ui.tafsir;

import co.lanrozo.module.ad.repo.AdTafsirRepo;

import quran.display.QuranFileUtils;

/**
 * Sets the injected fields of TafsirThreeFragment (the Quran data files and the tafsir download
 * repo); each call replaces the earlier value.
 */
public final class TafsirThreeFragmentMembers {
  private TafsirThreeFragmentMembers() {
  }

  public static void injectSetQuranFileUtils(TafsirThreeFragment instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectSetAdTafsirRepo(TafsirThreeFragment instance, AdTafsirRepo adTafsirRepo) {
    instance.adTafsirRepo = adTafsirRepo;
  }
}
