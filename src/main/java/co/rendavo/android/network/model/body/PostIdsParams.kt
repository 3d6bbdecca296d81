/*
 * Gson request body carrying a list of post ids with offset and limit values, serialized under
 * snake_case keys.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostIdsParams(
    @SerializedName("post_id_list")
    val post_id_list: List<String>,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("limit")
    val limit: Int
) : Serializable
