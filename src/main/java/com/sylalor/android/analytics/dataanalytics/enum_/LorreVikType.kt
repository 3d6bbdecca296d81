package com.sylalor.android.analytics.dataanalytics.enum_

/**
 * Each constant's lowercase string is the reported LorreVik type.
 */
enum class LorreVikType(val type: String) {
    PAGE("page"),
    PODCASTER("podcaster"),
    CONTENT("content"),
    SEARCH("search")
}
