/*
 * Gson model of one group channel that can also go through Java serialization whole. The channel
 * id, avatar, share address and last message index are private and reached through explicit getter
 * and setter pairs. The class is open so subclasses can add fields, and GroupListResult accepts
 * any of them as its element type.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class GroupBean : Serializable {
    @SerializedName("member_info")
    var memberInfo: MemberInfo? = null

    @SerializedName("members_count")
    var membersCount: Long = 0

    @SerializedName("friendly_name")
    var friendlyName: String = ""

    /**
     * JSON "channel_sid" lands here and is read through getSid().
     */
    @SerializedName("channel_sid")
    private var sid: String = ""

    @SerializedName("desc")
    var description: String = ""
    
    @SerializedName("avatar")
    private var avatar: String = ""
    
    @SerializedName("share_url")
    private var shareURL: String = ""


    /**
     * Starts at NO_MESSAGE_INDEX (-1) and keeps it when the JSON lacks last_message_index, so a
     * missing index is distinct from a real index of 0.
     */
    @SerializedName("last_message_index")
    private var lastMessageIndex: Long = NO_MESSAGE_INDEX
    
    fun setAvatar(avatar: String) {
        this.avatar = avatar
    }
    
    fun getAvatar(): String {
        return avatar
    }
    
    fun getShareURL(): String {
        return shareURL
    }
    
    fun setShareURL(shareURL: String) {
        this.shareURL = shareURL
    }
    
    fun getSid(): String {
        return sid
    }
    
    fun setSid(sid: String) {
        this.sid = sid
    }
    
    fun getLastMessageIndex(): Long {
        return lastMessageIndex
    }
    
    fun setLastMessageIndex(lastMessageIndex: Long) {
        this.lastMessageIndex = lastMessageIndex
    }
    
    companion object {
        /**
         * Compare getLastMessageIndex() against this rather than 0 to detect a missing index.
         */
        const val NO_MESSAGE_INDEX = -1L
    }
}
