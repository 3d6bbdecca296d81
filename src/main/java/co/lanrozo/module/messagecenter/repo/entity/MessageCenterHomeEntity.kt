/*
 * One row of the message-center home list: a type, an int icon, a title and a message count.
 */
package co.lanrozo.module.messagecenter.repo.entity

data class MessageCenterHomeEntity (
    var type: MessageCenterHomeType,
    var icon: Int,
    var title: String,
    var messageCount: Int
)
