/*
 * Card layout body, serialized to snake_case JSON keys. It holds alpha, the edited name and text
 * with text size and font, the image and background URLs, the layout width and height, and the x
 * and y translation. The numeric fields are required. The string fields default to null, and Gson
 * leaves nulls out of its output by default.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class CardUploadParam(
    @SerializedName("alpha")
    val alpha: Double,
    @SerializedName("edt_name")
    val edt_name: String? = null,
    @SerializedName("edt_text")
    val edt_text: String? = null,
    @SerializedName("edt_text_size")
    val edt_text_size: Double,
    @SerializedName("font_name")
    val font_name: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("img_bg_url")
    val img_bg_url: String? = null,
    @SerializedName("img_url")
    val img_url: String? = null,
    @SerializedName("layout_height")
    val layout_height: Double,
    @SerializedName("layout_width")
    val layout_width: Double,
    @SerializedName("translate_x")
    val translate_x: Double,
    @SerializedName("translate_y")
    val translate_y: Double
)
