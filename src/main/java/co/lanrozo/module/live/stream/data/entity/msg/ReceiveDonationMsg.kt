/*
 * Carries a donation from payer to payee within a group, with an integer amount and two text
 * fields, contentEN and contentID. Gson reads every field from the JSON key of the same name. All
 * fields are non-null vals, so the message cannot change after parsing.
 */
package co.lanrozo.module.live.stream.data.entity.msg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//我方或者对象方 收到捐赠
class ReceiveDonationMsg(
    @SerializedName("groupId") val groupId: String,
    @SerializedName("payerId") val payerId: String,
    @SerializedName("payeeId") val payeeId: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("contentEN") val contentEN: String,
    @SerializedName("contentID") val contentID: String,
    @SerializedName("payerName") val payerName: String,
    @SerializedName("payerAvatarUrl") val payerAvatarUrl: String,
    @SerializedName("payeeName") val payeeName: String,
    @SerializedName("payeeAvatarUrl") val payeeAvatarUrl: String,
) : Serializable {
    /**
     * Prints every field, including both names and avatar URLs, so a log line shows the whole
     * event.
     */
    override fun toString(): String {
        return "ReceiveDonationMsg(groupId='$groupId', payerId='$payerId', payeeId='$payeeId', amount=$amount, contentEN='$contentEN', contentID='$contentID', payerName='$payerName', payerAvatarUrl='$payerAvatarUrl', payeeName='$payeeName', payeeAvatarUrl='$payeeAvatarUrl')"
    }
}
