package quran.display

/**
 * Holds the status of the Quran page data: the portrait and landscape
 * widths and whether the images for each orientation are present.
 */
data class QuranDataStatus (
    val portraitWidth: String,
    val landscapeWidth: String,
    val havePortrait: Boolean,
    val haveLandscape: Boolean,
    val patchParam: String?
) {
    /**
     * True only when both orientations have images. If either is missing, the result is false.
     */
    fun isBothAvailable(): Boolean {
        return isPortraitAvailable && isLandscapeAvailable
    }

    val isPortraitAvailable: Boolean
        get() = havePortrait

    val isLandscapeAvailable: Boolean
        get() = haveLandscape

    /**
     * Always the negation of the availability flag, so the two can never disagree.
     */
    val isPortraitMissing: Boolean
        get() = !isPortraitAvailable

    val isLandscapeMissing: Boolean
        get() = !isLandscapeAvailable
}
