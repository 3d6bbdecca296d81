/*
 * Parcelable list of QuranDetailLastReadEntity items, written as a count followed by each item's
 * own parcel form. It is rebuilt by reading that count and then decoding exactly that many items,
 * in the same order, through the entity's CREATOR.
 */
package com.bravevan.quran.entity

import android.os.Parcel
import android.os.Parcelable
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity

data class QuranListLastRead(
        val items: List<QuranDetailLastReadEntity>
): Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // The count goes first so createFromParcel knows how many entries to read; an
                // empty list writes only 0.
                out.writeInt(items.size)
                items.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<QuranListLastRead> {
                        override fun createFromParcel(source: Parcel): QuranListLastRead {
                                val size = source.readInt()
                                // Presizing to the written count avoids regrowth while filling.
                                val list = ArrayList<QuranDetailLastReadEntity>(size)
                                for (i in 0 until size)
                                        // Each item is decoded through the entity's CREATOR
                                        // directly, matching writeToParcel's per-item call, which
                                        // writes no type header.
                                        list.add(QuranDetailLastReadEntity.CREATOR.createFromParcel(source))
                                return QuranListLastRead(list)
                        }
                        override fun newArray(size: Int): Array<QuranListLastRead?> = arrayOfNulls(size)
                }
        }
}
