/*
 * Login state; NOT_LOGIN's string keeps its underscore, unlike QuranUserStatus.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class HomepageUserStatus(val status: String) {
    LOGIN("login"),
    NOT_LOGIN("not_login")
}
