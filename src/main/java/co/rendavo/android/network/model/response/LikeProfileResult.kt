/*
 * Mutable profile record whose name and identity default to empty strings, not null.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
class LikeProfileResult {
    var avatar_list: ImageBean? = null
    var user_id: Long = 0
    var user_name: String = ""
    var user_identity: String = ""
}
