package co.lanrozo.module.quran.detail.ui.tafsir;

import co.lanrozo.module.ad.repo.AdTafsirRepo;

import quran.display.QuranFileUtils;

/**
 * Sets the injected fields of TafsirOneFragment (the Quran data files and the tafsir download
 * repo); each call replaces the earlier value.
 */
public final class TafsirOneFragmentMembers {
  private TafsirOneFragmentMembers() {
  }

  public static void injectSetQuranFileUtils(TafsirOneFragment instance, QuranFileUtils quranFileUtils) {
    instance.quranFileUtils = quranFileUtils;
  }

  public static void injectSetAdTafsirRepo(TafsirOneFragment instance, AdTafsirRepo adTafsirRepo) {
    instance.adTafsirRepo = adTafsirRepo;
  }
}
