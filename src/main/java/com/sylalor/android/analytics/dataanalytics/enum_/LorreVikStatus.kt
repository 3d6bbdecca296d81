package com.sylalor.android.analytics.dataanalytics.enum_

/**
 * The status string is the value written into LorreVik events.
 */
enum class LorreVikStatus(val status: String) {
    ON_LOAD("on_load"),
    ON_ACTION("on_action")
}
