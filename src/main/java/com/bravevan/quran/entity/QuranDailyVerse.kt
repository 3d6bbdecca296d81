/*
 * Parcelable wrapper pairing a modification-time string with one QuranDetailEntity, which travels
 * inside the parcel through Java serialization.
 */
package com.bravevan.quran.entity

import android.os.Parcel
import android.os.Parcelable

data class QuranDailyVerse(
        val lastModifyTime: String,
        val items: QuranDetailEntity
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The write order must match createFromParcel: the string first, then the serialized
         * entity.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(lastModifyTime)
                out.writeSerializable(items)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<QuranDailyVerse> {
                        // readString()!! throws if null was written, and the cast fails if the
                        // serialized object is not a QuranDetailEntity.
                        override fun createFromParcel(source: Parcel): QuranDailyVerse = QuranDailyVerse(
                                source.readString()!!,
                                source.readSerializable() as QuranDetailEntity
                        )
                        override fun newArray(size: Int): Array<QuranDailyVerse?> = arrayOfNulls(size)
                }
        }
}
