/*
 * INFO or ERROR marker; the constants carry no string value.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranInfo {
    INFO,
    ERROR
}
