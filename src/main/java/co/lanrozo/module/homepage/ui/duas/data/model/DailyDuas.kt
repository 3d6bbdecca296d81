package co.lanrozo.module.homepage.ui.duas.data.model

import co.lanrozo.module.homepage.ui.duas.ui.DailyDuasActionHandler
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a daily dua (supplication/prayer) with arabic, latin, meaning, source, image, and favorite status.
 */
data class DailyDuas(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("dua_id")
    var duaId: String? = "",
    @SerializedName("image_url")
    var imageUrl: String? = "",
    @SerializedName("dua_title")
    var duaTitle: String? = "",
    @SerializedName("list_title")
    var listTitle: String? = "",
    @SerializedName("dua_arabic")
    var duaArabic: String? = "",
    @SerializedName("dua_meaning")
    var duaMeans: String? = "",
    @SerializedName("source")
    var source: String? = "",
    @SerializedName("is_favorite")
    var isFavorite: Boolean = false,
    var editMode: Boolean = false,
    @SerializedName("dua_latin")
    var duaLatin: String? = ""
) : Serializable {
    /**
     * Handles item click callback using the provided action handler.
     */
    fun itemClick(actionHandler: DailyDuasActionHandler) {
        // Passes this same instance, not a copy, so any change the handler makes to mutable fields
        // such as isFavorite or editMode is seen by every holder of this item. Being Serializable,
        // a copy made by serialization would not share those changes.
        actionHandler.itemClick(this)
    }
}
