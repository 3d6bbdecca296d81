/*
 * Request body for recommended lives. Unlike most sibling bodies it is not Serializable.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class RecommendLiveParams(
  @SerializedName("live_id")
  private val live_id: String?,
  @SerializedName("live_type")
  private val live_type: String?,
  @SerializedName("offset")
  private val offset: String?,
  @SerializedName("limit")
  private val limit: String?,
  @SerializedName("policy_id")
  private val policy_id: String?,
  @SerializedName("refresh_type")
  private val refresh_type: String?
)
