/*
 * Gson-mapped record whose SerializedName keys match the property names; every field is nullable
 * with a null default, and only reservedParam is var, so its free-form JSON can be replaced after
 * construction.
 */
package com.sylalor.android.analytics.dataanalytics.model

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

data class OracleHybridEntity(
    @SerializedName("actionName") val actionName: String? = null,
    @SerializedName("behaviour") val behaviour: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("reservedParam") var reservedParam: JsonObject? = null,
    @SerializedName("targetType") val targetType: TargetTypeParams? = null,
    @SerializedName("pageId") val pageId: String? = null
){
    /**
     * Serialized as a nested object under the outer targetType key, not as a plain string.
     */
    data class TargetTypeParams(
        @SerializedName("targetType") val targetType: String? = null,
        @SerializedName("target") val target: String? = null
    )
}
