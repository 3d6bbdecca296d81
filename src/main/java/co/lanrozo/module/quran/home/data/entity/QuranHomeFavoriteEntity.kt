/*
 * Holds one favorited verse for the Quran home screen and passes it between Android components as
 * a Parcelable. writeToParcel and createFromParcel must agree on order: two ints, five strings,
 * then the timestamp.
 */
package co.lanrozo.module.quran.home.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuranHomeFavoriteEntity(
    val chapterId: Int,
    val verseId: Int,
    val chapterName: String,
    val original: String,
    val transliteration: String,
    val translation: String,
    val titleUnicode: String,
    var timestamp: Long? = 0L
) : Parcelable {
    // Written by hand: the build runs no parcelize compiler plugin.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(chapterId); dest.writeInt(verseId); dest.writeString(chapterName); dest.writeString(original)
        dest.writeString(transliteration); dest.writeString(translation); dest.writeString(titleUnicode)
        // writeValue boxes the timestamp so a null survives the trip and reads back as Long?.
        dest.writeValue(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<QuranHomeFavoriteEntity> {
        /**
         * Reads mirror the write order exactly, and a null string read back becomes an empty one.
         */
        override fun createFromParcel(source: Parcel) = QuranHomeFavoriteEntity(source.readInt(), source.readInt(),
            source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
            source.readString().orEmpty(), source.readString().orEmpty(), source.readValue(Long::class.java.classLoader) as Long?)

        override fun newArray(size: Int) = arrayOfNulls<QuranHomeFavoriteEntity>(size)
    }
}
