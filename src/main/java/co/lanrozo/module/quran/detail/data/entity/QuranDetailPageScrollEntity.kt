package co.lanrozo.module.quran.detail.data.entity

/**
 * Holds a page number to scroll to, defaulting to 1 without smooth scrolling.
 */
data class QuranDetailPageScrollEntity(val pageNum: Int = 1, val smoothScroll: Boolean = false)
