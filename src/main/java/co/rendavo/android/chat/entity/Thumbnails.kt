/*
 * Holds one optional Thumbnail for each size key in the JSON.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every size starts null, and no size has a public setter, so values come only from
 * deserialization and callers must null-check each one.
 */
class Thumbnails : Serializable {
    @SerializedName("default")
    var default: Thumbnail? = null
        private set
    @SerializedName("high")
    var high: Thumbnail? = null
        private set
    @SerializedName("maxres")
    var maxres: Thumbnail? = null
        private set
    @SerializedName("medium")
    var medium: Thumbnail? = null
        private set
    @SerializedName("standard")
    var standard: Thumbnail? = null
        private set
}
