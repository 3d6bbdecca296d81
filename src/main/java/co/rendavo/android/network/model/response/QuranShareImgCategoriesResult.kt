/*
 * Gson-mapped share image category, with a category key and two name fields read from JSON.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuranShareImgCategoriesResult : Serializable {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("nameId")
    var nameId: String? = null

    @SerializedName("nameEn")
    var nameEn: String? = null//名字
}
