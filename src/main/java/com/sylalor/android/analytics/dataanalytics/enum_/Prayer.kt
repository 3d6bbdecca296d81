/*
 * Groups enums whose constants each carry a fixed string, covering login state, event category,
 * info or error level, load versus action timing, event names and yes/no answers.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

import androidx.annotation.Keep

class Prayer {
    /**
     * Keep stops code shrinkers from removing or renaming these enums.
     */
    @Keep
    enum class PrayerUserStatus(val status: String) {
        LOGIN("login"),
        NOTLOGIN("notlogin")
    }

    @Keep
    enum class PRAYER_TYPE(val value: String) {
        PAGE("page"),
        TIME("time"),
        CORRECTION("correction"),
        ISSUE("issue"),
        SETTINGS("settings")
    }

    @Keep
    enum class PRAYER_INFO(val value: String) {
        INFO("INFO"),
        ERROR("ERROR")
    }

    @Keep
    enum class PRAYER_STATUS(val value: String) {
        ON_LOAD("on_load"),
        ON_ACTION("on_action")
    }
    @Keep
    enum class PrayerEventName(val value: String) {
        /**
         * Each value here matches its constant's name exactly.
         */
        PRAYER_CLICK_BUTTON_NAVBAR("PRAYER_CLICK_BUTTON_NAVBAR"),
        PRAYER_CLICK_LIST_SETTINGS("PRAYER_CLICK_LIST_SETTINGS"),
        PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS("PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS"),
        PRAYER_CLICK_SLIDEBAR_SETTINGS("PRAYER_CLICK_SLIDEBAR_SETTINGS"),
        PRAYER_CLICK_BUTTON_LIST_SETTINGS("PRAYER_CLICK_BUTTON_LIST_SETTINGS"),
    }

    @Keep
    enum class PrayerValue(val status: String) {
        YES("yes"),
        NO("no")
    }
}
