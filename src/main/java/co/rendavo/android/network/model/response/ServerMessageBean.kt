/*
 * Message record mapped from JSON, with each property bound to a key through @SerializedName; keys
 * absent from the JSON keep the initial values given here, such as type "text" and attributes
 * "{}".
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

class ServerMessageBean {
    @SerializedName(value = "msg_sid")
    var sid: String = ""
    @SerializedName(value = "author")
    var author: String = ""
    @SerializedName(value = "type")
    var type: String = "text"
    @SerializedName(value = "timeStampAsDate")
    var timeStampAsDate: Long = 0
    @SerializedName(value = "body")
    var body: String? = null
    @SerializedName(value = "attributes")
    var attributes: String = "{}"
    @SerializedName(value = "media")
    var media: Media? = null
    @SerializedName(value = "index")
    var index: Long = 0
    /**
     * The JSON key thumb_uped is read into the property thumpUp, so Kotlin code must use thumpUp.
     */
    @SerializedName(value = "thumb_uped")
    var thumpUp: Boolean = false

    /**
     * Attachment details; the parent's media stays null when the message carries no media key.
     */
    class Media {
        @SerializedName("size")
        var size: Long = 0
        @SerializedName("sid")
        var sid: String = ""
        @SerializedName("content_type")
        var contentType: String = ""
        @SerializedName("filename")
        var fileName: String = ""
    }
}
