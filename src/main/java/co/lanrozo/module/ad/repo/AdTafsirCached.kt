package co.lanrozo.module.ad.repo

/**
 * What the tafsir download flow keeps between screens: whether the "update your tafsir" tip is to
 * be shown (set once a tafsir file is on the device but its record does not cover the surah).
 */
class AdTafsirCached {
    var isUpdateTipsEnabled: Boolean = false
}
