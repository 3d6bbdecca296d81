/*
 * Reads a nullable validity flag from the JSON key is_valid.
 */
package co.rendavo.android.module.web.params

import com.google.gson.annotations.SerializedName

data class ValidParam(
        @SerializedName("is_valid")
        val isValid: Boolean?)
