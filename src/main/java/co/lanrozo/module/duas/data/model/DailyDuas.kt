/*
 * Holds one dua as Gson maps it from the annotated JSON keys, plus an editMode flag with no
 * @SerializedName key, and passes item clicks on to a DailyDuasActionHandler.
 */
package co.lanrozo.module.duas.data.model

import co.lanrozo.module.duas.ui.DailyDuasActionHandler

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DailyDuas(
    @SerializedName("description") var description: String? = "",
    @SerializedName("dua_id") var duaId: String? = "",
    @SerializedName("image_url") var imageUrl: String? = "",
    @SerializedName("dua_title") var duaTitle: String? = "",
    @SerializedName("list_title") var listTitle: String? = "",
    @SerializedName("dua_arabic") var duaArabic: String? = "",
    @SerializedName("dua_meaning") var duaMeans: String? = "",
    @SerializedName("source") var source: String? = "",
    @SerializedName("font_size") var fontSize:Int? = 14,
    @SerializedName("is_favorite") var isFavorite: Boolean = false,
    var editMode : Boolean = false,


    @SerializedName("dua_latin") var duaLatin: String? = ""
) : Serializable {

    /**
     * Hands this whole instance to the handler, so the handler gets the same mutable object, with
     * its current isFavorite and editMode values.
     */
    fun itemClick(actionHandler: DailyDuasActionHandler) {
        actionHandler.itemClick(this)
    }
}
