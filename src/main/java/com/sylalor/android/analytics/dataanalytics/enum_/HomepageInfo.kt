/*
 * Two-level INFO or ERROR marker with no string value attached.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class HomepageInfo {
    INFO,
    ERROR
}
