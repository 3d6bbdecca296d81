/*
 * Load-or-action status with the same string values as HomepageStatus.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranStatus(val status: String) {
    ON_LOAD("on_load"),
    ON_ACTION("on_action")
}
