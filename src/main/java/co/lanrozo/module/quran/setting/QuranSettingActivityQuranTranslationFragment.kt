package co.lanrozo.module.quran.setting

/**
 * Creates [QuranTranslationFragment] fragment instance.
 */
private val quranTranslationFragment: QuranTranslationFragment by lazy { QuranTranslationFragment() }
