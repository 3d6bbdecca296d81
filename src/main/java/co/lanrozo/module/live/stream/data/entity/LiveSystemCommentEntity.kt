/*
 * Holds a system comment's text along with the user id and name it concerns, and is serializable.
 */
package co.lanrozo.module.live.stream.data.entity

import java.io.Serializable

class LiveSystemCommentEntity(
        val userId: String,
        val userName: String,
        val content: String,
) : Serializable
