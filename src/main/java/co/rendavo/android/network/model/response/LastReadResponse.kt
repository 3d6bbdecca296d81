/*
 * Gson model for a user's last read position. Gson skips the constructor, so missing numbers read
 * as 0 and a missing mtime as null.
 */
package co.rendavo.android.network.model.response

import com.google.gson.annotations.SerializedName

data class LastReadResponse(
        @SerializedName("id")
        var id: Int,
        @SerializedName("userId")
        var userId: Long,
        @SerializedName("surahId")
        var surahId: Int,
        @SerializedName("verseNo")
        var verseNo: Int,
        @SerializedName("mtime")
        var mtime: String
)
