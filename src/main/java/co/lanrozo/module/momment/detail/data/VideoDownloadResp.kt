/*
 * Gson-mapped video download response that also acts as a DownloadTaskInfo. The download URL comes
 * from watermark_url, and the save and temp paths are derived from it through CacheManager, so all
 * three change whenever watermark_url changes.
 */
package co.lanrozo.module.momment.detail.data

import android.text.TextUtils

import co.rendavo.android.network.download.DownloadTaskInfo
import co.rendavo.android.util.CacheManager

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable
import java.util.UUID

data class VideoDownloadResp (@SerializedName("watermark_url") var watermark_url : String?,
                              @SerializedName("transcode_task_id") var transcode_task_id : String?,
                              @SerializedName("status") var status : Int = 0,
                              @SerializedName("vod_video_id") var vod_video_id : String?) : Serializable, DownloadTaskInfo {

    /**
     * A null or blank watermark_url gives an empty string rather than the text "null".
     */
    override val downloadUrl: String get() ="${if(watermark_url.isNullOrBlank()==true) "" else watermark_url}"

    override val fileSavePath: String get() = CacheManager.getDiskFile(downloadUrl).absolutePath

    override val fileTemplePath: String get() = "${fileSavePath}_temp"

    /**
     * Only the final save path is checked, so a partial file at the temp path does not count as
     * downloaded.
     */
    fun isDownloaded():Boolean = if(TextUtils.isEmpty(fileSavePath)) false else  File(fileSavePath).exists()

   /**
    * Each call returns a new random UUID, so a caller that needs a stable name must keep the first
    * result.
    */
   fun getFileName():String = UUID.randomUUID().toString()
}
