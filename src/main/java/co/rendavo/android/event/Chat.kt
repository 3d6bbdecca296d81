/*
 * Holds chat event types: a serializable marker and a conversation-list holder whose list stays
 * null.
 */
package co.rendavo.android.event

import co.rendavo.android.storage.db.entity.ConversationEntity
import java.io.Serializable

interface Chat {

    class InitSuccess : Serializable

    class ConversationList {
        val conversations: List<ConversationEntity>? = null
    }
}
