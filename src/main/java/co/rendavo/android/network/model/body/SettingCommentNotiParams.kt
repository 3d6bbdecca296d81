/*
 * Request body holding a single boolean, sent as cmt_noti.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SettingCommentNotiParams(
  @SerializedName("cmt_noti")
  val commentNoti: Boolean
) : Serializable
