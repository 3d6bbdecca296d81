/*
 * Wraps a list of DhikrItem so the whole list travels as one Parcelable, written as a count
 * followed by each item's own parcel record.
 */
package co.lanrozo.module.dhikr.model

import android.os.Parcel
import android.os.Parcelable

data class DhikrItems(val items: List<DhikrItem>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With two items the parcel holds the int 2 and then two ten-field records; an empty list
     * writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DhikrItems> =
            object : Parcelable.Creator<DhikrItems> {
                override fun createFromParcel(parcel: Parcel): DhikrItems {
                    // The count decides how many records are read, each consumed in turn by
                    // DhikrItem.CREATOR; a count of 0 yields an empty list.
                    val size = parcel.readInt()
                    val items = ArrayList<DhikrItem>(size)
                    for (i in 0 until size) {
                        items.add(DhikrItem.CREATOR.createFromParcel(parcel))
                    }
                    return DhikrItems(items)
                }

                override fun newArray(size: Int): Array<DhikrItems?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
