/*
 * Holds a resolved location: names, country code, coordinates, altitude, time zone id and two raw
 * strings. It can move between components as a Parcelable and be stored by Gson or Java
 * serialization. @Keep stops code shrinkers from renaming or removing the class and its fields.
 * The Parcel constructor and writeToParcel must stay in the same field order.
 */
package com.lanrozo.prayer.location

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AILocationInfo() : Serializable, Parcelable {
    var locality: String? = null
        get() = field ?: ""
    var identification: String? = null
    var country: String? = null
    var countryCode: String? = null
    var latitude = 0.0
    var longitude = 0.0
    var altitude = 0.0
    var timeZoneId: String? = null
    var originGoogleJson: String? = null
    var targetMatchLocation: String? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        locality = parcel.readString()
        identification = parcel.readString()
        country = parcel.readString()
        countryCode = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        altitude = parcel.readDouble()
        timeZoneId = parcel.readString()
        originGoogleJson = parcel.readString()
        targetMatchLocation = parcel.readString()
    }

    val displayName: String?
        get() = if (!TextUtils.isEmpty(locality)) locality else country

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locality)
        parcel.writeString(identification)
        parcel.writeString(country)
        parcel.writeString(countryCode)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(altitude)
        parcel.writeString(timeZoneId)
        parcel.writeString(originGoogleJson)
        parcel.writeString(targetMatchLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // locality is not included in this text.
        return "AILocationInfo(identification=$identification, country=$country, countryCode=$countryCode, latitude=$latitude, longitude=$longitude, altitude=$altitude, timeZoneId=$timeZoneId, originGoogleJson=$originGoogleJson, targetMatchLocation=$targetMatchLocation)"
    }

    class AILocationInfoCreator : Parcelable.Creator<AILocationInfo> {
        override fun createFromParcel(parcel: Parcel): AILocationInfo {
            return AILocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<AILocationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AILocationInfoCreator()
    }
}
