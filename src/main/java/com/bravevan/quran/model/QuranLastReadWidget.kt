/*
 * A Parcelable record of a last-read position (chapter id and name, page and verse) that Android
 * can pass between components.
 */
package com.bravevan.quran.model

import android.os.Parcel
import android.os.Parcelable

data class QuranLastReadWidget(
        var chapterId: Int, var chapterName: String,
        var page: Int,
        var verseId: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in a fixed order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapterId)
        out.writeString(chapterName)
        out.writeInt(page)
        out.writeInt(verseId)
    }

    class Creator : Parcelable.Creator<QuranLastReadWidget> {
        override fun createFromParcel(parcel: Parcel): QuranLastReadWidget {
            // Reads int, string, int, int as they were written; the !! throws if the string comes
            // back null.
            return QuranLastReadWidget(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<QuranLastReadWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuranLastReadWidget> = Creator()
    }

}
