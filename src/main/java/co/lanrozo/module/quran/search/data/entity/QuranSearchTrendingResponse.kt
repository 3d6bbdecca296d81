/*
 * Gson reads the JSON key trending_list into trendingList, and the class is Serializable.
 */
package co.lanrozo.module.quran.search.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuranSearchTrendingResponse(
    @SerializedName("trending_list") val trendingList: List<String>
) : Serializable
