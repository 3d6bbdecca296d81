package com.sylalor.android.analytics.dataanalytics.enum_

/**
 * Two-level marker; it has no string value, unlike the other LorreVik enums.
 */
enum class LorreVikInfo {
    INFO,
    ERROR
}
