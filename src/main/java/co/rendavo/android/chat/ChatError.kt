/*
 * A chat failure Throwable that passes its message and optional cause straight to the base class,
 * with the companion holding plain string codes usable as that message.
 */
package co.rendavo.android.chat

class ChatError(override val message: String, override val cause: Throwable? = null) :
    Throwable(message, cause) {

    companion object {

        /**
         * Each code is a compile-time String constant, so comparing against message means
         * comparing string values.
         */
        const val MSG_NO_INTERNET = "NO_INTERNET"
        const val MSG_NOT_INIT = "NOT_INIT"
        const val MSG_UID_NOT_SET = "UID_NOT_SET"

        /**
         * Codes grouped around joining a channel.
         */
        const val MSG_JOIN_CHANNEL_ERROR = "JOIN_CHANNEL_ERROR"
        const val MSG_JOIN_CHANNEL_EXISTED = "JOIN_CHANNEL_EXISTED"
        const val MSG_JOIN_CHANNEL_VERFYING = "JOIN_CHANNEL_VERFYING"
        const val MSG_JOIN_CHANNEL_BLACK_LSIT = "JOIN_CHANNEL_BLACK_LIST"
        const val MSG_JOIN_CHANNEL_FULL = "JOIN_CHANNEL_FULL"

        /**
         * The value here, not just the constant name, carries the MSG_ prefix, so matching must
         * use the constant rather than a retyped literal.
         */
        const val MSG_LEAVE_CHANNEL_ERROR = "MSG_LEAVE_CHANNEL_ERROR"

        const val MSG_SEND_MESSAGE_ERROR = "MSG_SEND_MESSAGE_ERROR"
        const val MSG_SEND_MESSAGE_BANNED = "MSG_SEND_MESSAGE_BANNED"

        /**
         * Fetch-related codes for channels, messages and media.
         */
        const val MSG_FETCH_CHANNEL_ERROR = "FETCH_CHANNEL_ERROR"
        const val MSG_FETCH_MESSAGE_NOT_EXIST = "FETCH_MESSAGE_NOT_EXIST"
        const val MSG_FETCH_MESSAGE_ERROR = "FETCH_MESSAGE_ERROR"
        const val MSG_FETCH_MEDIA_ERROR = "FETCH_MEDIA_ERROR"
        const val MSG_NO_MEDIA = "NO_MEDIA"
        const val MSG_CONVERSATION_NOT_EXIST = "CONVERSATION_NOT_EXIST"
    }
}
