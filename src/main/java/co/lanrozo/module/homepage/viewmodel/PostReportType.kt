package co.lanrozo.module.homepage.viewmodel

/**
 * String keys for report types on posts.
 */
object PostReportType {
    const val REPEATED = "repeated"
    const val DISLIKE = "dislike"
    const val SPAM = "spam"
    const val BLOCK = "block"
}
