/*
 * Holds a last-read position of verse, chapter and page, with chapter names and read mode. It is
 * Parcelable, so it can be passed between Android components.
 */
package co.lanrozo.module.quran.detail.data.entity

import android.os.Parcel
import android.os.Parcelable

class QuranDetailLastReadEntity(
    val verseId: Int,
    val chapterId: Int,
    val chapterName: String?,
    val chapterNameOriginal: String?,
    val titleUnicode: String?,
    val readMode: String? = null,
    val pageId: Int = 0
) : Parcelable {
    /**
     * Reads five values in the same order that writeToParcel writes them. Changing the order on
     * one side and not the other would mix up the fields.
     */
    constructor(source: Parcel)
            : this(
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Writes two ints and then three strings that may be null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(verseId)
        writeInt(chapterId)
        writeString(chapterName)
        writeString(chapterNameOriginal)
        writeString(titleUnicode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuranDetailLastReadEntity> {
        override fun createFromParcel(parcel: Parcel): QuranDetailLastReadEntity {
            return QuranDetailLastReadEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuranDetailLastReadEntity?> {
            return arrayOfNulls(size)
        }
    }
}
