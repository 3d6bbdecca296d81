/*
 * Gson-mapped state of a video transcode job. Status, progress, creation time and completion time
 * are all nullable strings, kept as received with no parsing.
 */
package co.lanrozo.module.momment.detail.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoTransCodeResp(@SerializedName("transcode_job_status") var transcode_job_status : String?,
                              @SerializedName("complete_time") var complete_time : String?,
                              @SerializedName("transcode_progress") var transcode_progress : String?,
                              @SerializedName("creation_time") var creation_time : String?)  : Serializable
