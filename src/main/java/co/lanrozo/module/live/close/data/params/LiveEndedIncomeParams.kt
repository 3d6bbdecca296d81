/*
 * Request body for paging income records of a live session, serialized with Gson. The incomeTyoe
 * value is sent under the income_type key, next to the same paging, id and time-range fields as
 * the fans request.
 */
package co.lanrozo.module.live.close.data.params

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveEndedIncomeParams (
        @SerializedName("offset")
        private val offset : Int?,

        @SerializedName("limit")
        private val limit : Int?,

        @SerializedName("income_type")
        private val incomeTyoe : Int?,

        @SerializedName("live_id")
        private val liveId : String?,

        @SerializedName("user_id")
        private val userId : String?,

        @SerializedName("start_time")
        private val startTime : Long?,

        @SerializedName("end_time")
        private val endTime : Long?
) : Serializable
