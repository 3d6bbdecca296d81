/*
 * Holds a user's reading position as a surah ID and a verse number, plus a reading duration; the
 * ayah property is serialized under the key verseNo, not ayah.
 */
package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName

/**
 * 设置用户上次阅读的surah和ayah
 */
data class LastReadParams(
        @SerializedName("userId")
        val userId: Long,
        @SerializedName("surahId")
        val surahId: Int,
        @SerializedName("verseNo")
        val ayah: Int,
        @SerializedName("duration")
        val duration: Int // 阅读时长
) {
    override fun toString(): String {
        return "LastReadParams(userId=$userId, surahId=$surahId, ayah=$ayah, duration=$duration)"
    }
}
