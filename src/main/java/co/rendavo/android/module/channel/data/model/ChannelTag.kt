/*
 * Holds one channel tab, filled by Gson from JSON keys and passed between Android components
 * either through Java serialization or as a Parcelable.
 */
package co.rendavo.android.module.channel.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ChannelTag(
    @SerializedName("tabtype")
        var tabType: String? = "",
    @SerializedName("channel")
        var channel: String? = "",
    @SerializedName("name")
        var name: String = "",
    @SerializedName("web_url")
        var webUrl: String? = "",
    @SerializedName("sign")
        var sign: Int = 0
): Serializable, android.os.Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them. A null string read back
     * becomes empty, so tabType, channel and webUrl that were null before parceling come back as
     * empty strings.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(tabType)
        parcel.writeString(channel)
        parcel.writeString(name)
        parcel.writeString(webUrl)
        parcel.writeInt(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android Parcelable machinery can find it when
     * rebuilding ChannelTag objects and arrays.
     */
    companion object CREATOR : android.os.Parcelable.Creator<ChannelTag> {
        override fun createFromParcel(parcel: android.os.Parcel): ChannelTag {
            return ChannelTag(parcel)
        }

        override fun newArray(size: Int): Array<ChannelTag?> {
            return arrayOfNulls(size)
        }
    }

}
