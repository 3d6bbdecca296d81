/*
 * Login state; NOTLOGIN maps to "notlogin" with no underscore.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class QuranUserStatus(val status: String) {
    LOGIN("login"),
    NOTLOGIN("notlogin")
}
