/*
 * Gson-mapped item with an image, name, url and id, all optional strings that stay null when
 * absent from the JSON.
 */
package co.lanrozo.module.homepage

import com.google.gson.annotations.SerializedName

data class SwadayaItem(

    @SerializedName("image") val image: String? = null,

    @SerializedName("name") val name: String? = null,

    @SerializedName("url") val url: String? = null,

    @SerializedName("id") val id: String? = null,
) {
    override fun toString(): String {
        return "CategoryItems(image=$image, name=$name, url=$url, id=$id)"
    }
}
