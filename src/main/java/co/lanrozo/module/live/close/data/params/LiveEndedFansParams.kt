/*
 * Request body for paging the fans gained during a live session, serialized with Gson under
 * snake_case keys. All fields are nullable, and the time range is carried as Long values.
 */
package co.lanrozo.module.live.close.data.params

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveEndedFansParams (
        @SerializedName("offset")
        private val offset : Int?,

        @SerializedName("limit")
        private val limit : Int?,

        @SerializedName("live_id")
        private val liveId : String?,

        @SerializedName("user_id")
        private val userId : String?,

        @SerializedName("start_time")
        private val startTime : Long?,

        @SerializedName("end_time")
        private val endTime : Long?
) : Serializable
