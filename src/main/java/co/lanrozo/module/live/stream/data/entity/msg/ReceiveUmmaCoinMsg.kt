/*
 * Describes a coin transfer from payer to payee in a group. Every field except payerId is a
 * nullable var, so missing keys can come through as null and fields can be reassigned after
 * parsing.
 */
package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//我方或者对象方 收到捐赠
class ReceiveUmmaCoinMsg(
    @SerializedName("groupId") var groupId: String?,
    @SerializedName("payerName") var payerName: String?,
    @SerializedName("payerAvatarUrl") var payerAvatarUrl: String?,
    @SerializedName("payeeId") var payeeId: String?,
    @SerializedName("payeeName") var payeeName: String?,
    @SerializedName("payeeAvatarUrl") var payeeAvatarUrl: String?,
    @SerializedName("amount") var amount: Int?,
    @SerializedName("payerId") var payerId: String
) : Serializable {
    /**
     * The string lists seven fields; payerId is not among them.
     */
    override fun toString(): String {
        return "ReceiveUmmaCoinMsg(groupId=$groupId, payerName=$payerName, payerAvatarUrl=$payerAvatarUrl, payeeId=$payeeId, payeeName=$payeeName, payeeAvatarUrl=$payeeAvatarUrl, amount=$amount)"
    }
}
