package co.lanrozo.module.ad

import com.google.gson.annotations.SerializedName

/**
 * The install attribution that AdCache keeps as JSON (the conversion data map, saved by
 * saveInstallData); trackInstall hands af_status and media_source on as channel and sub_channel.
 */
data class ConversionData(
    @SerializedName("af_status") val afStatus: String = "",
    @SerializedName("media_source") val mediaSource: String = ""
)
