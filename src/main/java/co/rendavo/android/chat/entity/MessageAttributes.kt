/*
 * Per-message extras read by Gson from snake_case keys and carried as Serializable; the no-arg
 * class keeps these defaults for missing keys.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageAttributes : Serializable {

    @SerializedName("image_width")
    var imageWidth: Int = 0

    @SerializedName("image_height")
    var imageHeight: Int = 0

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("hot_pick")
    var hotPick: Int = 0

    @SerializedName("thumb_up")
    var thumbsUpCount: Int = 0

    @SerializedName("reply_to")
    var replyTo: ReplyTo? = null

    /**
     * Defaults to ChatMessageType.NORMAL, so a message without a type key counts as an ordinary
     * one.
     */
    @SerializedName("type")
    var type: String = ChatMessageType.NORMAL

    /**
     * Stored under the JSON key text rather than a key matching the property name.
     */
    @SerializedName("text")
    var mediaExtraText: String? = null

    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_name")
    var userName: String? = null

    /**
     * Nullable rather than empty, so callers must handle null when no mentions are present.
     */
    @SerializedName("at_users")
    var atUsers: List<AtUser>? = null

    @SerializedName("link")
    var linkPreview: LinkPreview? = null

    @SerializedName("client_data")
    var clientData: ClientData? = null
}
