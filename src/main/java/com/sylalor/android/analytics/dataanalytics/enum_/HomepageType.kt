/*
 * Five kinds, each holding its lowercase snake_case string in type.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

enum class HomepageType(val type: String) {
    PAGE("page"),
    PRAYER_TIME("prayer_time"),
    PODCASTER("podcaster"),
    EPISODE("episode"),
    CONTENT_CATEGORY("content_category")
}
