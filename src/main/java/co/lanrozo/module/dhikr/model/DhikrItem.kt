/*
 * Holds one dhikr entry with its text fields and counting progress, read from JSON through Gson
 * key names and passed between Android components as a Parcelable whose write and read sequences
 * mirror each other field by field.
 */
package co.lanrozo.module.dhikr.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "pronunciation" fills transliteration; currentLaps, lastModifiedTime and
 * countedTasbihNumber are var so progress can change in place while the other fields stay fixed.
 */
data class DhikrItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("pronunciation") val transliteration: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("translation") val translation: String,
    @SerializedName("targetLaps") val targetLaps: Int,
    @SerializedName("currentLaps") var currentLaps: Int,
    @SerializedName("lastModifiedTime") var lastModifiedTime: Long,
    @SerializedName("countedTasbihNumber") var countedTasbihNumber: Int,
    @SerializedName("totalTasbihNumber") val totalTasbihNumber: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all ten fields in constructor order; createFromParcel reads them back by position, so
     * adding, removing or reordering a field here must be matched there or every later value
     * shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(transliteration)
        out.writeString(origin)
        out.writeString(translation)
        out.writeInt(targetLaps)
        out.writeInt(currentLaps)
        out.writeLong(lastModifiedTime)
        out.writeInt(countedTasbihNumber)
        out.writeInt(totalTasbihNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DhikrItem> =
            object : Parcelable.Creator<DhikrItem> {
                override fun createFromParcel(parcel: Parcel): DhikrItem {
                    // Each readString() is asserted non-null with !!, which throws if the parcel
                    // holds a null string at that position.
                    return DhikrItem(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<DhikrItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
