/*
 * Defines share action constants, each with a display string: one per share destination plus a
 * generic share entry.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

class LorreVik {

    public enum class Action(val value: String) {
        SHARE("share"),
        WHATSAPP("WhatsApp"),
        INSTAGRAM("Instagram"),
        TWITTER("Twitter"),
        FACEBOOK("Facebook"),
        EMAIL("Email"),
        SMS("SMS"),
        SALIN("Salin"),
        LINE("Line"),
        TELEGRAM("Telegram"),
        SLACK("Slack"),
    }


}
