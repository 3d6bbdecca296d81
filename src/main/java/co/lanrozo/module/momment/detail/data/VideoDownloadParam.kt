/*
 * Request body that carries one post id, which Gson serializes under the key post_id.
 */
package co.lanrozo.module.momment.detail.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoDownloadParam(@SerializedName("post_id")
                              val post_id:String):Serializable
