/*
 * Serializable wrapper that Gson fills from a response's member_info object.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChannelMemberInfoResult(
    @SerializedName("member_info") val memberInfo: MemberInfo
): Serializable
