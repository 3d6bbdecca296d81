/*
 * Request body for listing a target profile's lives with offset and limit, all nullable.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The properties are private, so callers set them only through the constructor, and Gson reads
 * them by reflection.
 */
data class ProfileLiveListParams(
    @SerializedName("target_id")
    private val targetId: String?,
    @SerializedName("offset")
    private val offset: Int?,
    @SerializedName("limit")
    private val limit: Int?
) : Serializable
