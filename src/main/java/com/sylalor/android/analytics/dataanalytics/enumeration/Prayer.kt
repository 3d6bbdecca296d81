/*
 * Groups enum constants for the prayer feature in this analytics package. Each enum pairs its
 * constants with strings read through either value or status, depending on the enum. Together they
 * cover page types, info levels, load-versus-action status, login state, event names and answer
 * values.
 */
package com.sylalor.android.analytics.dataanalytics.enumeration

class Prayer {
    enum class PRAYER_TYPE(val value: String) {
        PAGE("page"),
        TIME("time"),
        CORRECTION("correction"),
        ISSUE("issue"),
        SETTINGS("settings"),
        AZAN("azan")
    }

    /**
     * These strings are upper case and equal the constant names, unlike the lower-case strings in
     * most other enums here.
     */
    enum class PRAYER_INFO(val value: String) {
        INFO("INFO"),
        ERROR("ERROR")
    }

    /**
     * Holds the same strings as RamdanCampaign.RamdanStatus but is a separate type, so the two
     * cannot be used in place of each other.
     */
    enum class PRAYER_STATUS(val value: String){
        ON_LOAD("on_load"),
        ON_ACTION("on_action")
    }

    /**
     * Unlike PRAYER_TYPE and PRAYER_STATUS, the string property here is named status, so callers
     * read .status rather than .value.
     */
    enum class PrayerUserStatus(val status: String) {
        LOGIN("login"),NOTLOGIN("notlogin")
    }

    /**
     * Every value string equals its constant name, so value and name give the same text for each
     * entry.
     */
    enum class PrayerEventName(val value: String){
        PRAYER_CLICK_BUTTON_NAVBAR("PRAYER_CLICK_BUTTON_NAVBAR"),
        PRAYER_CLICK_LIST_SETTINGS("PRAYER_CLICK_LIST_SETTINGS"),
        PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS("PRAYER_CLICK_TOGGLE_SWITCH_BUTTON_SETTINGS"),
        PRAYER_CLICK_SLIDEBAR_SETTINGS("PRAYER_CLICK_SLIDEBAR_SETTINGS"),
        PRAYER_CLICK_BUTTON_LIST_SETTINGS("PRAYER_CLICK_BUTTON_LIST_SETTINGS"),
        PRAYER_CLICK_BUTTON_TOPCARD("PRAYER_CLICK_BUTTON_TOPCARD"),
        PRAYER_CLICK_LIST_DROPDOWN("PRAYER_CLICK_LIST_DROPDOWN"),
        PRAYER_CLICK_RADIO_BUTTON_AZAN_SETTINGS("PRAYER_CLICK_RADIO_BUTTON_AZAN_SETTINGS"),
        PRAYER_CLICK_DOWNLOAD_BUTTON_AZAN_SETTINGS("PRAYER_CLICK_DOWNLOAD_BUTTON_AZAN_SETTINGS"),
        PRAYER_CLICK_RADIO_BUTTON_AZAN_TIME_SETTINGS("PRAYER_CLICK_RADIO_BUTTON_AZAN_TIME_SETTINGS"),
        PRAYER_CLICK_LIST_AZAN_CORRECTION_SETTINGS("PRAYER_CLICK_LIST_AZAN_CORRECTION_SETTINGS"),
        PRAYER_CLICK_TEST_BUTTON_SETTINGS("PRAYER_CLICK_TEST_BUTTON_SETTINGS"),
        PRAYER_CLICK_BUTTON_POPUP_SCREEN("PRAYER_CLICK_BUTTON_POPUP_SCREEN"),
        PRAYER_CLICK_BUTTON_CARDLIST("PRAYER_CLICK_BUTTON_CARDLIST"),
        PRAYER_CLICK_AREA_CARD_BOTTOMBAR("PRAYER_CLICK_AREA_CARD_BOTTOMBAR"),
        PRAYER_CLICK_BUTTON_BOTTOMBAR("PRAYER_CLICK_BUTTON_BOTTOMBAR"),
        PRAYER_CORRECT_ISLAMIC_CALENDAR("PRAYER_CORRECT_ISLAMIC_CALENDAR"),
    }

    /**
     * Also exposes its string as status, so callers read .status here too.
     */
    enum class PrayerValue(val status: String){
        YES("yes"),
        NO("no"),
        ISSUE("issue"),
        PREVIOUS("previous"),
        NEXT("next"),
        IN_APP("in_app"),
        LOCK_SCREEN("lock_screen"),
        FEEDBACK("feedback"),
        OK("ok"),
        CANCEL("cancel")
    }
}
