/*
 * Body with one charity_id, which is 0 when none is given.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class CharitySupportParams(
    @SerializedName("charity_id")
    val charityId: Int = 0
)
