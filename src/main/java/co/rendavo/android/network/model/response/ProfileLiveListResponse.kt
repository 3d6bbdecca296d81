/*
 * Immutable page of live entries read from JSON; every field is nullable because the constructor
 * has no defaults and an absent key is left null.
 */
package co.rendavo.android.network.model.response

import co.lanrozo.module.profile.main.data.entity.ProfileLiveEntity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProfileLiveListResponse(
    @SerializedName("has_more")
    val has_more: Boolean?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("live_list")
    val live_list: List<ProfileLiveEntity>?,
    @SerializedName("offset")
    val offset: Int?
): Serializable
