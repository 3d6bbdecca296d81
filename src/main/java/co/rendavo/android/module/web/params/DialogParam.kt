/*
 * Four nullable strings for the title, content, positive label and negative label, each read by
 * Gson under its own name.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class DialogParam(
    @SerializedName("title")
    var title: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("positive")
    var positive: String?,
    @SerializedName("negative")
    var negative: String?
)
