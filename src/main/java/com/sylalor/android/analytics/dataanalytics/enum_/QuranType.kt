/*
 * Six kinds, each holding its lowercase name string in type.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranType(val type: String) {
    PAGE("page"),
    VERSE("verse"),
    SURAH("surah"),
    SEARCH("search"),
    SETTING("setting"),
    JUZ("juz")
}
