/*
 * One page of invitable users, with offset and has_more, read by property name.
 */
package co.rendavo.android.network.model.response

import androidx.annotation.Keep

@Keep
data class QaInviteUserWrapper(
        var offset: Int = 0,
        var has_more : Boolean = false,
        var user_list: List<QaInviteUserBean>? = null
)
