/*
 * Holds wrapped like profiles plus has_more, last_id, offset and post_id values.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
class LikeListResult {
    var has_more: Boolean = false
    var last_id: Long = 0
    var offset: Int = 0
    var post_id: String? = null
    var profile_list: List<LikeProfileResultWrapper>? = null
}
