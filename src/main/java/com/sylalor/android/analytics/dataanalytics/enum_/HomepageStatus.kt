/*
 * Load-or-action status, each constant carrying its lowercase string value.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class HomepageStatus(val status: String) {
    ON_LOAD("on_load"),
    ON_ACTION("on_action")
}
