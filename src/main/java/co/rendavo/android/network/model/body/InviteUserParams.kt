/*
 * Holds a post ID and a list of integer invitee IDs; with no @SerializedName, the property names
 * serve as the keys.
 */
package co.rendavo.android.network.model.body

import androidx.annotation.Keep

@Keep
data class InviteUserParams(
        val post_id: String,
        val invitee_list: List<Int>
) {
        override fun toString(): String {
                return "InviteUserParams(post_id=$post_id, invitee_list=$invitee_list)"
        }
}
