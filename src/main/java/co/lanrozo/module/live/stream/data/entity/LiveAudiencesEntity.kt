/*
 * Holds one audience member's identifier, optional user id and avatar, and display name, and is
 * serializable.
 */
package co.lanrozo.module.live.stream.data.entity

import java.io.Serializable

class LiveAudiencesEntity(
        val identifier: String,
        val userId: String?,
        val avatarUrl: String?,
        val userName: String,
) : Serializable
