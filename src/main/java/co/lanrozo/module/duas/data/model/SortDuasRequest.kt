/*
 * Serializes a list of dua ID strings under dua_id_list, keeping their list order.
 */
package co.lanrozo.module.duas.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SortDuasRequest(
    @SerializedName("dua_id_list") val duaIdList: List<String>,
) : Serializable
