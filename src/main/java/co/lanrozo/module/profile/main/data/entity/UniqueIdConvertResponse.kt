/*
 * Gson model that pairs a unique_id with its user_id; both are declared as non-null strings.
 */
package co.lanrozo.module.profile.main.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UniqueIdConvertResponse(
    @SerializedName(value = "unique_id")
    val uniqueId: String,
    @SerializedName(value = "user_id")
    val userId: String
) : java.io.Serializable
