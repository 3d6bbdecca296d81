/*
 * Describes one donation: its type, the donor's id, name and avatar, and a count. showTime is the
 * only mutable field and defaults to 0.
 */
package co.lanrozo.module.live.stream.data.entity

import co.lanrozo.module.live.stream.data.entity.msg.DonationType
import java.io.Serializable

class LiveDonationEntity(
        val donationType: DonationType?,
        val userId: String?,
        val userName: String?,
        val count: Int?,
        val avatarUrl: String?,
        var showTime: Long? = 0L,
) : Serializable
