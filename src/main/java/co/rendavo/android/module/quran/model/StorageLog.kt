/*
 * Gson-mapped storage entry whose name, total and free amounts are all kept as strings.
 */
package co.rendavo.android.module.quran.model

import com.google.gson.annotations.SerializedName

data class StorageLog(
    @SerializedName("storage")
    val storage: String,
    @SerializedName("total")
    val total: String,
    @SerializedName("free")
    val free: String
)
