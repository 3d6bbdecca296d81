package co.lanrozo.module.live.stream.data.entity

import java.io.Serializable

/**
 * A viewer's comment in the live room: who sent it (id and shown name) and its text.
 */
class LiveCommentEntity(
        val userId: String,
        val userName: String,
        val content: String,
) : Serializable
