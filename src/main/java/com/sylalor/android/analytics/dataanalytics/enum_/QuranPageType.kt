/*
 * Three page layouts, each constant holding its lowercase name as type.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranPageType(val type: String) {
    LIST("list"),
    BOOK("book"),
    MUSHAF("mushaf")
}
