package co.lanrozo.module.homepage.ui.duas.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Request payload used to sort daily duas by their IDs.
 */
class SortDuasRequest(
    @SerializedName("dua_id_list")
    val duaIdList: List<String>
) : Serializable
