/*
 * Gson-mapped author record; its default constructor lets missing keys keep the empty strings and
 * false flags below.
 */
package co.rendavo.android.chat.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Author : Serializable {
    @SerializedName("author_id")
    var authorId: String = ""

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("author_icon")
    var authorIcon: String = ""

    @SerializedName("sign")
    var sign: String = ""

    @SerializedName("is_verified")
    var isVerified = false

    @SerializedName("is_ugc")
    var isUgc = false

    /**
     * This property keeps the JSON key's underscore form as its Kotlin name.
     */
    @SerializedName("user_identity")
    var user_identity: String = ""
}
