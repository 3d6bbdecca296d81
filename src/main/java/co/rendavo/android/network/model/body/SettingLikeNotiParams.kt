/*
 * Same shape as the comment setting body, but sends like_noti.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SettingLikeNotiParams(
  @SerializedName("like_noti")
  val likeNoti: Boolean
) : Serializable
