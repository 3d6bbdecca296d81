/*
 * Wraps a member list that may be null, so callers must check it.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class MembersResult(
    @SerializedName("members")
    val members: MutableList<MemberInfo>?
)
