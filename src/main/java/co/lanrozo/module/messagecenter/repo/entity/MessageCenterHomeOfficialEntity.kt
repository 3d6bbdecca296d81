/*
 * Holds one home-list row: its type, icon, title, message count, latest message and time.
 */
package co.lanrozo.module.messagecenter.repo.entity

data class MessageCenterHomeOfficialEntity(

    var type: MessageCenterHomeType,
    var icon: Int,
    var title: String,
    var messageCount: Int,
    var lastMessage: String,
    var time: Long
)
