/*
 * Fields AddFriendHelper reads, plus a status it writes after each reply.
 */
package co.rendavo.android.module.like

interface FriendItem {
    val userId: String
    val userName: String

    var friendStatus : Int
}
