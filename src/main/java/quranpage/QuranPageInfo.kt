package quranpage

/**
 * The mushaf page the reader has selected, and whether the selection came from scrolling (the list
 * or the pager) rather than from a jump, in which case the pager is not moved again.
 */
data class QuranPageInfo(val page: Int = 1, val fromScroll: Boolean = false)
