/*
 * Wraps the chat_profile_list JSON array of ProfileBean entries, defaulting to an empty mutable
 * list.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class ChatProfileListResult(@SerializedName("chat_profile_list") val chatProfileList: MutableList<ProfileBean> = mutableListOf())
