/*
 * Groups campaign enum constants: an action, page and share types, an info marker, and load or
 * action status strings.
 */
package com.sylalor.android.analytics.dataanalytics.enum_

class RamdanCampaign {

    enum class Action(val value: String) {
        WHATSAPP("WhatsApp")
    }

    enum class Type(val value: String) {
        PAGE("page"),
        SHARE("share")
    }

    enum class RamdanInfo{
        INFO
    }

    enum class RamdanStatus(val status:String){
        ON_LOAD("on_load"),
        ON_ACTION("on_action")
    }
}
