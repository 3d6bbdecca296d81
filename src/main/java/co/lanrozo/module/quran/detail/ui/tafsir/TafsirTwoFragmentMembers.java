package co.lanrozo.module.quran.detail.ui.tafsir;

import co.lanrozo.module.ad.repo.AdTafsirRepo;

import quran.display.QuranFileUtils;

/**
 * Sets the injected fields of TafsirTwoFragment (the Quran data files and the tafsir download
 * repo); each call replaces the earlier value.
 */
public final class TafsirTwoFragmentMembers {
  private TafsirTwoFragmentMembers() {
  }

  public static void injectSetQuranFileUtils(TafsirTwoFragment instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectSetAdTafsirRepo(TafsirTwoFragment instance, AdTafsirRepo adTafsirRepo) {
    instance.adTafsirRepo = adTafsirRepo;
  }
}
