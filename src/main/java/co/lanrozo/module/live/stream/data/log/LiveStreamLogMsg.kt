/*
 * Labels the live-stream steps (IM, API, stream-result and custom-message events) that
 * LiveStreamLogHelper prefixes to its log lines.
 */
package co.lanrozo.module.live.stream.data.log

/**
 * Every value equals its constant's name, so the constant printed by logData matches the value
 * text printed by logSuccess and logError.
 */
enum class LiveStreamLogMsg(val value: String) {
    STREAM_RESULT("STREAM_RESULT"),
    IM_LOGIN("IM_LOGIN"),
    IM_JOIN_ROOM("IM_JOIN_ROOM"),
    IM_GET_GROUP_MEMBERS("IM_GET_GROUP_MEMBERS"),
    IM_GET_GROUP_USER_PROFILE("IM_GET_GROUP_USER_PROFILE"),
    IM_GET_GROUP_COUNT("IM_GET_GROUP_COUNT"),
    IM_SEND_COMMENT("IM_SEND_COMMENT"),
    IM_SILENCE_MEMBER("IM_SILENCE_MEMBER"),
    API_GET_USER_SIG("API_GET_USER_SIG"),
    API_GET_LIVE_DETAIL("API_GET_LIVE_DETAIL"),
    CUSTOM_MSG_RECEIVER("CUSTOM_MSG_RECEIVER")
}
