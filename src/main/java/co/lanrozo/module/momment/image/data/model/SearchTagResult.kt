/*
 * Gson model of a tag search response, mapping tag_list to HashTag entries.
 */
package co.lanrozo.module.momment.image.data.model

import com.google.gson.annotations.SerializedName

data class SearchTagResult (
    @SerializedName("tag_list")
    var tagList: ArrayList<HashTag>
)
