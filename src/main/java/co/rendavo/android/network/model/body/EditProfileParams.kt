/*
 * Holds the profile fields for an edit request, each mapped by Gson to a snake_case JSON key;
 * every field is nullable and defaults to null, so a caller can fill in only the fields it sets.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

data class EditProfileParams(
        @SerializedName("user_id")
        var user_id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("gender")
        var gender: Int? = null,
        @SerializedName("birthday")
        var birthday: String? = null,
        @SerializedName("sign")
        var sign: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("avatar_url")
        var avatarUrl: String? = null,
        @SerializedName("user_unique_id")
        var uniqueId: String? = null
) {
    /**
     * Output covers only some fields: user_id and user_unique_id are left out, and line breaks
     * separate most entries.
     */
    override fun toString(): String {
        return "EditProfileParams(name='$name',\n gender=$gender,\n birthday=$birthday\n sign=$sign\n city=$city\n avatar_url=$avatarUrl)"
    }
}
