/*
 * Holds two follow status flags that Gson reads from the keys follow_me_status and follow_status;
 * the class is Java-serializable.
 */
package co.lanrozo.module.messagecenter.repo.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FollowData(
    @SerializedName("follow_me_status")
    var followMeStatus: Int,
    @SerializedName("follow_status")
    var followStatus: Int
) : Serializable
