package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

/**
 * The page's "web/images-preview" request: the local paths of the post's images (content) and the
 * one tapped (index into content).
 */
data class MediaPreviewParam(
        @SerializedName("content")
        val content: List<String> = emptyList(),
        @SerializedName("index")
        val index: Int = 0)
