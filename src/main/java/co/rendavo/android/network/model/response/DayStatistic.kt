/*
 * A day's reading duration plus a UI selection flag, parcelled by hand with the same field order
 * on write and read.
 */
package co.rendavo.android.network.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DayStatistic(@SerializedName(value = "day")val day: String, @SerializedName(value = "readDuration")var readDuration: Int, var isSelected: Boolean = false) : Parcelable {
    // Written by hand: the build runs no parcelize compiler plugin. isSelected goes last.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(day)
        dest.writeInt(readDuration)
        // Booleans travel as 1 or 0; createFromParcel treats only 1 as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DayStatistic> {
        /**
         * Reads must follow writeToParcel's order: day, then readDuration, then the flag. A null
         * day becomes an empty string.
         */
        override fun createFromParcel(source: Parcel) =
            DayStatistic(source.readString().orEmpty(), source.readInt(), source.readInt() == 1)

        override fun newArray(size: Int) = arrayOfNulls<DayStatistic>(size)
    }
}
