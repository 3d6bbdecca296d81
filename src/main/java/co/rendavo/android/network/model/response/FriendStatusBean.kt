/*
 * Gson model of a friendship state between users; the no-argument constructor means absent keys
 * leave false or 0.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

class FriendStatusBean {
  @SerializedName("following")
  var following = false

  /**
   * Filled from the JSON key "status".
   */
  @SerializedName("status")
  var friendStatus = 0

  @SerializedName("mtime")
  var mTime: Long = 0

  @SerializedName("mutual_friend_count")
  var mutualFriendCount = 0

  @SerializedName("mutual_friend_type")
  var mutualFriendType = 0
}
