/*
 * A Gson-mapped, Serializable check-in status whose raw amount is scaled down for display by
 * realAmount.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckInResult : Serializable {
    @SerializedName("amount")
    var amount: Int = 0
    @SerializedName("next_check_in_timestamp")
    var nextCheckInTimestamp: Long = 0L
    @SerializedName("has_checked_in")
    var hasCheckedIn: Boolean = true

    /**
     * Integer division drops the remainder, so an amount of 250 yields 2.
     */
    fun realAmount(): Int {
        return amount / 100
    }
}
