package co.lanrozo.module.quran.setting

/**
 * Creates [QuranAudioRepeatFragment] fragment instance.
 */
private val quranAudioRepeatFragment: QuranAudioRepeatFragment by lazy { QuranAudioRepeatFragment() }
