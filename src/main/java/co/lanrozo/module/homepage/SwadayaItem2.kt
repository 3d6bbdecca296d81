/*
 * Gson-mapped group holding English and default descriptions, a title and a nested list of
 * SwadayaItem entries, each field null when its key is absent.
 */
package co.lanrozo.module.homepage

import com.google.gson.annotations.SerializedName

data class SwadayaItem2(

    @SerializedName("description-en") val descriptionEn: String? = null,

    @SerializedName("description") val description: String? = null,

    @SerializedName("title") val title: String? = null,

    @SerializedName("categories") val categories: List<SwadayaItem>? = null
) {
    override fun toString(): String = "Swadaya(descriptionEn=$descriptionEn, description=$description, title=$title, products=$categories)"
}
