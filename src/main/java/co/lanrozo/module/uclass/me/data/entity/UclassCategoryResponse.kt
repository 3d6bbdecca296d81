/*
 * Gson model of a page of UclassCard items plus the server's has_more flag.
 */
package co.lanrozo.module.uclass.me.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UclassCategoryResponse(
    @SerializedName("has_more") val has_more: Boolean,
    @SerializedName("uclass_card_list") val uclass_card_list: List<UclassCard>
) : Serializable
