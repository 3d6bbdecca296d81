/*
 * Mutable holder for a mention's username, user id and start and end ints, all defaulted.
 */
package co.lanrozo.widget

data class MentionData (
    var username: String = "",
    var userId: String = "",
    var start: Int = 0,
    var end: Int = 0
)
