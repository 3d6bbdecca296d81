/*
 * String values stored in MessageAttributes.type, where NORMAL is the default.
 */
package co.rendavo.android.chat.entity

object ChatMessageType {
    const val NORMAL = "normal"
    const val JOIN = "join"
    const val LEFT = "left"
    const val SET_OWNER = "setAsOwner"
    const val SET_ADMIN = "setAsAdmin"
}
