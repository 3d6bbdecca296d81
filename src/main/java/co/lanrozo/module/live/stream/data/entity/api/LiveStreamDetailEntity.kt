/*
 * Maps a JSON live stream detail object onto a data class that Gson fills and Java serialization
 * can write. Each property is a nullable var, and Gson fills it from the key in its SerializedName
 * annotation, so a missing or null key leaves that property null.
 */
package co.lanrozo.module.live.stream.data.entity.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key decides the mapping, not the Kotlin name. push_domain reads "pushDomain",
 * start_time reads "startTime" and user_id reads "userId", so renaming a property leaves parsing
 * unchanged, but editing an annotation string changes the wire key. Declared types must match the
 * JSON. isAbnormalStream expects a boolean while isEncrypted expects a number, and a mismatch
 * makes Gson throw. Data-class equality and copy cover every constructor property.
 */
data class LiveStreamDetailEntity(
        @SerializedName("app_name")
        var appName: String?,
        @SerializedName("avatar_url")
        var avatarUrl: String?,
        @SerializedName("cover_image")
        var coverImage: String?,
        @SerializedName("ctime")
        var cTime: Long?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("live_donation")
        var liveDonation: String?,
        @SerializedName("live_intro")
        var liveIntro: String?,
        @SerializedName("live_level")
        var liveLevel: Long?,
        @SerializedName("live_platform")
        var livePlatform: String?,
        @SerializedName("live_status")
        var liveStatus: String?,
        @SerializedName("live_theme")
        var liveTheme: String?,
        @SerializedName("mtime")
        var mTime: Long?,
        @SerializedName("play_flv_url")
        var playFlvUrl: String?,
        @SerializedName("play_hls_url")
        var playHlsUrl: String?,
        @SerializedName("play_rtmp_url")
        var playRtmpUrl: String?,
        @SerializedName("priority")
        var priority: Long?,
        @SerializedName("pushDomain")
        var push_domain: String?,
        @SerializedName("push_url")
        var pushUrl: String?,
        @SerializedName("startTime")
        var start_time: Long?,
        @SerializedName("stop_reason")
        var stopReason: String?,
        @SerializedName("stream_name")
        var streamName: String?,
        @SerializedName("tag_str")
        var tagStr: String?,
        @SerializedName("userId")
        var user_id: Long?,
        @SerializedName("user_identity")
        var userIdentity: Long?,
        @SerializedName("user_name")
        var userName: String?,
        @SerializedName("youtube_id")
        var youtubeId: String?,
        @SerializedName("im_group_id")
        var groupId: String?,
        @SerializedName("member_count")
        var member_count: Long?,
        @SerializedName("is_abnormal_stream")
        var isAbnormalStream: Boolean?,
        @SerializedName("is_encrypted")
        var isEncrypted: Long?,
        @SerializedName("share_url")
        var shareUrl: String?,
        @SerializedName("password")
        var password: String?,
        @SerializedName("user_unique_id")
        var userUniqueId: String?

        ):Serializable
