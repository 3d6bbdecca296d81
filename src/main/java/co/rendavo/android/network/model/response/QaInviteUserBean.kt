/*
 * Invitable user parsed from JSON by property name; @Keep preserves those names under shrinking.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
data class QaInviteUserBean(
    var avatar_url: String? = null,
    var is_ugc: Boolean? = null,
    var sign: String? = null,
    var user_id: Int? = null,
    var user_name: String? = null,
    var verified: Boolean? = null
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore these flags.
     */
    var invited : Boolean? = false
    var showTop = false
    var showBottom = false
    var newCreatedQuestion = false
}
