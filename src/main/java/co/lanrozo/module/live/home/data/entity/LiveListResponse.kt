/*
 * Holds the live list reply; list stays null when "lives" is absent.
 */
package co.lanrozo.module.live.home.data.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LiveListResponse(
    @SerializedName("lives")
    var list: List<LiveDetailEntity>? = null
) : Serializable
