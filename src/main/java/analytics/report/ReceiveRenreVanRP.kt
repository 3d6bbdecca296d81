/*
 * Carries a Gson-serialized report of source, id and a Long diff, all defaulted.
 */
package analytics.report

import com.google.gson.annotations.SerializedName

data class ReceiveRenreVanRP(
    @SerializedName("source")
    val source: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("diff")
    val diff: Long = 0L
)
