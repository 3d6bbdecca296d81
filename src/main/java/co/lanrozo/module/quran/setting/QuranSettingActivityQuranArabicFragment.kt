package co.lanrozo.module.quran.setting

/**
 * Creates [QuranFontFragment] fragment instance.
 */
private val quranArabicFragment: QuranFontFragment by lazy { QuranFontFragment() }
