/*
 * Holds one card element read from JSON: opacity, text and its size, font name, background and
 * foreground image URLs, layout size, offset and owner id, and it can go through Java
 * serialization.
 */
package co.rendavo.android.network.model.response

import co.rendavo.android.util.ResourceUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; the two layout
 * defaults run ResourceUtils.dpToPx on 200f and 180f each time an instance is built without them.
 */
data class CardDetailResult(
    @SerializedName("alpha")
    val alpha: Double = 0.7,
    @SerializedName("edt_name")
    val edt_name: String = "",
    @SerializedName("edt_text")
    val edt_text: String = "",
    @SerializedName("edt_text_size")
    val edt_text_size: Double = 14.0,
    @SerializedName("font_name")
    val font_name: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("img_bg_url")
    val img_bg_url: String = "",
    @SerializedName("img_url")
    val img_url: String = "",
    @SerializedName("layout_height")
    val layout_height: Double =  ResourceUtils.dpToPx(200f).toDouble(),
    @SerializedName("layout_width")
    val layout_width: Double = ResourceUtils.dpToPx(180f).toDouble(),
    @SerializedName("translate_x")
    val translate_x: Double = 0.0,
    @SerializedName("translate_y")
    val translate_y: Double = 0.0,
    @SerializedName("user_id")
    val user_id: Int = -1
) : Serializable
